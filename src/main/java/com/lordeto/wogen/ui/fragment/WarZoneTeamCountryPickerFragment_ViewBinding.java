/*
 * Finds the country picker's views inside a WarZoneTeamCountryPickerFragment's view, stores them
 * in the fragment's fields, and sends clicks on the background, cancel and confirm to its
 * onViewClicked. Only the constructor that takes a source view exists, so the caller passes the
 * fragment's inflated root, and every id named here must be in that layout or construction throws.
 * unbind may run only once. The three m*ClickView fields let it reach the listeners after the
 * fragment's fields are nulled.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wx.wheelview.widget.WheelView;
import com.lordeto.wogen.R;

public class WarZoneTeamCountryPickerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  private WarZoneTeamCountryPickerFragment target;

  /**
   * The three clickable views, kept only so unbind can remove their listeners.
   */
  private View mBackgroundClickView;
  private View mCancelClickView;
  private View mConfirmClickView;

  @UiThread
  public WarZoneTeamCountryPickerFragment_ViewBinding(final WarZoneTeamCountryPickerFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_war_zone_choose_background, "field 'mViewWarZoneChooseBackground' and method 'onViewClicked'");
    // No cast is needed here: the fragment's field is a plain View, so the found view is stored
    // directly.
    target.mViewWarZoneChooseBackground = view;
    mBackgroundClickView = view;
    // The clicked view is passed on, so onViewClicked receives which of the three views was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWarZoneChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_war_zone_choose_title, "field 'mTvWarZoneChooseTitle'", TextView.class);
    // Both wheels are only looked up here; this binding puts no data into them.
    target.mMainWheelview = Utils.findRequiredViewAsType(source, R.id.main_wheelview, "field 'mMainWheelview'", WheelView.class);
    target.mSubWheelview = Utils.findRequiredViewAsType(source, R.id.sub_wheelview, "field 'mSubWheelview'", WheelView.class);
    target.mLlWarZoneChoosePicker = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_picker, "field 'mLlWarZoneChoosePicker'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel' and method 'onViewClicked'");
    // castView throws if the cancel view is not a TextView, naming the field in the message.
    target.mTvWarZoneChooseCancel = Utils.castView(view, R.id.tv_war_zone_choose_cancel, "field 'mTvWarZoneChooseCancel'", TextView.class);
    mCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm' and method 'onViewClicked'");
    target.mTvWarZoneChooseConfirm = Utils.castView(view, R.id.tv_war_zone_choose_confirm, "field 'mTvWarZoneChooseConfirm'", TextView.class);
    mConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWarZoneChooseBottom = Utils.findRequiredViewAsType(source, R.id.ll_war_zone_choose_bottom, "field 'mLlWarZoneChooseBottom'", LinearLayout.class);
    target.mRtlWarZoneChoose = Utils.findRequiredViewAsType(source, R.id.rtl_war_zone_choose, "field 'mRtlWarZoneChoose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCountryPickerFragment target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWarZoneChooseBackground = null;
    target.mTvWarZoneChooseTitle = null;
    target.mMainWheelview = null;
    target.mSubWheelview = null;
    target.mLlWarZoneChoosePicker = null;
    target.mTvWarZoneChooseCancel = null;
    target.mTvWarZoneChooseConfirm = null;
    target.mLlWarZoneChooseBottom = null;
    target.mRtlWarZoneChoose = null;

    // The listeners capture target, so removing them drops the views' hold on the fragment.
    mBackgroundClickView.setOnClickListener(null);
    mBackgroundClickView = null;
    mCancelClickView.setOnClickListener(null);
    mCancelClickView = null;
    mConfirmClickView.setOnClickListener(null);
    mConfirmClickView = null;
  }
}
