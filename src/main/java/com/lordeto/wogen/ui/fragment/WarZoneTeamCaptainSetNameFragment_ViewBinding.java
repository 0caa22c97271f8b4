/*
 * Binds WarZoneTeamCaptainSetNameFragment's prompt text, name field, close icon and container to
 * its fields. Taps on the close icon go to the fragment's no-argument onViewClicked. unbind clears
 * the four fields, detaches the icon's listener and throws if called a second time.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class WarZoneTeamCaptainSetNameFragment_ViewBinding implements Unbinder {
  private WarZoneTeamCaptainSetNameFragment target;

  /**
   * Kept beside the fragment field so unbind can still reach the icon to remove its listener.
   */
  private View ivModifyTeamNameShutView;

  @UiThread
  public WarZoneTeamCaptainSetNameFragment_ViewBinding(final WarZoneTeamCaptainSetNameFragment target, View source) {
    this.target = target;

    View view;
    target.mTvModifyTeamNamePro = Utils.findRequiredViewAsType(source, R.id.tv_modify_team_name_pro, "field 'mTvModifyTeamNamePro'", TextView.class);
    target.mEtModifyTeamName = Utils.findRequiredViewAsType(source, R.id.et_modify_team_name, "field 'mEtModifyTeamName'", EditText.class);
    // The description names both the field and the method, so the exception for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_modify_team_name_shut, "field 'mIvModifyTeamNameShut' and method 'onViewClicked'");
    target.mIvModifyTeamNameShut = Utils.castView(view, R.id.iv_modify_team_name_shut, "field 'mIvModifyTeamNameShut'", ImageView.class);
    ivModifyTeamNameShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's handler takes no argument. The close
        // icon is the only view routed here.
        target.onViewClicked();
      }
    });
    target.mLlModifyTeamName = Utils.findRequiredViewAsType(source, R.id.ll_modify_team_name, "field 'mLlModifyTeamName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarZoneTeamCaptainSetNameFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModifyTeamNamePro = null;
    target.mEtModifyTeamName = null;
    target.mIvModifyTeamNameShut = null;
    target.mLlModifyTeamName = null;

    ivModifyTeamNameShutView.setOnClickListener(null);
    ivModifyTeamNameShutView = null;
  }
}
