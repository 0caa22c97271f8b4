/*
 * Fills the four view fields of an ExperienceLogFragment from its view tree by id. A lookup throws
 * if an id is missing or the view has an unexpected class. unbind nulls those fields and clears
 * the target, so a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;

public class ExperienceLogFragment_ViewBinding implements Unbinder {
  private ExperienceLogFragment target;

  @UiThread
  public ExperienceLogFragment_ViewBinding(ExperienceLogFragment target, View source) {
    this.target = target;

    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
    target.mRvExpLog = Utils.findRequiredViewAsType(source, R.id.rv_exp_log, "field 'mRvExpLog'", RecyclerView.class);
    target.mFList = Utils.findRequiredViewAsType(source, R.id.f_list, "field 'mFList'", ClassicsFooter.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  /**
   * Runs once per binding. The null target left by the first call is what makes a repeated call
   * fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExperienceLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExp = null;
    target.mRvExpLog = null;
    target.mFList = null;
    target.mSrlList = null;
  }
}
