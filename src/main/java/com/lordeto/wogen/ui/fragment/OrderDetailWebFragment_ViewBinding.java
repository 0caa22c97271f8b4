/*
 * Binds the layout's main_webView view to the fragment's mMainWebView field, and unbind() clears
 * it; unbind() works once per binding, because a second call finds the target already null and
 * throws IllegalStateException.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class OrderDetailWebFragment_ViewBinding implements Unbinder {
  private OrderDetailWebFragment target;

  @UiThread
  public OrderDetailWebFragment_ViewBinding(OrderDetailWebFragment target, View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
