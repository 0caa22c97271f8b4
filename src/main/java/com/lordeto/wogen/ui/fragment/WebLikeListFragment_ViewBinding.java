/*
 * Ties WebLikeListFragment.mMainWebView to the main_webView view in the inflated layout and clears
 * it on unbind. ButterKnife.bind in the fragment creates it, and the fragment's onDestroyView
 * calls unbind.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class WebLikeListFragment_ViewBinding implements Unbinder {
  private WebLikeListFragment target;

  @UiThread
  public WebLikeListFragment_ViewBinding(WebLikeListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks main_webView or if that view is not a BridgeWebView.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLikeListFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
