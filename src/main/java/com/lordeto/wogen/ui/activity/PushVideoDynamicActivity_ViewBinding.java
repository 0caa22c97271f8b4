/*
 * Wires PushVideoDynamicActivity's toolbar, title, publish label and content frame fields to the
 * views in the layout, and undoes this on unbind. The back icon, back area and publish label each
 * get a debouncing click listener that calls onViewClicked. Each of these views is kept in a
 * private field for later detachment. The other views are only looked up and cast. Any missing id
 * or mismatched type throws while binding. unbind clears the fields and listeners once and throws
 * if called again.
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

public class PushVideoDynamicActivity_ViewBinding implements Unbinder {
  private PushVideoDynamicActivity target;

  private View viewIvBack;
  private View viewRtlBackBack;
  private View viewTvBackToFuntion;

  @UiThread
  public PushVideoDynamicActivity_ViewBinding(PushVideoDynamicActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushVideoDynamicActivity_ViewBinding(final PushVideoDynamicActivity target, View source) {
    this.target = target;

    View view;
    // The description string reports both the field and the click method when the id cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener swallows a rapid second click. It is a first guard against double
    // publishing, on top of the activity's isClick flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    viewRtlBackBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    // The view is stored here because the listener set on it has to be removed later in unbind.
    viewTvBackToFuntion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views carry no handler, so they are assigned straight from a typed lookup and nothing
    // is kept for unbind.
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushVideoDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind hits the exception above rather than
    // nulling fields twice.
    this.target = null;

    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mMainContent = null;

    // The listeners hold the activity through the captured target, so they are removed to keep the
    // views from referencing it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRtlBackBack.setOnClickListener(null);
    viewRtlBackBack = null;
    viewTvBackToFuntion.setOnClickListener(null);
    viewTvBackToFuntion = null;
  }
}
