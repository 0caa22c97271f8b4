/*
 * Looks up the list, footer and refresh layout by ID in the source view and assigns them to the
 * fragment's fields. Each lookup is required and type-checked. unbind sets all three fields and
 * the target to null, and a second call throws IllegalStateException, so the fragment's
 * onDestroyView must call it once per binding.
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

public class TransferCaptainFragment_ViewBinding implements Unbinder {
  private TransferCaptainFragment target;

  @UiThread
  public TransferCaptainFragment_ViewBinding(TransferCaptainFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mFList = Utils.findRequiredViewAsType(source, R.id.f_list, "field 'mFList'", ClassicsFooter.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferCaptainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mFList = null;
    target.mSrlList = null;
  }
}
