/*
 * Links ActivityReviewFragment.mMainWebView to the layout's main_webView view when
 * ButterKnife.bind runs, and unbind clears the field and the target reference.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class ActivityReviewFragment_ViewBinding implements Unbinder {
  private ActivityReviewFragment target;

  @UiThread
  public ActivityReviewFragment_ViewBinding(ActivityReviewFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if main_webView is missing or is not a BridgeWebView.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityReviewFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
