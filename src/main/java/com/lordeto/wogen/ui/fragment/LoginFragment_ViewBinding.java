/*
 * Connects a LoginFragment to the views of its inflated layout and sends clicks on twelve of them
 * to the fragment's single onViewClicked method, using Butter Knife's helpers. The constructor
 * looks up each view by resource id inside source, casts it to the widget type of the matching
 * fragment field and stores it there. For each clickable view it also keeps the plain View here
 * and attaches a debouncing listener. unbind undoes this once: it clears the stored target, nulls
 * every fragment field, then detaches and drops each kept listener view.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

/**
 * Holds the bound fragment plus one View per clickable element, so unbind can reach all of them
 * after construction has finished.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private LoginFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's own field for the
   * same view is cleared separately.
   */
  private View tvFindLoginModelSwitchView;

  private View ivLoginPhoneShutView;

  private View rtlLoginPhoneShutView;

  private View tvLoginGetVerificationCodeView;

  private View ivLoginByPwdPasswordEyeView;

  private View rtlLoginByPwdPasswordEyeView;

  private View tvLoginByPwdForgetPasswordView;

  private View tvLoginByPwdLoginView;

  private View ivLoginThirdPartyWechatView;

  private View ivLoginThirdPartyQqView;

  private View tvLoginBottomServiceAgreementView;

  private View tvLoginBottomPrivacyPolicyView;

  /**
   * Must run on the UI thread after source has been inflated. Each lookup throws if an id is
   * missing from source or its view is not the expected widget class, so a layout lacking any of
   * these ids fails here rather than later with a null field.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found as a plain View, cast for the fragment field,
    // kept in a field of this class for unbind, then given a listener.
    View view;
    // The description string is used only in the exception message when the lookup or the cast
    // fails, naming both the field and the click method tied to this id.
    view = Utils.findRequiredView(source, R.id.tv_find_login_model_switch, "field 'mTvFindLoginModelSwitch' and method 'onViewClicked'");
    target.mTvFindLoginModelSwitch = Utils.castView(view, R.id.tv_find_login_model_switch, "field 'mTvFindLoginModelSwitch'", TextView.class);
    tvFindLoginModelSwitchView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // its reset, so a fast double tap calls doClick once. This also holds across different views
    // bound this way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call the same method, passing the clicked view, so onViewClicked
        // has to tell the sources apart from the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept here,
    // because unbind only has to null the fragment's field for them.
    target.mTvLoginTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_login_title_pro, "field 'mTvLoginTitlePro'", TextView.class);
    target.mTvLoginWelcomePro = Utils.findRequiredViewAsType(source, R.id.tv_login_welcome_pro, "field 'mTvLoginWelcomePro'", TextView.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_phone_shut, "field 'mIvLoginPhoneShut' and method 'onViewClicked'");
    target.mIvLoginPhoneShut = Utils.castView(view, R.id.iv_login_phone_shut, "field 'mIvLoginPhoneShut'", ImageView.class);
    ivLoginPhoneShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This layout and the icon above it each get their own listener, and both lead to
    // onViewClicked, each with a different view.
    view = Utils.findRequiredView(source, R.id.rtl_login_phone_shut, "field 'mRtlLoginPhoneShut' and method 'onViewClicked'");
    target.mRtlLoginPhoneShut = Utils.castView(view, R.id.rtl_login_phone_shut, "field 'mRtlLoginPhoneShut'", RelativeLayout.class);
    rtlLoginPhoneShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRtlLoginPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rtl_login_phone_layout, "field 'mRtlLoginPhoneLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_get_verification_code, "field 'mTvLoginGetVerificationCode' and method 'onViewClicked'");
    target.mTvLoginGetVerificationCode = Utils.castView(view, R.id.tv_login_get_verification_code, "field 'mTvLoginGetVerificationCode'", TextView.class);
    tvLoginGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRtlLogin = Utils.findRequiredViewAsType(source, R.id.rtl_login, "field 'mRtlLogin'", RelativeLayout.class);
    target.mTvLoginByPwdTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_login_by_pwd_title_pro, "field 'mTvLoginByPwdTitlePro'", TextView.class);
    target.mEtLoginByPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_login_by_pwd_phone, "field 'mEtLoginByPwdPhone'", EditText.class);
    target.mRtlLoginByPwdPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rtl_login_by_pwd_phone_layout, "field 'mRtlLoginByPwdPhoneLayout'", RelativeLayout.class);
    target.mEtLoginByPwdPassword = Utils.findRequiredViewAsType(source, R.id.et_login_by_pwd_password, "field 'mEtLoginByPwdPassword'", EditText.class);
    // The password eye icon and its layout below are wired the same way as the phone icon and its
    // layout, as two separately clickable views.
    view = Utils.findRequiredView(source, R.id.iv_login_by_pwd_password_eye, "field 'mIvLoginByPwdPasswordEye' and method 'onViewClicked'");
    target.mIvLoginByPwdPasswordEye = Utils.castView(view, R.id.iv_login_by_pwd_password_eye, "field 'mIvLoginByPwdPasswordEye'", ImageView.class);
    ivLoginByPwdPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_login_by_pwd_password_eye, "field 'mRtlLoginByPwdPasswordEye' and method 'onViewClicked'");
    target.mRtlLoginByPwdPasswordEye = Utils.castView(view, R.id.rtl_login_by_pwd_password_eye, "field 'mRtlLoginByPwdPasswordEye'", RelativeLayout.class);
    rtlLoginByPwdPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRtlLoginByPwdPasswordLayout = Utils.findRequiredViewAsType(source, R.id.rtl_login_by_pwd_password_layout, "field 'mRtlLoginByPwdPasswordLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd_forget_password, "field 'mTvLoginByPwdForgetPassword' and method 'onViewClicked'");
    target.mTvLoginByPwdForgetPassword = Utils.castView(view, R.id.tv_login_by_pwd_forget_password, "field 'mTvLoginByPwdForgetPassword'", TextView.class);
    tvLoginByPwdForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd_login, "field 'mTvLoginByPwdLogin' and method 'onViewClicked'");
    target.mTvLoginByPwdLogin = Utils.castView(view, R.id.tv_login_by_pwd_login, "field 'mTvLoginByPwdLogin'", TextView.class);
    tvLoginByPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRtlLoginByPwd = Utils.findRequiredViewAsType(source, R.id.rtl_login_by_pwd, "field 'mRtlLoginByPwd'", RelativeLayout.class);
    target.mTvLoginThirdPartyPro = Utils.findRequiredViewAsType(source, R.id.tv_login_third_party_pro, "field 'mTvLoginThirdPartyPro'", TextView.class);
    target.mIvLoginLineLeft = Utils.findRequiredViewAsType(source, R.id.iv_login_line_left, "field 'mIvLoginLineLeft'", ImageView.class);
    target.mIvLoginLineRight = Utils.findRequiredViewAsType(source, R.id.iv_login_line_right, "field 'mIvLoginLineRight'", ImageView.class);
    // The two third-party buttons are bound like the others, so onViewClicked also handles these
    // two sources.
    view = Utils.findRequiredView(source, R.id.iv_login_third_party_wechat, "field 'mIvLoginThirdPartyWechat' and method 'onViewClicked'");
    target.mIvLoginThirdPartyWechat = Utils.castView(view, R.id.iv_login_third_party_wechat, "field 'mIvLoginThirdPartyWechat'", ImageView.class);
    ivLoginThirdPartyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_third_party_qq, "field 'mIvLoginThirdPartyQq' and method 'onViewClicked'");
    target.mIvLoginThirdPartyQq = Utils.castView(view, R.id.iv_login_third_party_qq, "field 'mIvLoginThirdPartyQq'", ImageView.class);
    ivLoginThirdPartyQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlLoginThirdPartyLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_third_party_layout, "field 'mLlLoginThirdPartyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_bottom_service_agreement, "field 'mTvLoginBottomServiceAgreement' and method 'onViewClicked'");
    target.mTvLoginBottomServiceAgreement = Utils.castView(view, R.id.tv_login_bottom_service_agreement, "field 'mTvLoginBottomServiceAgreement'", TextView.class);
    tvLoginBottomServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_bottom_privacy_policy, "field 'mTvLoginBottomPrivacyPolicy' and method 'onViewClicked'");
    target.mTvLoginBottomPrivacyPolicy = Utils.castView(view, R.id.tv_login_bottom_privacy_policy, "field 'mTvLoginBottomPrivacyPolicy'", TextView.class);
    tvLoginBottomPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlLoginThirdPartyContractLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_third_party_contract_layout, "field 'mLlLoginThirdPartyContractLayout'", LinearLayout.class);
    target.mLoginBottom = Utils.findRequiredViewAsType(source, R.id.login_bottom, "field 'mLoginBottom'", RelativeLayout.class);
    // Cast to NestedScrollView rather than a RelativeLayout; an element of another class under
    // this id throws here.
    target.mRtlLoginLayout = Utils.findRequiredViewAsType(source, R.id.rtl_login_layout, "field 'mRtlLoginLayout'", NestedScrollView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fragment's fields are still
    // reachable through the local.
    LoginFragment target = this.target;
    // A second unbind on the same binding fails here before anything else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 fields set in the constructor are cleared: 12 clickable and 19 others. After unbind
    // the fragment holds no views, and any of its code that reads them sees null.
    target.mTvFindLoginModelSwitch = null;
    target.mTvLoginTitlePro = null;
    target.mTvLoginWelcomePro = null;
    target.mEtLoginPhone = null;
    target.mIvLoginPhoneShut = null;
    target.mRtlLoginPhoneShut = null;
    target.mRtlLoginPhoneLayout = null;
    target.mTvLoginGetVerificationCode = null;
    target.mRtlLogin = null;
    target.mTvLoginByPwdTitlePro = null;
    target.mEtLoginByPwdPhone = null;
    target.mRtlLoginByPwdPhoneLayout = null;
    target.mEtLoginByPwdPassword = null;
    target.mIvLoginByPwdPasswordEye = null;
    target.mRtlLoginByPwdPasswordEye = null;
    target.mRtlLoginByPwdPasswordLayout = null;
    target.mTvLoginByPwdForgetPassword = null;
    target.mTvLoginByPwdLogin = null;
    target.mRtlLoginByPwd = null;
    target.mTvLoginThirdPartyPro = null;
    target.mIvLoginLineLeft = null;
    target.mIvLoginLineRight = null;
    target.mIvLoginThirdPartyWechat = null;
    target.mIvLoginThirdPartyQq = null;
    target.mLlLoginThirdPartyLayout = null;
    target.mTvLoginBottomServiceAgreement = null;
    target.mTvLoginBottomPrivacyPolicy = null;
    target.mLlLoginThirdPartyContractLayout = null;
    target.mLoginBottom = null;
    target.mRtlLoginLayout = null;
    target.cbAgree = null;

    // Removing the listener matters because each anonymous listener captures the final target and
    // this binding. A view that outlives the binding would otherwise keep the fragment reachable
    // and could still call onViewClicked on it.
    tvFindLoginModelSwitchView.setOnClickListener(null);
    // The kept view is then dropped, so the binding object no longer refers to the layout.
    tvFindLoginModelSwitchView = null;
    ivLoginPhoneShutView.setOnClickListener(null);
    ivLoginPhoneShutView = null;
    rtlLoginPhoneShutView.setOnClickListener(null);
    rtlLoginPhoneShutView = null;
    tvLoginGetVerificationCodeView.setOnClickListener(null);
    tvLoginGetVerificationCodeView = null;
    ivLoginByPwdPasswordEyeView.setOnClickListener(null);
    ivLoginByPwdPasswordEyeView = null;
    rtlLoginByPwdPasswordEyeView.setOnClickListener(null);
    rtlLoginByPwdPasswordEyeView = null;
    tvLoginByPwdForgetPasswordView.setOnClickListener(null);
    tvLoginByPwdForgetPasswordView = null;
    tvLoginByPwdLoginView.setOnClickListener(null);
    tvLoginByPwdLoginView = null;
    ivLoginThirdPartyWechatView.setOnClickListener(null);
    ivLoginThirdPartyWechatView = null;
    ivLoginThirdPartyQqView.setOnClickListener(null);
    ivLoginThirdPartyQqView = null;
    tvLoginBottomServiceAgreementView.setOnClickListener(null);
    tvLoginBottomServiceAgreementView = null;
    tvLoginBottomPrivacyPolicyView.setOnClickListener(null);
    tvLoginBottomPrivacyPolicyView = null;
  }
}
