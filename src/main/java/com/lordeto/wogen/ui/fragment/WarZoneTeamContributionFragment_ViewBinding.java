/*
 * Binds the single web view of WarZoneTeamContributionFragment and clears that field again in
 * unbind.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;

public class WarZoneTeamContributionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private WarZoneTeamContributionFragment target;

  @UiThread
  public WarZoneTeamContributionFragment_ViewBinding(WarZoneTeamContributionFragment target, View source) {
    this.target = target;

    // The layout must contain main_webView as a BridgeWebView, or binding throws.
    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamContributionFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment destroys the web view before unbinding, so this only drops its reference.
    target.mMainWebView = null;
  }
}
