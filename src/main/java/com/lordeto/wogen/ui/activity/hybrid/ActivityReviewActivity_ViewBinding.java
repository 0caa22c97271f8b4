/*
 * Wires the views of an ActivityReviewActivity layout into its fields and sends clicks on three of
 * them to the activity's onViewClicked. The constructor looks up each view under one root view.
 * unbind later clears those fields and detaches the listeners, and it may run only once per
 * binding.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityReviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that method can null the activity's fields; a null value marks the
   * binding as cleared.
   */
  private ActivityReviewActivity target;

  /**
   * Kept so unbind can remove the click listener from the back area; the next two fields do the
   * same for the function icon and the dark view.
   */
  private View view2131231896;

  private View view2131231070;

  private View view2131233171;

  @UiThread
  public ActivityReviewActivity_ViewBinding(ActivityReviewActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityReviewActivity_ViewBinding(final ActivityReviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the id is absent, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    view2131231896 = view;
    // The debouncing listener drops rapid repeat clicks before passing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onViewClicked'");
    target.mViewBlack = view;
    view2131233171 = view;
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
    ActivityReviewActivity target = this.target;
    // A second unbind on the same object throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;
    target.mViewBlack = null;

    // The listeners captured the activity as target, so detaching them drops that reference.
    view2131231896.setOnClickListener(null);
    view2131231896 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131233171.setOnClickListener(null);
    view2131233171 = null;
  }
}
