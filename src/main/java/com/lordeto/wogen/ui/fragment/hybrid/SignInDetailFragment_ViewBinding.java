/*
 * Assigns the main_webView view from the given layout to SignInDetailFragment's mMainWebView and
 * nulls it on unbind. The lookup throws if the view is missing or is not a BridgeWebView.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class SignInDetailFragment_ViewBinding implements Unbinder {
  private SignInDetailFragment target;

  @UiThread
  public SignInDetailFragment_ViewBinding(SignInDetailFragment target, View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInDetailFragment target = this.target;
    // Calling unbind again after the first call throws, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
