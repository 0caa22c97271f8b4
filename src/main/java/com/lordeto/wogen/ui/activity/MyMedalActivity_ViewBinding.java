/*
 * Binds a MyMedalActivity's views to its fields and sends clicks on the back area and the
 * right-hand text to the activity's onViewClicked. All lookups happen in the constructor. The two
 * clickable views are kept so that unbind can later detach their listeners. unbind clears the
 * activity's fields and listeners and may run only once per binding.
 */
package com.lordeto.wogen.ui.activity;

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

public class MyMedalActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MyMedalActivity target;

  /**
   * Held only so unbind can remove the click listener attached to this view.
   */
  private View rtlBackBackView;
  private View tvBackToFuntionView;

  @UiThread
  public MyMedalActivity_ViewBinding(MyMedalActivity target) {
    // The window's decor view is the search root, so each id below must be in the activity's
    // current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMedalActivity_ViewBinding(final MyMedalActivity target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackView = view;
    // Both clickable views share one handler, so onViewClicked has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    tvBackToFuntionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalActivity target = this.target;
    // unbind nulls target before doing anything else, so a repeated call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    tvBackToFuntionView.setOnClickListener(null);
    tvBackToFuntionView = null;
  }
}
