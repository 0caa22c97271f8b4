/*
 * Connects LoginVerificationCodeFragment to its inflated layout. The constructor finds each bound
 * id, casts the view to its field type and stores it in the fragment. It also wires the five
 * clickable views to onViewClicked through DebouncingOnClickListener and keeps them so that unbind
 * can detach their listeners. unbind nulls the fragment's view fields and these listeners, and
 * works only once; a second call throws IllegalStateException.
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

/**
 * Returned from ButterKnife.bind and held by the fragment as mUnbinder.
 */
public class LoginVerificationCodeFragment_ViewBinding implements Unbinder {
  private LoginVerificationCodeFragment target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View ivVerificationCodeBackView;
  private View rtlVerificationCodeBackView;
  private View ivVerificationCodeStatusView;
  private View rtlVerificationCodeStatusView;
  private View tvVerificationCodeCheckView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the message
   * uses the description string, which names the field and, for clickable views, the handler.
   */
  @UiThread
  public LoginVerificationCodeFragment_ViewBinding(final LoginVerificationCodeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_verification_code_back, "field 'mIvVerificationCodeBack' and method 'onViewClicked'");
    target.mIvVerificationCodeBack = Utils.castView(view, R.id.iv_verification_code_back, "field 'mIvVerificationCodeBack'", ImageView.class);
    ivVerificationCodeBackView = view;
    // Ignores clicks that follow too closely after one it has just handled, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_verification_code_back, "field 'mRtlVerificationCodeBack' and method 'onViewClicked'");
    target.mRtlVerificationCodeBack = Utils.castView(view, R.id.rtl_verification_code_back, "field 'mRtlVerificationCodeBack'", RelativeLayout.class);
    rtlVerificationCodeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and get no listener.
    target.mTvVerificationCodeTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_title_pro, "field 'mTvVerificationCodeTitlePro'", TextView.class);
    target.mTvVerificationCodePhonePro = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_phone_pro, "field 'mTvVerificationCodePhonePro'", TextView.class);
    target.mTvVerificationCodePhone = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_phone, "field 'mTvVerificationCodePhone'", TextView.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    // This status view is the one that initView and MyTimer write text to; it and its container
    // both route clicks to the captcha dialog.
    view = Utils.findRequiredView(source, R.id.iv_verification_code_status, "field 'mIvVerificationCodeStatus' and method 'onViewClicked'");
    target.mIvVerificationCodeStatus = Utils.castView(view, R.id.iv_verification_code_status, "field 'mIvVerificationCodeStatus'", TextView.class);
    ivVerificationCodeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_verification_code_status, "field 'mRtlVerificationCodeStatus' and method 'onViewClicked'");
    target.mRtlVerificationCodeStatus = Utils.castView(view, R.id.rtl_verification_code_status, "field 'mRtlVerificationCodeStatus'", RelativeLayout.class);
    rtlVerificationCodeStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlVerificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.rtl_verification_code_layout, "field 'mRtlVerificationCodeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code_check, "field 'mTvVerificationCodeCheck' and method 'onViewClicked'");
    target.mTvVerificationCodeCheck = Utils.castView(view, R.id.tv_verification_code_check, "field 'mTvVerificationCodeCheck'", TextView.class);
    tvVerificationCodeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRtlVerificationCodeCheckLayout = Utils.findRequiredViewAsType(source, R.id.rtl_verification_code_check_layout, "field 'mRtlVerificationCodeCheckLayout'", RelativeLayout.class);
    target.mRtlVerificationCode = Utils.findRequiredViewAsType(source, R.id.rtl_verification_code, "field 'mRtlVerificationCode'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call it. Clearing target first makes a second call fail fast
   * instead of touching the fragment again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginVerificationCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so anything that writes to them, such as a
    // timer tick, must already have stopped.
    target.mIvVerificationCodeBack = null;
    target.mRtlVerificationCodeBack = null;
    target.mTvVerificationCodeTitlePro = null;
    target.mTvVerificationCodePhonePro = null;
    target.mTvVerificationCodePhone = null;
    target.mEtVerificationCode = null;
    target.mIvVerificationCodeStatus = null;
    target.mRtlVerificationCodeStatus = null;
    target.mRtlVerificationCodeLayout = null;
    target.mTvVerificationCodeCheck = null;
    target.mRtlVerificationCodeCheckLayout = null;
    target.mRtlVerificationCode = null;

    // Detaching the listeners means these views no longer reach the fragment through their click
    // callbacks.
    ivVerificationCodeBackView.setOnClickListener(null);
    ivVerificationCodeBackView = null;
    rtlVerificationCodeBackView.setOnClickListener(null);
    rtlVerificationCodeBackView = null;
    ivVerificationCodeStatusView.setOnClickListener(null);
    ivVerificationCodeStatusView = null;
    rtlVerificationCodeStatusView.setOnClickListener(null);
    rtlVerificationCodeStatusView = null;
    tvVerificationCodeCheckView.setOnClickListener(null);
    tvVerificationCodeCheckView = null;
  }
}
