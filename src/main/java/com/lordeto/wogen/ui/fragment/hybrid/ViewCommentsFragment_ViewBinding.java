/*
 * Connects the fragment's web view field to the view with id main_webView in the inflated layout,
 * and clears it again on unbind. findRequiredViewAsType throws if that view is missing or of
 * another type.
 */
package com.lordeto.wogen.ui.fragment.hybrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class ViewCommentsFragment_ViewBinding implements Unbinder {
  private ViewCommentsFragment target;

  @UiThread
  public ViewCommentsFragment_ViewBinding(ViewCommentsFragment target, View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCommentsFragment target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
