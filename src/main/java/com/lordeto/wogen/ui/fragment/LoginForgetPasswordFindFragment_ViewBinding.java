/*
 * Connects LoginForgetPasswordFindFragment's annotated view fields to views found by id in its
 * layout, and routes clicks on the back icon, the back container and the send-code text to the
 * fragment's onViewClicked. The fragment creates this object through ButterKnife.bind in
 * onCreateView and calls unbind from onDestroyView. unbind clears every field it set and removes
 * the listeners it added.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

public class LoginForgetPasswordFindFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, which marks the binding as spent.
   */
  private LoginForgetPasswordFindFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners. The other bound
   * views need no such field.
   */
  private View ivForgetPasswordFindBackView;

  private View rtlForgetPasswordFindBackView;

  private View tvForgetPasswordFindSendVerificationCodeView;

  @UiThread
  public LoginForgetPasswordFindFragment_ViewBinding(
      final LoginForgetPasswordFindFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if the id is missing. A mismatch between layout and
    // fields therefore fails when the fragment view is created, not on first use.
    view = Utils.findRequiredView(source, R.id.iv_forget_password_find_back, "field 'mIvForgetPasswordFindBack' and method 'onViewClicked'");
    target.mIvForgetPasswordFindBack = Utils.castView(view, R.id.iv_forget_password_find_back, "field 'mIvForgetPasswordFindBack'", ImageView.class);
    ivForgetPasswordFindBackView = view;
    // Each listener captures the final target and forwards the clicked view. onViewClicked tells
    // the controls apart with getId, so the back icon and the back container take the same branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_forget_password_find_back, "field 'mRtlForgetPasswordFindBack' and method 'onViewClicked'");
    target.mRtlForgetPasswordFindBack = Utils.castView(view, R.id.rtl_forget_password_find_back, "field 'mRtlForgetPasswordFindBack'", RelativeLayout.class);
    rtlForgetPasswordFindBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.mTvForgetPasswordFindTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_find_title_pro, "field 'mTvForgetPasswordFindTitlePro'", TextView.class);
    target.mTvForgetPasswordFindWelcomePro = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_find_welcome_pro, "field 'mTvForgetPasswordFindWelcomePro'", TextView.class);
    // The phone input read by showDialog is bound here, so it is set before any send click can
    // reach the fragment.
    target.mEtForgetPasswordFindPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_password_find_phone, "field 'mEtForgetPasswordFindPhone'", EditText.class);
    target.mRtlForgetPasswordFindPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rtl_forget_password_find_phone_layout, "field 'mRtlForgetPasswordFindPhoneLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password_find_send_verification_code, "field 'mTvForgetPasswordFindSendVerificationCode' and method 'onViewClicked'");
    target.mTvForgetPasswordFindSendVerificationCode = Utils.castView(view, R.id.tv_forget_password_find_send_verification_code, "field 'mTvForgetPasswordFindSendVerificationCode'", TextView.class);
    tvForgetPasswordFindSendVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlForgetPasswordFindLayout = Utils.findRequiredViewAsType(source, R.id.rtl_forget_password_find_layout, "field 'mRtlForgetPasswordFindLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginForgetPasswordFindFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means any later use of them after the view is destroyed fails
    // with a NullPointerException instead of touching a view that is gone.
    target.mIvForgetPasswordFindBack = null;
    target.mRtlForgetPasswordFindBack = null;
    target.mTvForgetPasswordFindTitlePro = null;
    target.mTvForgetPasswordFindWelcomePro = null;
    target.mEtForgetPasswordFindPhone = null;
    target.mRtlForgetPasswordFindPhoneLayout = null;
    target.mTvForgetPasswordFindSendVerificationCode = null;
    target.mRtlForgetPasswordFindLayout = null;

    // The listeners hold the fragment, so detaching them breaks the link from the views back to
    // it.
    ivForgetPasswordFindBackView.setOnClickListener(null);
    ivForgetPasswordFindBackView = null;
    rtlForgetPasswordFindBackView.setOnClickListener(null);
    rtlForgetPasswordFindBackView = null;
    tvForgetPasswordFindSendVerificationCodeView.setOnClickListener(null);
    tvForgetPasswordFindSendVerificationCodeView = null;
  }
}
