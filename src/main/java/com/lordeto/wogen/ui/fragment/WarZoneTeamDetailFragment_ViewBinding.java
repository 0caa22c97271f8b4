/*
 * Binds the team detail fragment's web view, its refresh header and its refresh layout from the
 * inflated layout, and clears them on unbind. The lookup-then-clear pattern and the double-unbind
 * guard match the other binding classes.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itheima.view.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.view.MyMaterialHeader;

public class WarZoneTeamDetailFragment_ViewBinding implements Unbinder {
  private WarZoneTeamDetailFragment target;

  @UiThread
  public WarZoneTeamDetailFragment_ViewBinding(WarZoneTeamDetailFragment target, View source) {
    this.target = target;

    target.mMainWebView = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mMainWebView'", BridgeWebView.class);
    target.mSmartrefreshheardWeb = Utils.findRequiredViewAsType(source, R.id.smartrefreshheard_web, "field 'mSmartrefreshheardWeb'", MyMaterialHeader.class);
    target.mSmartrefreshlayoutWeb = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_web, "field 'mSmartrefreshlayoutWeb'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainWebView = null;
    target.mSmartrefreshheardWeb = null;
    target.mSmartrefreshlayoutWeb = null;
  }
}
