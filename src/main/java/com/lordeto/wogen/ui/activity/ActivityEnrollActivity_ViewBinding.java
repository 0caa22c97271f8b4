/*
 * Fills ActivityEnrollActivity's view fields from its back-bar layout and sends clicks on the back
 * icon and its container to the activity's onViewClicked. The constructor expects every listed id
 * to exist with the stated type, or it throws with the field name. unbind clears every field and
 * listener and may run only once.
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

public class ActivityEnrollActivity_ViewBinding implements Unbinder {
  private ActivityEnrollActivity target;

  /**
   * These duplicate the activity's fields so the listeners can be removed in unbind even after
   * those fields are set to null.
   */
  private View ivBackViewRef;
  private View rtlBackBackViewRef;

  @UiThread
  public ActivityEnrollActivity_ViewBinding(ActivityEnrollActivity target) {
    // The lookup uses the window's decor view as the root, covering the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEnrollActivity_ViewBinding(final ActivityEnrollActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackViewRef = view;
    // Clicks are debounced, so a second tap during dispatch of the first is dropped and
    // onBackPressed is not triggered twice.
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
    // This view is bound without a listener because the activity's @OnClick lists only iv_back and
    // rtl_back_back.
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEnrollActivity target = this.target;
    // A repeat call finds target already null and throws, because the first call cleared it before
    // anything else.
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
