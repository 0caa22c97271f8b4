/*
 * Connects ActivityMemberFragment.mMainWebView to the main_webView view in the given layout, and
 * unbind later clears that field and forgets the fragment.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class ActivityMemberFragment_ViewBinding implements Unbinder {
  private ActivityMemberFragment target;

  @UiThread
  public ActivityMemberFragment_ViewBinding(ActivityMemberFragment target, View source) {
    this.target = target;

    // Throws when main_webView is absent or not a BridgeWebView, naming the field.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMemberFragment target = this.target;
    // Nulling target makes any later unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
