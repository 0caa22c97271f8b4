/*
 * Binds a single LinearLayout field of the dynamic detail fragment from the layout and clears it
 * on unbind, with the same guard against a repeated unbind.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class WarZoneTeamDynamicDetailFragment_ViewBinding implements Unbinder {
  private WarZoneTeamDynamicDetailFragment target;

  @UiThread
  public WarZoneTeamDynamicDetailFragment_ViewBinding(WarZoneTeamDynamicDetailFragment target, View source) {
    this.target = target;

    target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_webView, "field 'mainLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamDynamicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLinearLayout = null;
  }
}
