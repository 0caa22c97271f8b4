/*
 * Attaches the views of MemberWeChatFragment's layout to its fields and detaches them again. The
 * constructor looks up the list, footer and refresh layout by id under the given root view and
 * casts each one to its field type. unbind nulls those fields so the fragment holds no views once
 * its view is gone, and it may run only once per binding.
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

public class MemberWeChatFragment_ViewBinding implements Unbinder {
  private MemberWeChatFragment target;

  @UiThread
  public MemberWeChatFragment_ViewBinding(MemberWeChatFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mFList = Utils.findRequiredViewAsType(source, R.id.f_list, "field 'mFList'", ClassicsFooter.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberWeChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mFList = null;
    target.mSrlList = null;
  }
}
