/*
 * Binds MyRankActivity's title and two right-hand icons and routes clicks on those icons and on
 * the back area to onViewClicked. The constructor looks up each view by id, assigns fields where
 * the activity has them and attaches a debouncing listener to each clickable view. unbind clears
 * the three fields and all three listeners and throws if called again.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class MyRankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a later unbind throw.
   */
  private MyRankActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View ivBackToFuntionView;
  private View ivBackToFuntion2View;
  private View rtlBackBackView;

  @UiThread
  public MyRankActivity_ViewBinding(MyRankActivity target) {
    // Searches from the window's decor view, so all ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRankActivity_ViewBinding(final MyRankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the title view is missing or is not a TextView.
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion' and method 'onViewClicked'");
    target.mIvBackToFuntion = Utils.castView(view, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
    ivBackToFuntionView = view;
    // Both icons and the back area share one handler, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_to_funtion2, "field 'mIvBackToFuntion2' and method 'onViewClicked'");
    target.mIvBackToFuntion2 = Utils.castView(view, R.id.iv_back_to_funtion2, "field 'mIvBackToFuntion2'", ImageView.class);
    ivBackToFuntion2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area is bound for its click only, so the description names just the method and no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "method 'onViewClicked'");
    rtlBackBackView = view;
    // A debounced listener ignores a second tap that arrives before the first one is dispatched,
    // so finish is called once.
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
    MyRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails above without touching anything.
    this.target = null;

    // rtl_back_back has no field on the activity, so only these three fields are nulled.
    target.mTvBackTitle = null;
    target.mIvBackToFuntion = null;
    target.mIvBackToFuntion2 = null;

    // The listeners capture target, so removing them drops the views' path back to the activity.
    ivBackToFuntionView.setOnClickListener(null);
    ivBackToFuntionView = null;
    ivBackToFuntion2View.setOnClickListener(null);
    ivBackToFuntion2View = null;
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
  }
}
