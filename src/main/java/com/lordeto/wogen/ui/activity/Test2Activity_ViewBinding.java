/*
 * Connects Test2Activity's mWebView field to the webView view in the activity's layout, and clears
 * that field again on unbind.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class Test2Activity_ViewBinding implements Unbinder {
  private Test2Activity target;

  @UiThread
  public Test2Activity_ViewBinding(Test2Activity target) {
    // The one-argument form searches the whole window through its decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test2Activity_ViewBinding(Test2Activity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a BridgeWebView; the quoted text names
    // the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Test2Activity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
