/*
 * Binds the blacklist fragment's recycler, footer and refresh layout to views in its inflated
 * layout and clears them on unbind. A lookup fails at bind time if an id is missing or has the
 * wrong class. unbind can run only once, because a second call finds the target already cleared
 * and throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;

public class TeamBlacklistFragment_ViewBinding implements Unbinder {
  private TeamBlacklistFragment target;

  @UiThread
  public TeamBlacklistFragment_ViewBinding(TeamBlacklistFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mFList = Utils.findRequiredViewAsType(source, R.id.f_list, "field 'mFList'", ClassicsFooter.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamBlacklistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mFList = null;
    target.mSrlList = null;
  }
}
