/*
 * ButterKnife binding for MyRankFragment: the constructor finds the list and the rank layout by id
 * in the inflated view and writes them into the fragment's fields, throwing if either id is not
 * found; unbind nulls them again.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class MyRankFragment_ViewBinding implements Unbinder {
  private MyRankFragment target;

  @UiThread
  public MyRankFragment_ViewBinding(MyRankFragment target, View source) {
    this.target = target;

    target.mRvUpdateRecord = Utils.findRequiredViewAsType(source, R.id.rv_update_record, "field 'mRvUpdateRecord'", RecyclerView.class);
    target.mLlMyRank = Utils.findRequiredViewAsType(source, R.id.ll_my_rank, "field 'mLlMyRank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRankFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUpdateRecord = null;
    target.mLlMyRank = null;
  }
}
