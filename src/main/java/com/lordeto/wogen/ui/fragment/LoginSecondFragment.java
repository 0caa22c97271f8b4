/*
 * Runs a login screen with three panels that swap in place: SMS login by phone, a password prompt
 * for the account last stored on the device, and a phone-plus-password form, plus QQ and WeChat
 * sign-in and links to the agreement pages. ButterKnife binds the views in onCreateView, initView
 * fills in the stored account and attaches text watchers, and onViewClicked sends every tap to a
 * private handler. Credentials go to LoginSecondPresenter, and the LoginSecondView callbacks below
 * (loginByPassword, loginByPasswordFail, loginByQQSuccess, goToBindPhone, loginHint) receive the
 * outcomes. On success the user and token are saved, push is set up, MainActivity opens and the
 * host activity finishes. The fields token, mTencent and loginFailCount carry state from one step
 * to the next.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.MyApplication;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;
import com.lordeto.wogen.ui.activity.LoginBindPhoneActivity;
import com.lordeto.wogen.ui.activity.LoginForgetPasswordFindActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;
import com.lordeto.wogen.ui.presenter.LoginSecondPresenter;
import com.lordeto.wogen.view.CaptchaDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import org.json.JSONObject;

/**
 * The presenter comes from createPresenter and is reached as mPresenter; this fragment is also the
 * view type it is built against.
 */
public class LoginSecondFragment extends BaseFragment<UserContract.LoginSecondView, LoginSecondPresenter>
        implements UserContract.LoginSecondView {
    /**
     * Back arrow of the SMS panel; a tap on this icon or on the container below both run
     * onClickToBack.
     */
    @BindView(R.id.iv_second_login_back)
    ImageView mIvSecondLoginBack;
    @BindView(R.id.rtl_second_login_back)
    RelativeLayout mRtlSecondLoginBack;
    /**
     * Container whose tap switches between the SMS and password forms, the same as a tap on the
     * label mTvSecondLoginSmsLogin.
     */
    @BindView(R.id.rtl_second_login_sms_login)
    RelativeLayout mRtlSecondLoginSmsLogin;
    //头像
    @BindView(R.id.iv_second_login_avatar)
    CircleImageView mIvSecondLoginAvatar;
    //欢迎
    @BindView(R.id.tv_second_login_title_pro)
    TextView mTvSecondLoginTitlePro;
    //上次登录
    @BindView(R.id.tv_second_login_welcome_pro)
    TextView mTvSecondLoginWelcomePro;
    /**
     * Shows the stored phone with the characters from index 3 to 6 replaced by phoneMask.
     */
    @BindView(R.id.tv_second_login_last_account)
    TextView mTvSecondLoginLastAccount;
    @BindView(R.id.tv_second_login_last_account_pro)
    TextView mTvSecondLoginLastAccountPro;
    //输入手机号
    @BindView(R.id.et_second_login_phone)
    EditText mEtSecondLoginPhone;
    /**
     * Clear button for the SMS phone field; it is visible only while that field holds non-blank
     * text.
     */
    @BindView(R.id.rtl_second_login_phone_shut)
    RelativeLayout mRtlSecondLoginPhoneShut;
    @BindView(R.id.iv_second_login_phone_shut)
    ImageView mIvSecondLoginPhoneShut;
    @BindView(R.id.tv_second_login_get_verification_code)
    TextView mTvSecondLoginGetVerificationCode;
    /**
     * SMS login panel; onClickToChangeModel and onClickToBack switch it with the two password
     * panels.
     */
    @BindView(R.id.rtl_second_login)
    RelativeLayout mRtlSecondLogin;


    //密码校验
    @BindView(R.id.tv_second_login_by_pwd_welcome_pro)
    TextView mTvSecondLoginByPwdWelcomePro;
    /**
     * Despite its name, this field holds the password for the stored account.
     * onClickToLoginByPassword reads it, and onClickToChangePasswordModel masks or shows it.
     */
    @BindView(R.id.et_second_login_by_pwd_phone)
    EditText mEtSecondLoginByPwdPhone;
    @BindView(R.id.iv_second_login_by_pwd_show)
    ImageView mIvSecondLoginByPwdShow;
    @BindView(R.id.tv_second_login_by_pwd_get_verification_code)
    TextView mTvSecondLoginByPwdGetVerificationCode;
    @BindView(R.id.tv_second_login_forget_password)
    TextView mTvSecondLoginForgetPassword;
    @BindView(R.id.rtl_second_login_by_pwd_show)
    RelativeLayout mRtlSecondLoginByPwdShow;
    /**
     * Password panel for the last stored account; onClickToBack makes it the visible panel.
     */
    @BindView(R.id.rtl_second_login_by_pwd)
    RelativeLayout mRtlSecondLoginByPwd;

    //底部QQ，微信
    @BindView(R.id.tv_login_third_party_pro)
    TextView mTvLoginThirdPartyPro;
    @BindView(R.id.iv_login_third_party_qq)
    ImageView mIvLoginThirdPartyQq;
    @BindView(R.id.iv_login_third_party_wechat)
    ImageView mIvLoginThirdPartyWechat;
    @BindView(R.id.iv_login_line_left)
    ImageView mIvLoginLineLeft;
    @BindView(R.id.iv_login_line_right)
    ImageView mIvLoginLineRight;
    //用户协议，隐私政策
    @BindView(R.id.tv_login_bottom_service_agreement)
    TextView mTvLoginBottomServiceAgreement;
    @BindView(R.id.tv_login_bottom_privacy_policy)
    TextView mTvLoginBottomPrivacyPolicy;
    //昵称
    @BindView(R.id.tv_second_login_by_pwd_username_pro)
    TextView mTvSecondLoginByPwdUsernamePro;
    @BindView(R.id.rtl_second_login_layout)
    RelativeLayout mRtlSecondLoginLayout;
    @BindView(R.id.ll_login_third_party_contract_layout)
    LinearLayout mLlLoginThirdPartyContractLayout;
    @BindView(R.id.ll_login_third_party_layout)
    LinearLayout mLlLoginThirdPartyLayout;
    /**
     * Bottom area with third-party login and agreement links; onClickToBack hides it and
     * onClickToChangeModel shows it.
     */
    @BindView(R.id.login_bottom)
    RelativeLayout mLoginBottom;
    @BindView(R.id.rtl_second_login_phone_by_pwd_layout)
    RelativeLayout mRtlSecondLoginPhoneByPwdLayout;
    @BindView(R.id.rtl_second_login_phone_layout)
    RelativeLayout mRtlSecondLoginPhoneLayout;
    //更换登录方式
    @BindView(R.id.tv_second_login_sms_login)
    TextView mTvSecondLoginSmsLogin;


    /**
     * Phone-plus-password panel; onClickToLoginByPasswordNew reads its phone and password fields.
     */
    @BindView(R.id.rtl_login_by_pwd)
    RelativeLayout mRtlLoginByPwd;
    @BindView(R.id.tv_login_by_pwd_title_pro)
    TextView mTvLoginByPwdTitlePro;
    @BindView(R.id.et_login_by_pwd_phone)
    EditText mEtLoginByPwdPhone;
    @BindView(R.id.rtl_login_by_pwd_phone_layout)
    RelativeLayout mRtlLoginByPwdPhoneLayout;
    @BindView(R.id.et_login_by_pwd_password)
    EditText mEtLoginByPwdPassword;
    @BindView(R.id.iv_login_by_pwd_password_eye)
    ImageView mIvLoginByPwdPasswordEye;
    @BindView(R.id.rtl_login_by_pwd_password_eye)
    RelativeLayout mRtlLoginByPwdPasswordEye;
    @BindView(R.id.rtl_login_by_pwd_password_layout)
    RelativeLayout mRtlLoginByPwdPasswordLayout;
    @BindView(R.id.tv_login_by_pwd_forget_password)
    TextView mTvLoginByPwdForgetPassword;
    @BindView(R.id.tv_login_by_pwd_login)
    TextView mTvLoginByPwdLogin;



    /**
     * Holds the hint popup built by loginHint so its cancel and confirm listeners can dismiss it;
     * each call to loginHint replaces it.
     */
    PopupWindow mPopupWindow;
    /**
     * Created on each QQ tap and read later by miListener to get the QQ token, so the QQ callback
     * depends on onClickToQQLogin having run first.
     */
    private Tencent mTencent;//腾讯类
    /**
     * Whether the stored-account password field shows plain text; false means masked.
     */
    private boolean eyeOpen = false;//查看密码
    /**
     * The same flag for the password field of the phone-plus-password form, kept separate so the
     * two fields switch independently.
     */
    private boolean eyeOpen2 = false;//查看密码
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder mUnbinder;
    /**
     * Set only when the captcha succeeds in showDialog, then sent as token_data to the
     * verification-code page. It stays null until then, and loginHint's confirm button also sends
     * whatever value it holds.
     */
    private String token;//验证码token

    /**
     * Replaces index 3 to 6 of the stored phone, so 12345678901 is shown as 123****8901.
     */
    private String phoneMask = "****";//手机号中间四位 改为
    /**
     * Counts calls to loginByPasswordFail. At three it opens the forgot-password page and goes
     * back to zero. It lives only in memory.
     */
    private int loginFailCount = 0;
    /**
     * Account read from PreferencesUtil in initView; null when none is stored. Written fully
     * qualified because the simple name UserInfo is imported from the Tencent SDK.
     */
    com.lordeto.wogen.datasource.entity.UserInfo mUserInfo;

    @Override
    public void showMsg(String msg) {
        // Hands the text to the base class's showMessage so the presenter can show messages
        // through the view interface.
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_login, container, false);
        // Binding has to follow inflation and come before initView, which reads the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected LoginSecondPresenter createPresenter(Context context) {
        return new LoginSecondPresenter(context);
    }

    /**
     * Fills in the stored account details and attaches watchers that recolour the action buttons
     * as the user types; onCreateView calls it once for each new view.
     */
    private void initView() {
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            // If the phone has fewer than seven characters, replace stops at its end, so 12345
            // becomes 123****. The phone needs at least three characters.
            if (!mUserInfo.getPhone().equals("")) {//手机号不为空
                StringBuilder sb = new StringBuilder(mUserInfo.getPhone());
                sb.replace(3, 7, phoneMask);
                mTvSecondLoginLastAccount.setText(sb.toString());
            }
            mTvSecondLoginByPwdUsernamePro.setText(mUserInfo.getNickname());
            // The avatar loads only when its URL is non-blank; otherwise the layout's own image
            // stays. Glide shows default_avatar while loading and on error.
            if (mUserInfo.getAvatar() != null && !mUserInfo.getAvatar().trim().equals("")) {//头像
                Glide.with(getContext()).load(mUserInfo.getAvatar()).apply(new RequestOptions()
                        .error(R.drawable.default_avatar).placeholder(R.drawable.default_avatar)).into(mIvSecondLoginAvatar);
            }
        }
        mEtSecondLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input of only spaces counts as empty because of trim: the clear button hides and
                // the code button gets the white outline background.
                if (!s.toString().trim().equals("")) {
                    mRtlSecondLoginPhoneShut.setVisibility(View.VISIBLE);
                    mTvSecondLoginGetVerificationCode.setBackgroundResource(R.drawable.login_green_rectangle_round);
                } else {
                    mRtlSecondLoginPhoneShut.setVisibility(View.GONE);
                    mTvSecondLoginGetVerificationCode.setBackgroundResource(R.drawable
                            .login_white_green_rectangle_round);
                }
            }
        });
        mEtSecondLoginByPwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button background changes here; the blank-password check runs on tap in
                // onClickToLoginByPassword.
                if (!s.toString().trim().equals("")) {
                    mTvSecondLoginByPwdGetVerificationCode.setBackgroundResource(R.drawable.login_green_rectangle_round);
                } else {
                    mTvSecondLoginByPwdGetVerificationCode.setBackgroundResource(R.drawable
                            .login_white_green_rectangle_round);
                }
            }
        });

        mEtLoginByPwdPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button turns green only when both the password and the phone field are
                // non-blank, checked each time the password text changes.
                if (!s.toString().trim().equals("") && !mEtLoginByPwdPhone.getText().toString().trim().equals("")) {
                    mTvLoginByPwdLogin.setBackgroundResource(R.drawable.login_green_rectangle_round);
                } else {
                    mTvLoginByPwdLogin.setBackgroundResource(R.drawable.login_white_green_rectangle_round);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fragment keeps no references to views after its
        // view is destroyed.
        mUnbinder.unbind();
    }

    @OnClick({R.id.rtl_second_login_sms_login, R.id.iv_login_third_party_wechat, R.id.iv_login_third_party_qq, R.id.iv_second_login_back,
            R.id.rtl_second_login_back, R.id.tv_second_login_get_verification_code, R.id.rtl_second_login_phone_shut, R.id.iv_second_login_phone_shut,
            R.id.rtl_second_login_by_pwd_show, R.id.iv_second_login_by_pwd_show, R.id.tv_second_login_sms_login,
            R.id.tv_login_bottom_privacy_policy,R.id.tv_login_bottom_service_agreement,
            R.id.rtl_login_by_pwd_password_eye,R.id.tv_second_login_by_pwd_get_verification_code,R.id.tv_login_by_pwd_forget_password,
            R.id.tv_second_login_forget_password,R.id.tv_login_by_pwd_login})
    public void onViewClicked(View view) {
        // Container and icon ids share a handler so a tap on either one works. An id must appear
        // in the @OnClick list above for its case to run.
        switch (view.getId()) {
            case R.id.tv_login_bottom_privacy_policy://隐私政策
                onClickToPrivacyPolicy();
                break;
            case R.id.tv_login_bottom_service_agreement://服务协议
                onClickToServiceAgreement();
                break;
            case R.id.rtl_second_login_back://返回
                onClickToBack();
                break;
            case R.id.rtl_second_login_sms_login://更换登录方式
                onClickToChangeModel();
                break;
            case R.id.iv_second_login_back://返回
                onClickToBack();
                break;
            case R.id.rtl_second_login_phone_shut://清空输入框
                onClickToClearED();
                break;
            case R.id.iv_second_login_phone_shut://清空输入框
                onClickToClearED();
                break;
            case R.id.tv_second_login_get_verification_code://获取验证码
                showDialog();
                break;
            case R.id.tv_login_by_pwd_login://密码登录
                onClickToLoginByPasswordNew();
                break;
            case R.id.rtl_second_login_by_pwd_show://显示密码
                onClickToChangePasswordModel();
                break;
            case R.id.iv_second_login_by_pwd_show://显示密码
                onClickToChangePasswordModel();
                break;
            case R.id.rtl_login_by_pwd_password_eye://显示密码
                onClickToChangePasswordNewModel();
                break;
            // This button sends the stored-account password through onClickToLoginByPassword; it
            // does not request a code.
            case R.id.tv_second_login_by_pwd_get_verification_code://密码登录
                onClickToLoginByPassword();
                break;
            case R.id.tv_second_login_sms_login://更换登录方式
                onClickToChangeModel();
                break;
            case R.id.tv_second_login_forget_password://忘记密码
                onClickToForgetPassword();
                break;
            case R.id.tv_login_by_pwd_forget_password://忘记密码
                onClickToForgetPassword();
                break;
            case R.id.iv_login_third_party_qq://QQ登录
                onClickToQQLogin();
                break;
            case R.id.iv_login_third_party_wechat://微信登录
                onClickToWechatLogin();
                break;
            default:
                break;
        }
    }


    /**
     * 隐私政策
     */
    private void onClickToPrivacyPolicy() {
        // Both agreement pages open the same activity with the same jumpourl_data; only type_data
        // differs, 4 here and 1 for the service agreement. onActivityResult does not match request
        // code 12, so those results go only to super.
        Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 4);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 服务协议
     */
    private void onClickToServiceAgreement() {
        Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }


    /**
     * 第三方登录，QQ
     */
    private void onClickToQQLogin() {
        // A new instance is made on each tap. login reports to miListener, and the result Intent
        // arrives through onActivityResult.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext().getApplicationContext());
        mTencent.login(getActivity(), "all", miListener);
    }

    /**
     * 第三方登录，微信
     */
    private void onClickToWechatLogin() {
        // The scope and state go with the WeChat authorization request, sent through the app-wide
        // API object held by MyApplication.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wargame_wx_login";
        MyApplication.mWxApi.sendReq(req);
    }

    /**
     * 跳转到获取验证码界面
     *
     * @param strPhone 手机号
     */
    private void onClickToGetVerificationCode(String strPhone) {
        // Passes source 1, the phone and the captcha token; request code 12 gets no special
        // handling when the page returns.
        Intent intent = new Intent(getContext(), LoginVerificationCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("source_data", 1);//来源
        bundle.putString("phone_data", strPhone);//手机号
        bundle.putString("token_data", token);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    private void onClickToLoginByPassword() {
        // The password comes from the stored-account field, and the phone comes from the stored
        // account, not from any field.
        String pwd = mEtSecondLoginByPwdPhone.getText().toString();
        if ("".equals(pwd.trim())) {
            showMessage("请输入密码");
            return;
        }
        // With no stored account, nothing is sent after the blank-password check passes.
        if (mUserInfo == null) {
            return;
        }
        mPresenter.loginByPassword(mUserInfo.getPhone(), pwd);
    }

    private void onClickToLoginByPasswordNew() {
        // Checks run in order: blank phone, phone format through CheckUtil.isPhone, then blank
        // password. The first one that fails shows its message and stops. The password is trimmed
        // only for the check, not when sent.
        String phone = mEtLoginByPwdPhone.getText().toString();
        String pwd = mEtLoginByPwdPassword.getText().toString();
        if (phone.trim().equals("")) {
            showMessage("请输入手机号");
            return;
        }
        if (!CheckUtil.isPhone(phone)) {
            showMessage("请输入正确格式的手机号");
            return;
        }
        if ("".equals(pwd.trim())) {
            showMessage("请输入密码");
            return;
        }
        mPresenter.loginByPassword(phone, pwd);
    }

    /**
     * 清空手机号
     */
    private void onClickToClearED() {
        // Setting empty text fires the phone watcher, which hides this clear button and resets the
        // code button background.
        mEtSecondLoginPhone.setText("");
    }

    /**
     * 忘记密码
     */
    private void onClickToForgetPassword() {
        Intent intent = new Intent(getContext(), LoginForgetPasswordFindActivity.class);
        startActivityForResult(intent, 12);
    }


    /**
     * 更换登录方式
     */
    private void onClickToChangeModel() {
        // The mode is read from the label itself. If it reads 密码登录, the phone-plus-password panel
        // shows and the label flips to 短信登录; otherwise the SMS panel shows and the label flips
        // back, so two taps return to the same panel. Both branches hide the stored-account panel
        // and show the bottom area.
        String text = mTvSecondLoginSmsLogin.getText().toString();
        if (text.equals("密码登录")) {
            mTvSecondLoginSmsLogin.setText("短信登录");
            mRtlSecondLogin.setVisibility(View.GONE);
            mRtlSecondLoginByPwd.setVisibility(View.GONE);
            mRtlLoginByPwd.setVisibility(View.VISIBLE);
            mLoginBottom.setVisibility(View.VISIBLE);
            // On the password form the back arrow is INVISIBLE, so it keeps its layout space; the
            // SMS branch shows it again.
            mRtlSecondLoginBack.setVisibility(View.INVISIBLE);
        } else {
            mTvSecondLoginSmsLogin.setText("密码登录");
            mRtlSecondLogin.setVisibility(View.VISIBLE);
            mRtlSecondLoginByPwd.setVisibility(View.GONE);
            mRtlLoginByPwd.setVisibility(View.GONE);
            mLoginBottom.setVisibility(View.VISIBLE);
            mRtlSecondLoginBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回
     */
    private void onClickToBack() {
        // Returns to the stored-account password panel. Setting the label to 短信登录 makes the next
        // toggle open the SMS panel.
        mTvSecondLoginSmsLogin.setText("短信登录");
        mRtlSecondLogin.setVisibility(View.GONE);
        mRtlSecondLoginByPwd.setVisibility(View.VISIBLE);
        mRtlLoginByPwd.setVisibility(View.GONE);
        mLoginBottom.setVisibility(View.GONE);
        mRtlSecondLoginBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 改变密码输入框格式
     */
    private void onClickToChangePasswordModel() {
        // Each tap flips eyeOpen and swaps both the icon and the transformation:
        // HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks
        // it.
        if (!eyeOpen) {//按钮为打开
            Glide.with(getContext()).load(R.drawable.login_eyes_open).into(mIvSecondLoginByPwdShow);
            eyeOpen = true;
            mEtSecondLoginByPwdPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {//按钮为闭着
            Glide.with(getContext()).load(R.drawable.login_eyes_close).into(mIvSecondLoginByPwdShow);
            eyeOpen = false;
            mEtSecondLoginByPwdPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 改变密码输入框格式
     */
    private void onClickToChangePasswordNewModel() {
        // The same toggle as onClickToChangePasswordModel, applied to the password field of the
        // phone-plus-password form with its own flag eyeOpen2.
        if (!eyeOpen2) {//按钮为打开
            Glide.with(getContext()).load(R.drawable.login_eyes_open).into(mIvLoginByPwdPasswordEye);
            eyeOpen2 = true;
            mEtLoginByPwdPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {//按钮为闭着
            Glide.with(getContext()).load(R.drawable.login_eyes_close).into(mIvLoginByPwdPasswordEye);
            eyeOpen2 = false;
            mEtLoginByPwdPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }

    @Override
    public void loginByPassword(com.lordeto.wogen.datasource.entity.UserInfo userInfo) {
        // User info and token are saved before MainActivity opens.
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        PreferencesUtil.getInstance().persistentToken(getContext(), userInfo.getToken());
        // Push is resumed if stopped before setAlias, which takes the user id's int value as its
        // sequence and user_ plus the id as the alias. After that the notification setting
        // decides: 1 keeps push on, and any other value stops it.
        if (JPushInterface.isPushStopped(getContext())) {
            JPushInterface.resumePush(getContext());
        }
        JPushInterface.setAlias(getContext(), userInfo.getId().intValue(), "user_" + userInfo.getId());//极光推送设置别名
        if (PreferencesUtil.getInstance().getMessageNotify(getContext()) == 1) {//消息通知
            if (JPushInterface.isPushStopped(getContext())) {
                JPushInterface.resumePush(getContext());
            }
        } else {
            if (!JPushInterface.isPushStopped(getContext())) {
                JPushInterface.stopPush(getContext());
            }
        }
        // Opens MainActivity, finishes the host activity, then sends the broadcast_login broadcast
        // through it.
        openActivity(MainActivity.class);
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("broadcast_login"));
    }

    @Override
    public void loginByPasswordFail(String msg) {
        showMessage(msg);
        // Trace: the first and second failures only show the message; the third also opens
        // forgot-password and resets the count, so the sixth opens it again.
        loginFailCount ++;
        if(loginFailCount == 3){//三次错误跳转到忘记密码
            onClickToForgetPassword();
            loginFailCount = 0;
        }
    }

    /**
     * 第三方——登录成功
     *
     * @param userInfo 用户信息
     */
    @Override
    public void loginByQQSuccess(com.lordeto.wogen.datasource.entity.UserInfo userInfo) {
        // Hides the loading that the QQ callback showed before the profile request. The save and
        // push steps match loginByPassword, except that the token is saved before the user info
        // and the broadcast goes through getContext.
        hideLoading();
        PreferencesUtil.getInstance().persistentToken(getContext(), userInfo.getToken());
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        if (JPushInterface.isPushStopped(getContext())) {
            JPushInterface.resumePush(getContext());
        }
        JPushInterface.setAlias(getContext(), userInfo.getId().intValue(), "user_" + userInfo.getId());//极光推送设置别名
        if (PreferencesUtil.getInstance().getMessageNotify(getContext()) == 1) {//消息通知
            if (JPushInterface.isPushStopped(getContext())) {
                JPushInterface.resumePush(getContext());
            }
        } else {
            if (!JPushInterface.isPushStopped(getContext())) {
                JPushInterface.stopPush(getContext());
            }
        }
        startActivity(new Intent(getContext(), MainActivity.class));
        getActivity().finish();
        getContext().sendBroadcast(new Intent("broadcast_login"));
    }

    /**
     * 第三方——首次登录，跳转绑定手机界面
     */
    @Override
    public void goToBindPhone(ThirdPartyLoginInfo thirdPartyLoginInfo) {
        // Unlike the success paths, this does not finish the host activity, so it stays open
        // behind the bind screen.
        hideLoading();
        Intent intent = new Intent(getContext(), LoginBindPhoneActivity.class);
        Bundle bundle = new Bundle();
        // Passes the third-party login data and type 4 to the bind screen.
        bundle.putSerializable("thridpartyinfo_data", thirdPartyLoginInfo);
        bundle.putInt("intent_key_type", 4);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 登录提示
     */
    @Override
    public void loginHint(String msg) {
        // Builds a fresh popup on each call. Cancel only dismisses it; confirm opens the
        // verification-code page with the phone typed in the phone-plus-password form and the
        // current token, then dismisses.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView cancel = inflate.findViewById(R.id.ll_pop_login_cancel);
        TextView confirm = inflate.findViewById(R.id.ll_pop_login_confirm);
        cancel.setOnClickListener(view -> mPopupWindow.dismiss());
        confirm.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LoginVerificationCodeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("source_data", 1);//来源
            bundle.putString("phone_data", mEtLoginByPwdPhone.getText().toString());//手机号
            bundle.putString("token_data", token);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
            mPopupWindow.dismiss();
        });
        mPopupWindow = new PopupWindow(inflate,
                getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the host window to alpha 0.6 while the popup is open. The dismiss listener sets it
        // back to 1, so every way of closing the popup removes the dim.
        final WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        getActivity().getWindow().setAttributes(layoutParams);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1f; //0.0 全透明，1为不透明
                getActivity().getWindow().setAttributes(layoutParams);
            }
        });

        //触屏一下，popuxWindow消失
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置点击其他地方可消失
        // Outside-touchable plus focusable lets a tap outside or the back key close the popup,
        // which also fires the dismiss listener.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            // Centred over the root layout mRtlSecondLoginLayout.
            mPopupWindow.showAtLocation(mRtlSecondLoginLayout, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * qq登录，返回回调
     */
    private IUiListener miListener = new IUiListener() {
        // Takes the openid from the QQ login result, then requests the QQ profile with the token
        // held by mTencent. The profile's nickname and figureurl_qq_1 image go with the openid to
        // loginByQQ.
        @Override
        public void onComplete(Object o) {
            final JSONObject response = (JSONObject) o;
            final String openid = response.optString("openid");
            UserInfo userInfo = new UserInfo(LoginSecondFragment.this.getContext(), LoginSecondFragment
                    .this.mTencent.getQQToken());
            // Loading starts here. A profile error or cancel hides it, and so do loginByQQSuccess
            // and goToBindPhone.
            showLoading();
            userInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    JSONObject response = (JSONObject) o;
                    String nickname = response.optString("nickname");
                    String headimgurl = response.optString("figureurl_qq_1");
                    mPresenter.loginByQQ(openid, nickname, headimgurl);
                }

                @Override
                public void onError(UiError uiError) {
                    hideLoading();
                    showMessage(uiError.errorMessage);
                }

                @Override
                public void onCancel() {
                    hideLoading();
                }
            });
        }


        @Override
        public void onError(UiError uiError) {
            // No loading has been shown at this stage, so only the message appears.
            showMessage(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * qq登录，返回回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code goes to the Tencent SDK, which parses the result and calls
        // miListener; every request still reaches super afterwards.
        if (requestCode == 11101) {//QQ登录请求码
            Tencent.onActivityResultData(requestCode, resultCode, data, miListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示对话框
     */
    public void showDialog() {
        // Checks for a blank phone and then its format, as in the password form; only a valid
        // phone reaches the captcha.
        String phone = mEtSecondLoginPhone.getText().toString();
        if (phone.trim().equals("")) {
            showMessage("请输入手机号");
            return;
        }
        if (!CheckUtil.isPhone(phone)) {
            showMessage("请输入正确格式的手机号");
            return;
        }
        // A new dialog is made on each call. On DXCAPTCHA_SUCCESS the dialog closes, token is
        // taken from the event map, and the verification-code page opens for the phone read above.
        // A failed verify or a failure shows a message and leaves the dialog open; other events
        // are only logged.
        CaptchaDialog mCaptDialog = new CaptchaDialog(getActivity());
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent dxCaptchaEvent, @SuppressWarnings("rawtypes") Map dxObject) {
                Log.e(TAG, "dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        //验证成功
                        mCaptDialog.dismiss();
                        token = (String) dxObject.get("token");//得到token
                        onClickToGetVerificationCode(phone);
                        break;
                    case DXCAPTCHA_VERIFYFAIL:
                    case DXCAPTCHA_FAIL:
                        showMsg("验证失败");
                        break;
                }
            }
        });

        if (!mCaptDialog.isShowing()) {
            mCaptDialog.show();
        }
    }

}
