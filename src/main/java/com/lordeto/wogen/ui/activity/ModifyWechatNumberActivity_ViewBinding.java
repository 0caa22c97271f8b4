/*
 * Connects ModifyWechatNumberActivity's annotated fields to views found by id under a root view.
 * It attaches click handling to the back icon, the back area and the right-hand text, each
 * forwarding to the activity's onViewClicked. Required lookups throw with the field name when an
 * id is missing or the view type does not match. The three clickable views are held so unbind can
 * remove their listeners. unbind nulls every bound field and fails if it is called a second time.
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

public class ModifyWechatNumberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ModifyWechatNumberActivity target;

  private View mIvBackView;

  private View mRtlBackBackView;

  private View mTvBackToFuntionView;

  @UiThread
  public ModifyWechatNumberActivity_ViewBinding(ModifyWechatNumberActivity target) {
    // Uses the window's decor view as the search root, so this is valid only after the activity
    // has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWechatNumberActivity_ViewBinding(final ModifyWechatNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The debouncing listener drops further clicks until its posted re-enable runs, which keeps a
    // quick double tap from running the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    mRtlBackBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need field assignment, so one call finds and casts each, and none is stored
    // for unbind.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    mTvBackToFuntionView = view;
    // A click on the confirm text passes through the same debounce as the back views before
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, because the field is nulled before the view fields are cleared.
    ModifyWechatNumberActivity target = this.target;
    // Guards against double release: after the first unbind the field is null, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // the activity through the anonymous classes.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRtlBackBackView.setOnClickListener(null);
    mRtlBackBackView = null;
    mTvBackToFuntionView.setOnClickListener(null);
    mTvBackToFuntionView = null;
  }
}
