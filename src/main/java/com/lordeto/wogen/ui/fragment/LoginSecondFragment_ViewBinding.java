/*
 * Binds a LoginSecondFragment to the views of its inflated layout, and later releases those
 * bindings. The constructor looks up each view by resource id in the source hierarchy, checks and
 * casts it to the type of the matching fragment field, and stores it there. For 18 of those views
 * it also installs a debouncing click listener that forwards to the fragment's single
 * onViewClicked method, and keeps the view in a field of this object. unbind may run only once,
 * after construction: it nulls all 45 fragment view fields, detaches the 18 listeners and forgets
 * the fragment.
 */
package com.lordeto.wogen.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordeto.wogen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Unbinder exposes only unbind, so whatever holds this object can release every binding without
 * knowing the fragment type or its fields.
 */
public class LoginSecondFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is non-null from construction until unbind, which
   * treats null as the marker that the bindings were already cleared.
   */
  private LoginSecondFragment target;

  /**
   * Each View field below keeps one clickable view found in the constructor. unbind needs these to
   * remove the listeners, because by then it has already nulled the fragment's own field for the
   * same view.
   */
  private View ivSecondLoginBackView;

  private View rtlSecondLoginBackView;

  private View tvSecondLoginSmsLoginView;

  private View rtlSecondLoginSmsLoginView;

  private View ivSecondLoginByPwdShowView;

  private View rtlSecondLoginByPwdShowView;

  private View tvSecondLoginForgetPasswordView;

  private View tvSecondLoginByPwdGetVerificationCodeView;

  private View ivSecondLoginPhoneShutView;

  private View rtlSecondLoginPhoneShutView;

  private View tvSecondLoginGetVerificationCodeView;

  private View rtlLoginByPwdPasswordEyeView;

  private View tvLoginByPwdForgetPasswordView;

  private View tvLoginByPwdLoginView;

  private View ivLoginThirdPartyWechatView;

  private View ivLoginThirdPartyQqView;

  private View tvLoginBottomServiceAgreementView;

  private View tvLoginBottomPrivacyPolicyView;

  /**
   * Must run on the main thread because it reads the view tree and sets listeners. A missing id
   * makes findRequiredView throw IllegalStateException, and a view of the wrong class makes
   * castView throw. The message names the field, and the handler method where there is one, from
   * the description string. A layout change that drops or retypes one of these ids therefore fails
   * here, at bind time, rather than later as a NullPointerException or ClassCastException inside
   * the fragment.
   */
  @UiThread
  public LoginSecondFragment_ViewBinding(final LoginSecondFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is found once, cast into the
    // fragment field, and the same instance is saved into this object's matching View field.
    View view;
    // findRequiredView returns a plain View. The description mentions both the field and
    // onViewClicked because this id serves both, so an error points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_second_login_back, "field 'mIvSecondLoginBack' and method 'onViewClicked'");
    // castView only checks that the view found above is an ImageView and casts it. The id and
    // description are passed again solely to build the error message.
    target.mIvSecondLoginBack = Utils.castView(view, R.id.iv_second_login_back, "field 'mIvSecondLoginBack'", ImageView.class);
    // Saved here, not read back from the fragment, so unbind can still reach the view after the
    // fragment field is set to null.
    ivSecondLoginBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself on
    // the main thread. A quick double tap on back therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 18 listeners call this same method, so the clicked View v is the only thing that
        // tells the fragment which control fired. The anonymous class captures target, which is
        // why unbind has to detach every listener.
        target.onViewClicked(v);
      }
    });
    // The back image and its surrounding RelativeLayout are separate clickable views with separate
    // listeners, both routed to the same handler. A tap on either one is handled alike.
    view = Utils.findRequiredView(source, R.id.rtl_second_login_back, "field 'mRtlSecondLoginBack' and method 'onViewClicked'");
    target.mRtlSecondLoginBack = Utils.castView(view, R.id.rtl_second_login_back, "field 'mRtlSecondLoginBack'", RelativeLayout.class);
    rtlSecondLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pairing of a text view and its container for the SMS login entry. Both ids must exist
    // in the layout, since each lookup is required.
    view = Utils.findRequiredView(source, R.id.tv_second_login_sms_login, "field 'mTvSecondLoginSmsLogin' and method 'onViewClicked'");
    target.mTvSecondLoginSmsLogin = Utils.castView(view, R.id.tv_second_login_sms_login, "field 'mTvSecondLoginSmsLogin'", TextView.class);
    tvSecondLoginSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_second_login_sms_login, "field 'mRtlSecondLoginSmsLogin' and method 'onViewClicked'");
    target.mRtlSecondLoginSmsLogin = Utils.castView(view, R.id.rtl_second_login_sms_login, "field 'mRtlSecondLoginSmsLogin'", RelativeLayout.class);
    rtlSecondLoginSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks go through findRequiredViewAsType, which does the lookup and type
    // check in one call. Nothing of them is kept in this object because unbind has no listener to
    // remove from them.
    target.mTvSecondLoginByPwdUsernamePro = Utils.findRequiredViewAsType(source, R.id.tv_second_login_by_pwd_username_pro, "field 'mTvSecondLoginByPwdUsernamePro'", TextView.class);
    target.mTvSecondLoginByPwdWelcomePro = Utils.findRequiredViewAsType(source, R.id.tv_second_login_by_pwd_welcome_pro, "field 'mTvSecondLoginByPwdWelcomePro'", TextView.class);
    // Must be a CircleImageView. A plain ImageView under this id in the layout makes this call
    // throw.
    target.mIvSecondLoginAvatar = Utils.findRequiredViewAsType(source, R.id.iv_second_login_avatar, "field 'mIvSecondLoginAvatar'", CircleImageView.class);
    target.mTvSecondLoginLastAccountPro = Utils.findRequiredViewAsType(source, R.id.tv_second_login_last_account_pro, "field 'mTvSecondLoginLastAccountPro'", TextView.class);
    target.mTvSecondLoginLastAccount = Utils.findRequiredViewAsType(source, R.id.tv_second_login_last_account, "field 'mTvSecondLoginLastAccount'", TextView.class);
    // Phone input for the password-based second login. It is bound as an EditText, so a layout
    // that uses a TextView here fails the type check.
    target.mEtSecondLoginByPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_second_login_by_pwd_phone, "field 'mEtSecondLoginByPwdPhone'", EditText.class);
    // Show toggle for the password-based second login, bound both as an image and, next, as its
    // RelativeLayout container. Both receive listeners.
    view = Utils.findRequiredView(source, R.id.iv_second_login_by_pwd_show, "field 'mIvSecondLoginByPwdShow' and method 'onViewClicked'");
    target.mIvSecondLoginByPwdShow = Utils.castView(view, R.id.iv_second_login_by_pwd_show, "field 'mIvSecondLoginByPwdShow'", ImageView.class);
    ivSecondLoginByPwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_second_login_by_pwd_show, "field 'mRtlSecondLoginByPwdShow' and method 'onViewClicked'");
    target.mRtlSecondLoginByPwdShow = Utils.castView(view, R.id.rtl_second_login_by_pwd_show, "field 'mRtlSecondLoginByPwdShow'", RelativeLayout.class);
    rtlSecondLoginByPwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container only, with no listener. The fragment gets it as a RelativeLayout, which is the
    // type the layout must use.
    target.mRtlSecondLoginPhoneByPwdLayout = Utils.findRequiredViewAsType(source, R.id.rtl_second_login_phone_by_pwd_layout, "field 'mRtlSecondLoginPhoneByPwdLayout'", RelativeLayout.class);
    // Forget-password link of the second-login section. Another control with the same role,
    // tv_login_by_pwd_forget_password, is bound further down with its own listener.
    view = Utils.findRequiredView(source, R.id.tv_second_login_forget_password, "field 'mTvSecondLoginForgetPassword' and method 'onViewClicked'");
    target.mTvSecondLoginForgetPassword = Utils.castView(view, R.id.tv_second_login_forget_password, "field 'mTvSecondLoginForgetPassword'", TextView.class);
    tvSecondLoginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Verification-code request inside the password-based section. It is a separate id and
    // listener from tv_second_login_get_verification_code bound below.
    view = Utils.findRequiredView(source, R.id.tv_second_login_by_pwd_get_verification_code, "field 'mTvSecondLoginByPwdGetVerificationCode' and method 'onViewClicked'");
    target.mTvSecondLoginByPwdGetVerificationCode = Utils.castView(view, R.id.tv_second_login_by_pwd_get_verification_code, "field 'mTvSecondLoginByPwdGetVerificationCode'", TextView.class);
    tvSecondLoginByPwdGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Outer container of the password-based second-login section, bound without a listener.
    target.mRtlSecondLoginByPwd = Utils.findRequiredViewAsType(source, R.id.rtl_second_login_by_pwd, "field 'mRtlSecondLoginByPwd'", RelativeLayout.class);
    target.mTvSecondLoginTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_second_login_title_pro, "field 'mTvSecondLoginTitlePro'", TextView.class);
    target.mTvSecondLoginWelcomePro = Utils.findRequiredViewAsType(source, R.id.tv_second_login_welcome_pro, "field 'mTvSecondLoginWelcomePro'", TextView.class);
    target.mEtSecondLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_second_login_phone, "field 'mEtSecondLoginPhone'", EditText.class);
    // Phone "shut" control: an image and its container, each clickable, like the other image and
    // container pairs above.
    view = Utils.findRequiredView(source, R.id.iv_second_login_phone_shut, "field 'mIvSecondLoginPhoneShut' and method 'onViewClicked'");
    target.mIvSecondLoginPhoneShut = Utils.castView(view, R.id.iv_second_login_phone_shut, "field 'mIvSecondLoginPhoneShut'", ImageView.class);
    ivSecondLoginPhoneShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtl_second_login_phone_shut, "field 'mRtlSecondLoginPhoneShut' and method 'onViewClicked'");
    target.mRtlSecondLoginPhoneShut = Utils.castView(view, R.id.rtl_second_login_phone_shut, "field 'mRtlSecondLoginPhoneShut'", RelativeLayout.class);
    rtlSecondLoginPhoneShutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout around the second-login phone field, with no click handling.
    target.mRtlSecondLoginPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rtl_second_login_phone_layout, "field 'mRtlSecondLoginPhoneLayout'", RelativeLayout.class);
    // Verification-code request for the plain second-login section.
    view = Utils.findRequiredView(source, R.id.tv_second_login_get_verification_code, "field 'mTvSecondLoginGetVerificationCode' and method 'onViewClicked'");
    target.mTvSecondLoginGetVerificationCode = Utils.castView(view, R.id.tv_second_login_get_verification_code, "field 'mTvSecondLoginGetVerificationCode'", TextView.class);
    tvSecondLoginGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Top-level container of the second-login section, bound without a listener.
    target.mRtlSecondLogin = Utils.findRequiredViewAsType(source, R.id.rtl_second_login, "field 'mRtlSecondLogin'", RelativeLayout.class);
    target.mTvLoginByPwdTitlePro = Utils.findRequiredViewAsType(source, R.id.tv_login_by_pwd_title_pro, "field 'mTvLoginByPwdTitlePro'", TextView.class);
    target.mEtLoginByPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_login_by_pwd_phone, "field 'mEtLoginByPwdPhone'", EditText.class);
    target.mRtlLoginByPwdPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rtl_login_by_pwd_phone_layout, "field 'mRtlLoginByPwdPhoneLayout'", RelativeLayout.class);
    // Password input. Only the field is bound here, with no listener on it.
    target.mEtLoginByPwdPassword = Utils.findRequiredViewAsType(source, R.id.et_login_by_pwd_password, "field 'mEtLoginByPwdPassword'", EditText.class);
    // The eye image itself gets no listener, so taps reach onViewClicked only through its
    // container rtl_login_by_pwd_password_eye, bound next. That is why this one uses
    // findRequiredViewAsType.
    target.mIvLoginByPwdPasswordEye = Utils.findRequiredViewAsType(source, R.id.iv_login_by_pwd_password_eye, "field 'mIvLoginByPwdPasswordEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rtl_login_by_pwd_password_eye, "field 'mRtlLoginByPwdPasswordEye' and method 'onViewClicked'");
    target.mRtlLoginByPwdPasswordEye = Utils.castView(view, R.id.rtl_login_by_pwd_password_eye, "field 'mRtlLoginByPwdPasswordEye'", RelativeLayout.class);
    rtlLoginByPwdPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container of the password row, with no click handling.
    target.mRtlLoginByPwdPasswordLayout = Utils.findRequiredViewAsType(source, R.id.rtl_login_by_pwd_password_layout, "field 'mRtlLoginByPwdPasswordLayout'", RelativeLayout.class);
    // Forget-password link of the password-login section, routed to the shared handler like every
    // other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd_forget_password, "field 'mTvLoginByPwdForgetPassword' and method 'onViewClicked'");
    target.mTvLoginByPwdForgetPassword = Utils.castView(view, R.id.tv_login_by_pwd_forget_password, "field 'mTvLoginByPwdForgetPassword'", TextView.class);
    tvLoginByPwdForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Login button of the password section. Debouncing matters most here, since a double tap would
    // otherwise call onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd_login, "field 'mTvLoginByPwdLogin' and method 'onViewClicked'");
    target.mTvLoginByPwdLogin = Utils.castView(view, R.id.tv_login_by_pwd_login, "field 'mTvLoginByPwdLogin'", TextView.class);
    tvLoginByPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container of the whole password-login section.
    target.mRtlLoginByPwd = Utils.findRequiredViewAsType(source, R.id.rtl_login_by_pwd, "field 'mRtlLoginByPwd'", RelativeLayout.class);
    target.mRtlSecondLoginLayout = Utils.findRequiredViewAsType(source, R.id.rtl_second_login_layout, "field 'mRtlSecondLoginLayout'", RelativeLayout.class);
    target.mTvLoginThirdPartyPro = Utils.findRequiredViewAsType(source, R.id.tv_login_third_party_pro, "field 'mTvLoginThirdPartyPro'", TextView.class);
    // The two divider images beside the third-party caption are bound, but only as fields, with no
    // listener.
    target.mIvLoginLineLeft = Utils.findRequiredViewAsType(source, R.id.iv_login_line_left, "field 'mIvLoginLineLeft'", ImageView.class);
    target.mIvLoginLineRight = Utils.findRequiredViewAsType(source, R.id.iv_login_line_right, "field 'mIvLoginLineRight'", ImageView.class);
    // Third-party login icons. Each of the two has its own listener and its own saved View field.
    view = Utils.findRequiredView(source, R.id.iv_login_third_party_wechat, "field 'mIvLoginThirdPartyWechat' and method 'onViewClicked'");
    target.mIvLoginThirdPartyWechat = Utils.castView(view, R.id.iv_login_third_party_wechat, "field 'mIvLoginThirdPartyWechat'", ImageView.class);
    ivLoginThirdPartyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_third_party_qq, "field 'mIvLoginThirdPartyQq' and method 'onViewClicked'");
    target.mIvLoginThirdPartyQq = Utils.castView(view, R.id.iv_login_third_party_qq, "field 'mIvLoginThirdPartyQq'", ImageView.class);
    ivLoginThirdPartyQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Row holding the third-party icons, with no listener of its own.
    target.mLlLoginThirdPartyLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_third_party_layout, "field 'mLlLoginThirdPartyLayout'", LinearLayout.class);
    // Service agreement and privacy policy texts at the bottom, both clickable and both forwarded
    // to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_login_bottom_service_agreement, "field 'mTvLoginBottomServiceAgreement' and method 'onViewClicked'");
    target.mTvLoginBottomServiceAgreement = Utils.castView(view, R.id.tv_login_bottom_service_agreement, "field 'mTvLoginBottomServiceAgreement'", TextView.class);
    tvLoginBottomServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_bottom_privacy_policy, "field 'mTvLoginBottomPrivacyPolicy' and method 'onViewClicked'");
    target.mTvLoginBottomPrivacyPolicy = Utils.castView(view, R.id.tv_login_bottom_privacy_policy, "field 'mTvLoginBottomPrivacyPolicy'", TextView.class);
    tvLoginBottomPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlLoginThirdPartyContractLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_third_party_contract_layout, "field 'mLlLoginThirdPartyContractLayout'", LinearLayout.class);
    // Last binding. Once the constructor returns without throwing, every one of the fragment's 45
    // listed fields holds a view of the declared type.
    target.mLoginBottom = Utils.findRequiredViewAsType(source, R.id.login_bottom, "field 'mLoginBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared on the next lines, before the fragment's view
    // fields are nulled through this local.
    LoginSecondFragment target = this.target;
    // A second call finds target null and throws. Callers must therefore unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is rejected even if a later step in this
    // method threw.
    this.target = null;

    // Nulling each field removes the fragment's references to the view tree. Fragment code that
    // reads these fields after unbind gets null, so it must check for that or run only while
    // bound.
    target.mIvSecondLoginBack = null;
    target.mRtlSecondLoginBack = null;
    target.mTvSecondLoginSmsLogin = null;
    target.mRtlSecondLoginSmsLogin = null;
    target.mTvSecondLoginByPwdUsernamePro = null;
    target.mTvSecondLoginByPwdWelcomePro = null;
    target.mIvSecondLoginAvatar = null;
    target.mTvSecondLoginLastAccountPro = null;
    target.mTvSecondLoginLastAccount = null;
    target.mEtSecondLoginByPwdPhone = null;
    target.mIvSecondLoginByPwdShow = null;
    target.mRtlSecondLoginByPwdShow = null;
    target.mRtlSecondLoginPhoneByPwdLayout = null;
    target.mTvSecondLoginForgetPassword = null;
    target.mTvSecondLoginByPwdGetVerificationCode = null;
    target.mRtlSecondLoginByPwd = null;
    target.mTvSecondLoginTitlePro = null;
    target.mTvSecondLoginWelcomePro = null;
    target.mEtSecondLoginPhone = null;
    target.mIvSecondLoginPhoneShut = null;
    target.mRtlSecondLoginPhoneShut = null;
    target.mRtlSecondLoginPhoneLayout = null;
    target.mTvSecondLoginGetVerificationCode = null;
    target.mRtlSecondLogin = null;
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
    target.mRtlSecondLoginLayout = null;
    target.mTvLoginThirdPartyPro = null;
    target.mIvLoginLineLeft = null;
    target.mIvLoginLineRight = null;
    target.mIvLoginThirdPartyWechat = null;
    target.mIvLoginThirdPartyQq = null;
    target.mLlLoginThirdPartyLayout = null;
    target.mTvLoginBottomServiceAgreement = null;
    target.mTvLoginBottomPrivacyPolicy = null;
    target.mLlLoginThirdPartyContractLayout = null;
    // This is the 45th fragment field. The list must match the constructor's assignments one for
    // one, or a view stays referenced after unbind.
    target.mLoginBottom = null;

    // Listeners are removed through this object's saved fields, because the fragment's fields were
    // just nulled. Each listener holds the fragment, so a view that outlives this call would
    // otherwise keep the fragment reachable and could still call onViewClicked on it.
    ivSecondLoginBackView.setOnClickListener(null);
    // Nulling the saved reference as well means this binder no longer points at any view once
    // unbind finishes.
    ivSecondLoginBackView = null;
    rtlSecondLoginBackView.setOnClickListener(null);
    rtlSecondLoginBackView = null;
    tvSecondLoginSmsLoginView.setOnClickListener(null);
    tvSecondLoginSmsLoginView = null;
    rtlSecondLoginSmsLoginView.setOnClickListener(null);
    rtlSecondLoginSmsLoginView = null;
    ivSecondLoginByPwdShowView.setOnClickListener(null);
    ivSecondLoginByPwdShowView = null;
    rtlSecondLoginByPwdShowView.setOnClickListener(null);
    rtlSecondLoginByPwdShowView = null;
    tvSecondLoginForgetPasswordView.setOnClickListener(null);
    tvSecondLoginForgetPasswordView = null;
    tvSecondLoginByPwdGetVerificationCodeView.setOnClickListener(null);
    tvSecondLoginByPwdGetVerificationCodeView = null;
    ivSecondLoginPhoneShutView.setOnClickListener(null);
    ivSecondLoginPhoneShutView = null;
    rtlSecondLoginPhoneShutView.setOnClickListener(null);
    rtlSecondLoginPhoneShutView = null;
    tvSecondLoginGetVerificationCodeView.setOnClickListener(null);
    tvSecondLoginGetVerificationCodeView = null;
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
    // The last of the 18 listeners. Every clickable view set up in the constructor must have a
    // matching pair of lines here.
    tvLoginBottomPrivacyPolicyView.setOnClickListener(null);
    tvLoginBottomPrivacyPolicyView = null;
  }
}
