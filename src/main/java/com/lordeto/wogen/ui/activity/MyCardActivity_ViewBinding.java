/*
 * Connects MyCardActivity's annotated fields to views found by id under a root view. It forwards
 * clicks from the back icon, the back area and the image action to the activity's onViewClicked.
 * The text action is bound as a field but gets no listener, which matches its handler set.
 * Required lookups throw with the field name when an id is missing or the type is wrong. The three
 * listener views are kept so unbind can detach them, and unbind clears every field once and throws
 * on a repeat call.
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

public class MyCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on the null value to reject a second
   * call.
   */
  private MyCardActivity target;

  private View mIvBackView;

  private View mRtlBackBackView;

  /**
   * Tracks the image action, not the text action, because only the image carries a listener in
   * this binding.
   */
  private View mIvBackToFuntionView;

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // The decor view is the window's root, so ids inflated by setContentView are reachable, and
    // calling this earlier would fail the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The debouncing listener ignores clicks until its posted re-enable runs, so a rapid double
    // tap triggers back navigation once.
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
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mRtlBackTitle = Utils.findRequiredViewAsType(source, R.id.rtl_back_title, "field 'mRtlBackTitle'", RelativeLayout.class);
    // The text action is only assigned here so the activity can hide it; it has no click wiring.
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", Toolbar.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    mIvBackToFuntionView = view;
    // Image clicks pass through the same debounce before reaching onViewClicked, which starts the
    // fragment's share.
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
    // Kept in a local so the view fields can be cleared after the field itself is nulled.
    MyCardActivity target = this.target;
    // On a second unbind the field is already null, so this throws instead of clearing twice.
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

    // Detaching the listeners removes the views' references to the anonymous classes and, through
    // them, to the activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRtlBackBackView.setOnClickListener(null);
    mRtlBackBackView = null;
    mIvBackToFuntionView.setOnClickListener(null);
    mIvBackToFuntionView = null;
  }
}
