/*
 * The constructor looks up both views in source, stores them in the fragment's fields, and keeps
 * the clickable one so that unbind can detach its listener. unbind works once: it nulls the target
 * first, so a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * Binds the title and the finish text of PaySuccessFragment; a tap on the finish text calls
 * onViewClicked.
 */
public class PaySuccessFragment_ViewBinding implements Unbinder {
  private PaySuccessFragment target;

  /**
   * Held here so that unbind can still reach the view after the fragment's own field has been
   * cleared.
   */
  private View tvPaySuccessFinishView;

  @UiThread
  public PaySuccessFragment_ViewBinding(final PaySuccessFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPaySuccessTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_title, "field 'mTvPaySuccessTitle'", TextView.class);
    // A single lookup serves both the field and the click handler. The description string names
    // both, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.tv_pay_success_finish, "field 'mTvPaySuccessFinish' and method 'onViewClicked'");
    target.mTvPaySuccessFinish = Utils.castView(view, R.id.tv_pay_success_finish, "field 'mTvPaySuccessFinish'", TextView.class);
    tvPaySuccessFinishView = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessFragment target = this.target;
    // The target reference doubles as the bound flag: clearing it before anything else makes a
    // repeat unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPaySuccessTitle = null;
    target.mTvPaySuccessFinish = null;

    tvPaySuccessFinishView.setOnClickListener(null);
    tvPaySuccessFinishView = null;
  }
}
