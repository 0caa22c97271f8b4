/*
 * Binds ActivityMyActivity's back-bar views to its fields and routes clicks on iv_back and
 * rtl_back_back to onViewClicked. Each lookup throws, naming the field, when an id is absent or
 * has an unexpected type. unbind undoes all of it exactly once.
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

public class ActivityMyActivity_ViewBinding implements Unbinder {
  private ActivityMyActivity target;

  /**
   * These hold the two clickable views so unbind can still reach them after the activity's fields
   * are nulled.
   */
  private View ivBackViewRef;
  private View rtlBackBackViewRef;

  @UiThread
  public ActivityMyActivity_ViewBinding(ActivityMyActivity target) {
    // The root is the decor view, so the search spans everything in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyActivity_ViewBinding(final ActivityMyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackViewRef = view;
    // The debouncing listener discards a click that comes while another click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // There is no listener here, because only the two back ids appear in the activity's @OnClick.
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running on
    // already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    rtlBackBackViewRef.setOnClickListener(null);
    rtlBackBackViewRef = null;
  }
}
