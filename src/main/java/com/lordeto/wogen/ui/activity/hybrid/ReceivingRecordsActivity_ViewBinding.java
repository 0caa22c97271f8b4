/*
 * Attaches a ReceivingRecordsActivity to its views. It looks up the back area, title, right-hand
 * text and right-hand image under a source view and writes them into the activity's fields. Only
 * the back area gets a click listener, which forwards to onViewClicked. unbind clears the fields
 * and that one listener, and calling it a second time throws.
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

public class ReceivingRecordsActivity_ViewBinding implements Unbinder {
  private ReceivingRecordsActivity target;

  /**
   * Only the back area is kept here, because it is the only view that gets a listener to remove
   * later.
   */
  private View mRtlBackBackView;

  @UiThread
  public ReceivingRecordsActivity_ViewBinding(ReceivingRecordsActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivingRecordsActivity_ViewBinding(final ReceivingRecordsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rtl_back_back, "field 'mRtlBackBack' and method 'onViewClicked'");
    target.mRtlBackBack = Utils.castView(view, R.id.rtl_back_back, "field 'mRtlBackBack'", RelativeLayout.class);
    mRtlBackBackView = view;
    // Debouncing ignores further taps until the current tap has been handled on the main thread,
    // so a fast double tap on back does not call finish twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBackTitle = Utils.findRequiredViewAsType(source, R.id.tv_back_title, "field 'mTvBackTitle'", TextView.class);
    // The right-hand text and image are bound as required views, so the layout must still contain
    // both ids or binding fails.
    target.mTvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.tv_back_to_funtion, "field 'mTvBackToFuntion'", TextView.class);
    target.mIvBackToFuntion = Utils.findRequiredViewAsType(source, R.id.iv_back_to_funtion, "field 'mIvBackToFuntion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingRecordsActivity target = this.target;
    // Clearing target first turns any repeat unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtlBackBack = null;
    target.mTvBackTitle = null;
    target.mTvBackToFuntion = null;
    target.mIvBackToFuntion = null;

    // The back area is the only view whose listener needs removing.
    mRtlBackBackView.setOnClickListener(null);
    mRtlBackBackView = null;
  }
}
