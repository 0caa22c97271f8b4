/*
 * Binds the one container view of WarZoneTeamCreatOneActivity to its mMainContent field and clears
 * it again in unbind; no click listeners are set.
 */
package com.lordeto.wogen.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class WarZoneTeamCreatOneActivity_ViewBinding implements Unbinder {
  private WarZoneTeamCreatOneActivity target;

  @UiThread
  public WarZoneTeamCreatOneActivity_ViewBinding(WarZoneTeamCreatOneActivity target) {
    // Views are looked up under the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarZoneTeamCreatOneActivity_ViewBinding(WarZoneTeamCreatOneActivity target, View source) {
    this.target = target;

    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCreatOneActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContent = null;
  }
}
