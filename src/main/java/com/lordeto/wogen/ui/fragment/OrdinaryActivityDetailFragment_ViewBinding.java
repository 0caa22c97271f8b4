/*
 * Binds the single web view of an OrdinaryActivityDetailFragment layout into its mMainWebView
 * field and clears that field again on unbind. The constructor throws if the layout has no
 * main_webView view of the expected class, and a second unbind throws because the target is
 * already null.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class OrdinaryActivityDetailFragment_ViewBinding implements Unbinder {
  private OrdinaryActivityDetailFragment target;

  @UiThread
  public OrdinaryActivityDetailFragment_ViewBinding(OrdinaryActivityDetailFragment target,
      View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryActivityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
  }
}
