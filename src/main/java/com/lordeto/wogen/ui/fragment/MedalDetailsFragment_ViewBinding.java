/*
 * Looks up the medal details fragment's views in an inflated layout and sends clicks on the share
 * button and the down arrow to onViewClicked. Each lookup requires the view to exist with the
 * expected type, or fails and names the field in the error. unbind reverses this by clearing every
 * field and removing both click listeners, and it may run only once per binding.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.lordeto.wogen.R;

public class MedalDetailsFragment_ViewBinding implements Unbinder {
  private MedalDetailsFragment target;

  /**
   * Holds the share button view so unbind can remove its click listener.
   */
  private View view2131230811;

  /**
   * Holds the iv_down view so unbind can remove its click listener.
   */
  private View view2131231085;

  @UiThread
  public MedalDetailsFragment_ViewBinding(final MedalDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mRvMedalGallery = Utils.findRequiredViewAsType(source, R.id.rv_medal_gallery, "field 'mRvMedalGallery'", DiscreteScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'mBtShare' and method 'onViewClicked'");
    target.mBtShare = Utils.castView(view, R.id.bt_share, "field 'mBtShare'", Button.class);
    view2131230811 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap doesn't
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMedalDetails = Utils.findRequiredViewAsType(source, R.id.ll_medal_details, "field 'mLlMedalDetails'", LinearLayout.class);
    target.mIvBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'mIvBlur'", ImageView.class);
    target.mLlHasGetMedal = Utils.findRequiredViewAsType(source, R.id.ll_has_get_medal, "field 'mLlHasGetMedal'", LinearLayout.class);
    target.mTvNoGetMedal = Utils.findRequiredViewAsType(source, R.id.tv_no_get_medal, "field 'mTvNoGetMedal'", TextView.class);
    target.mTvGetMedalTime = Utils.findRequiredViewAsType(source, R.id.tv_get_medal_time, "field 'mTvGetMedalTime'", TextView.class);
    target.mFlMedalDetails = Utils.findRequiredViewAsType(source, R.id.fl_medal_details, "field 'mFlMedalDetails'", FrameLayout.class);
    // iv_down has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_down, "method 'onViewClicked'");
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalDetailsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMedalGallery = null;
    target.mBtShare = null;
    target.mLlMedalDetails = null;
    target.mIvBlur = null;
    target.mLlHasGetMedal = null;
    target.mTvNoGetMedal = null;
    target.mTvGetMedalTime = null;
    target.mFlMedalDetails = null;

    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
  }
}
