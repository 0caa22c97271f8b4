/*
 * Binds TeamMemberManagerFragment's four view fields (list, footer, refresh layout and bottom
 * anchor) to views in a given layout, and clears them on unbind. Each lookup requires the view to
 * exist with the expected type. unbind nulls the fields and the target, so a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;

public class TeamMemberManagerFragment_ViewBinding implements Unbinder {
  private TeamMemberManagerFragment target;

  @UiThread
  public TeamMemberManagerFragment_ViewBinding(TeamMemberManagerFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mFList = Utils.findRequiredViewAsType(source, R.id.f_list, "field 'mFList'", ClassicsFooter.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    // This layout is the anchor the member-action popup is shown against at the bottom of the
    // screen.
    target.mLlTeamMemberManager = Utils.findRequiredViewAsType(source, R.id.ll_team_member_manager, "field 'mLlTeamMemberManager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberManagerFragment target = this.target;
    // Clearing target first makes any later unbind on this instance throw instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mFList = null;
    target.mSrlList = null;
    target.mLlTeamMemberManager = null;
  }
}
