/*
 * Wires PersonalAttentionListActivity's bound fields and back handler. The constructor looks up
 * each required id under a root view and casts it into the matching field. It attaches debouncing
 * listeners to the back icon and back container that forward to onViewClicked. unbind nulls every
 * field and removes both listeners, reaching the views through ivBackClickView and
 * rtlBackBackClickView. Title, function text, toolbar and content container are bound as fields
 * without listeners.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class PersonalAttentionListActivity_ViewBinding implements Unbinder {
  private PersonalAttentionListActivity target;

  private View ivBackClickView;
  private View rtlBackBackClickView;

  /**
   * Binds against the decor view, so the activity's content view must already be set.
   */
  @UiThread
  public PersonalAttentionListActivity_ViewBinding(PersonalAttentionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAttentionListActivity_ViewBinding(final PersonalAttentionListActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so the same object is cast into mIvBack and also saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores rapid repeat taps, keeping one back press per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws with its description string if the layout lacks the id or uses another
    // view type.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAttentionListActivity target = this.target;
    // target is nulled right after the check, so calling unbind twice throws rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Removing listeners drops the views' references to the activity through the forwarding
    // callbacks.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rtlBackBackClickView.setOnClickListener(null);
    rtlBackBackClickView = null;
  }
}
