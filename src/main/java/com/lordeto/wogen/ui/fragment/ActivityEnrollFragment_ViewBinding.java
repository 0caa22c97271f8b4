/*
 * Connects ActivityEnrollFragment's annotated fields to views in the inflated layout and routes
 * clicks on the acceptance button, the contract text and the confirm text to its onViewClicked.
 * The constructor looks up every view and fails if an id is missing or has the wrong type. It
 * keeps the three clickable views so unbind can detach their listeners. unbind works once: it
 * clears the target's fields and the listeners, and a second call throws.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class ActivityEnrollFragment_ViewBinding implements Unbinder {
  private ActivityEnrollFragment target;

  /**
   * Clickable views held only so unbind can remove their listeners; the names carry the resource
   * id values.
   */
  private View view2131231840;

  private View view2131232376;

  private View view2131232377;

  @UiThread
  public ActivityEnrollFragment_ViewBinding(final ActivityEnrollFragment target, View source) {
    this.target = target;

    View view;
    target.mRvAeItem = Utils.findRequiredViewAsType(source, R.id.rv_ae_item, "field 'mRvAeItem'", RecyclerView.class);
    target.mTvAeRemark = Utils.findRequiredViewAsType(source, R.id.tv_ae_remark, "field 'mTvAeRemark'", TextView.class);
    target.mTvAeCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_ae_count_number, "field 'mTvAeCountNumber'", TextView.class);
    target.mEtAeRemark = Utils.findRequiredViewAsType(source, R.id.et_ae_remark, "field 'mEtAeRemark'", EditText.class);
    // For views that are both a field and a click source, the lookup is split into
    // findRequiredView and castView so the same View object can be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rbt_ae_accept_contract, "field 'mRbtAeAcceptContract' and method 'onViewClicked'");
    target.mRbtAeAcceptContract = Utils.castView(view, R.id.rbt_ae_accept_contract, "field 'mRbtAeAcceptContract'", RadioButton.class);
    view2131231840 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAeContractPro = Utils.findRequiredViewAsType(source, R.id.tv_ae_contract_pro, "field 'mTvAeContractPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ae_contract, "field 'mTvAeContract' and method 'onViewClicked'");
    target.mTvAeContract = Utils.castView(view, R.id.tv_ae_contract, "field 'mTvAeContract'", TextView.class);
    view2131232377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ae_confirm, "field 'mTvAeConfirm' and method 'onViewClicked'");
    target.mTvAeConfirm = Utils.castView(view, R.id.tv_ae_confirm, "field 'mTvAeConfirm'", TextView.class);
    view2131232376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEnrollFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of writing into fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAeItem = null;
    target.mTvAeRemark = null;
    target.mTvAeCountNumber = null;
    target.mEtAeRemark = null;
    target.mRbtAeAcceptContract = null;
    target.mTvAeContractPro = null;
    target.mTvAeContract = null;
    target.mTvAeConfirm = null;

    // Removing the listeners drops their references to the fragment once its view is destroyed.
    view2131231840.setOnClickListener(null);
    view2131231840 = null;
    view2131232377.setOnClickListener(null);
    view2131232377 = null;
    view2131232376.setOnClickListener(null);
    view2131232376 = null;
  }
}
