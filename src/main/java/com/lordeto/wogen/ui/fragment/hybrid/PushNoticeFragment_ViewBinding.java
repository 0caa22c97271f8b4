package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class PushNoticeFragment_ViewBinding implements Unbinder {
  private PushNoticeFragment target;

  @UiThread
  public PushNoticeFragment_ViewBinding(PushNoticeFragment target, View source) {
    this.target = target;

    // Fails at bind time if main_webView is absent or is not a BridgeWebView.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushNoticeFragment target = this.target;
    // A second unbind throws, so release each binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
