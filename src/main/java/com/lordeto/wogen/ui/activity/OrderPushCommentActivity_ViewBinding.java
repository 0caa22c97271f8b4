/*
 * Connects OrderPushCommentActivity's bound fields and onViewClicked to views under a source view,
 * which by default is the window's decor view. Three views get debounced click listeners: iv_back,
 * rtl_back_back and tv_back_to_funtion. The first two lead to back navigation and the third to
 * submitting. Every other field is a required lookup that is cast to its type. unbind nulls the
 * fields, detaches all three listeners and throws if called twice.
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

public class OrderPushCommentActivity_ViewBinding implements Unbinder {
  private OrderPushCommentActivity target;

  private View viewSource;

  private View viewSource1;

  /**
   * Keeps the submit text view so unbind can remove the third listener.
   */
  private View viewSource2;

  @UiThread
  public OrderPushCommentActivity_ViewBinding(OrderPushCommentActivity target) {
    // Works only after setContentView, since the decor view must already contain the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPushCommentActivity_ViewBinding(final OrderPushCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // tv_back_to_funtion is both a bound field and a click source, so it is found, cast and stored
    // as viewSource2 like the back views.
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    viewSource2 = view;
    // With debouncing, a fast double tap on submit reaches onViewClicked, and from there
    // onClickToSubmit, once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPushCommentActivity target = this.target;
    // The target reference doubles as the bound state, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;
    target.mIvBackToFuntion = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    // Detaching the submit listener too leaves no view holding the activity through an anonymous
    // listener.
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
