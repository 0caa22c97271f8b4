/*
 * Wires DynamicDetailActivity's views from a root view and later releases them. Nine activity
 * fields are filled. Four of the views (iv_back, rtl_back_back, iv_back_to_funtion, view_black)
 * also get a click listener that forwards to onViewClicked. Each of those four is kept in a
 * private field so unbind can still remove its listener. unbind drops the activity reference,
 * nulls every bound field, then detaches and forgets the four listened views; a second call
 * throws.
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

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  private View v2131231069;

  private View v2131231896;

  private View v2131231070;

  private View v2131233171;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Defaults the search root to the window's decor view, which holds every id of the content
    // layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // the root. findRequiredViewAsType and castView also fail when the view is not the declared
    // class.
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    v2131231069 = view;
    // DebouncingOnClickListener passes a click to doClick only while no other debounced click is
    // pending, so fast repeated taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    v2131231896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    v2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    // Assigned without castView because mViewBlack is declared as a plain View.
    target.mViewBlack = view;
    v2131233171 = view;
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
    DynamicDetailActivity target = this.target;
    // The null target marks a binding that was already released, so a repeat unbind fails instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
    target.mIvBack = null;
    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mRtlBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mToolbarBack = null;
    target.mViewBlack = null;

    // The listeners capture the final target from the constructor, so removing them releases that
    // reference held by these views.
    v2131231069.setOnClickListener(null);
    v2131231069 = null;
    v2131231896.setOnClickListener(null);
    v2131231896 = null;
    v2131231070.setOnClickListener(null);
    v2131231070 = null;
    v2131233171.setOnClickListener(null);
    v2131233171 = null;
  }
}
