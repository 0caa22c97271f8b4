/*
 * Connects ModifyWechatNumberFragment's four annotated views to its fields, and sends clicks on
 * the clear icon to onViewClicked(). The icon is kept in view2131231298 so that unbind can detach
 * its listener. unbind nulls the fields and throws if the bindings were already cleared.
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

public class ModifyWechatNumberFragment_ViewBinding implements Unbinder {
  private ModifyWechatNumberFragment target;

  /**
   * Held only so that unbind can remove the clear icon's listener.
   */
  private View view2131231298;

  @UiThread
  public ModifyWechatNumberFragment_ViewBinding(
      final ModifyWechatNumberFragment target, View source) {
    this.target = target;

    View view;
    target.mTvModifyWechatNumberPro = Utils.findRequiredViewAsType(source, R.id.tv_modify_wechat_number_pro, "field 'mTvModifyWechatNumberPro'", TextView.class);
    target.mEtModifyWechatNumber = Utils.findRequiredViewAsType(source, R.id.et_modify_wechat_number, "field 'mEtModifyWechatNumber'", EditText.class);
    // Found as a plain View first, so one reference serves both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_modify_wechat_number_shut, "field 'mIvModifyWechatNumberShut' and method 'onViewClicked'");
    target.mIvModifyWechatNumberShut = Utils.castView(view, R.id.iv_modify_wechat_number_shut, "field 'mIvModifyWechatNumberShut'", ImageView.class);
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is dropped; the call empties the
        // WeChat text field.
        target.onViewClicked();
      }
    });
    target.mLlModifyWechatNumber = Utils.findRequiredViewAsType(source, R.id.ll_modify_wechat_number, "field 'mLlModifyWechatNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWechatNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mTvModifyWechatNumberPro = null;
    target.mEtModifyWechatNumber = null;
    target.mIvModifyWechatNumberShut = null;
    target.mLlModifyWechatNumber = null;

    view2131231298.setOnClickListener(null);
    view2131231298 = null;
  }
}
