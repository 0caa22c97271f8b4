/*
 * Binds the back area, title and submit text of a ReportActivity into its fields, and sends clicks
 * on the back area and the submit text to onViewClicked. unbind clears the fields, removes the two
 * listeners and rejects a second call. The constructor needs the activity's layout to be set
 * already, because each id is required.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Both views are kept only so unbind can remove their click listeners.
   */
  private View rtlBackBackView;
  private View tvBackToFuntionView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Lookups search the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    rtlBackBackView = view;
    // Clicks are debounced, so a tap that comes before the main thread's next pass after an
    // accepted click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    // The submit text is both stored and listened to, so it is found first and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion' and method 'onViewClicked'");
    target.mTvBackToFuntion = Utils.castView(view, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    tvBackToFuntionView = view;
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
    ReportActivity target = this.target;
    // Clearing target first means a repeated unbind fails here without touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;

    // Removing listeners stops the views from holding the activity through the captured target.
    rtlBackBackView.setOnClickListener(null);
    rtlBackBackView = null;
    tvBackToFuntionView.setOnClickListener(null);
    tvBackToFuntionView = null;
  }
}
