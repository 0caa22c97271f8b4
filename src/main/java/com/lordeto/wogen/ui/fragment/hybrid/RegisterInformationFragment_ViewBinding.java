/*
 * Binds the main_webView view of a layout into RegisterInformationFragment's mMainWebView field
 * and clears it on unbind. The constructor throws when the view is absent or not a BridgeWebView,
 * and a second unbind throws IllegalStateException because target is already null.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class RegisterInformationFragment_ViewBinding implements Unbinder {
  private RegisterInformationFragment target;

  @UiThread
  public RegisterInformationFragment_ViewBinding(RegisterInformationFragment target, View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
