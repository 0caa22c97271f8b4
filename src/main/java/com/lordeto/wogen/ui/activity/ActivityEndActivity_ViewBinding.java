/*
 * Binds the views of ActivityEndActivity's back-bar layout to its fields and sends clicks on
 * iv_back and rtl_back_back to onViewClicked. unbind reverses this, once. The constructor must run
 * after the content view is set. Each required lookup throws, naming the field, if an id is
 * missing or the view has the wrong type.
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

public class ActivityEndActivity_ViewBinding implements Unbinder {
  private ActivityEndActivity target;

  /**
   * These are kept only so unbind can detach the click listeners after the activity's fields are
   * nulled.
   */
  private View ivBackViewRef;
  private View rtlBackBackViewRef;

  @UiThread
  public ActivityEndActivity_ViewBinding(ActivityEndActivity target) {
    // The search starts from the window's decor view, which covers everything added by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEndActivity_ViewBinding(final ActivityEndActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackViewRef = view;
    // The debouncing wrapper ignores a click that arrives while another is being handled, so a
    // fast double tap does not run onViewClicked twice.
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
    // tv_back_to_funtion is bound as a plain field with no listener, which matches the two ids
    // listed in the activity's @OnClick.
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEndActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here instead of clearing
    // fields that are already null.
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
