/*
 * Wires the fragment's WebView field. The constructor looks up main_webView in the inflated view
 * and assigns it to the target. unbind sets that field and the target reference to null, so a
 * second unbind throws IllegalStateException.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class MyQRCodeFragment_ViewBinding implements Unbinder {
  private MyQRCodeFragment target;

  @UiThread
  public MyQRCodeFragment_ViewBinding(MyQRCodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no main_webView or it is not a BridgeWebView.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQRCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
