/*
 * Drives a login screen that holds two forms in one layout: phone plus verification code, and
 * phone plus password, switched by a text toggle. It also offers QQ and WeChat sign-in. Input is
 * checked here and then passed to LoginPresenter, which answers through the UserContract.LoginView
 * callbacks. Both password and QQ success follow the same steps: store user info and token in
 * PreferencesUtil, set a JPush alias, match push state to the stored notification setting, open
 * MainActivity, finish the host activity and send "broadcast_login". ButterKnife binds the view
 * fields in onCreateView and unbinds them in onDestroyView, so those fields are valid only between
 * the two calls.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.CheckBox;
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
import com.lordeto.wogen.ui.activity.LoginActivity;
import com.lordeto.wogen.ui.activity.LoginBindPhoneActivity;
import com.lordeto.wogen.ui.activity.LoginForgetPasswordFindActivity;
import com.lordeto.wogen.ui.activity.LoginSecondActivity;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.WebDeclarationClauseActivity;
import com.lordeto.wogen.ui.presenter.LoginPresenter;
import com.lordeto.wogen.view.CaptchaDialog;

import org.json.JSONObject;

public class LoginFragment extends BaseFragment<UserContract.LoginView, LoginPresenter> implements UserContract.LoginView {

    /**
     * 腾讯qq
     */
    private Tencent mTencent;
    /**
     * Sent as the token_data extra when the loginHint popup starts LoginVerificationCodeActivity.
     */
    private String token;
    /**
     * 界面类型
     */
    public final static String TYPE_DATA = "type_data";

    @BindView(R.id.tv_login_welcome_pro)
    TextView mTvLoginWelcomePro;
    @BindView(R.id.rtl_login_phone_shut)
    RelativeLayout mRtlLoginPhoneShut;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.tv_login_get_verification_code)
    TextView mTvLoginGetVerificationCode;
    @BindView(R.id.rtl_login_phone_layout)
    RelativeLayout mRtlLoginPhoneLayout;
    @BindView(R.id.ll_login_third_party_layout)
    LinearLayout mLlLoginThirdPartyLayout;
    @BindView(R.id.iv_login_line_left)
    ImageView mIvLoginLineLeft;
    @BindView(R.id.tv_login_third_party_pro)
    TextView mTvLoginThirdPartyPro;
    @BindView(R.id.iv_login_line_right)
    ImageView mIvLoginLineRight;
    @BindView(R.id.iv_login_third_party_qq)
    ImageView mIvLoginThirdPartyQq;
    @BindView(R.id.iv_login_third_party_wechat)
    ImageView mIvLoginThirdPartyWechat;
    @BindView(R.id.rtl_login_layout)
    NestedScrollView mRtlLoginLayout;
    @BindView(R.id.tv_find_login_model_switch)
    TextView mTvFindLoginModelSwitch;
    @BindView(R.id.tv_login_bottom_service_agreement)
    TextView mTvLoginBottomServiceAgreement;
    @BindView(R.id.tv_login_bottom_privacy_policy)
    TextView mTvLoginBottomPrivacyPolicy;
    @BindView(R.id.login_bottom)
    RelativeLayout mLoginBottom;
    @BindView(R.id.rtl_login)
    RelativeLayout mRtlLogin;
    @BindView(R.id.ll_login_third_party_contract_layout)
    LinearLayout mLlLoginThirdPartyContractLayout;
    @BindView(R.id.tv_login_title_pro)
    TextView mTvLoginTitlePro;
    @BindView(R.id.rtl_login_by_pwd_phone_layout)
    RelativeLayout mRtlLoginByPwdPhoneLayout;
    @BindView(R.id.et_login_by_pwd_phone)
    EditText mEtLoginByPwdPhone;
    @BindView(R.id.iv_login_phone_shut)
    ImageView mIvLoginPhoneShut;
    @BindView(R.id.tv_login_by_pwd_forget_password)
    TextView mTvLoginByPwdForgetPassword;
    @BindView(R.id.rtl_login_by_pwd_password_layout)
    RelativeLayout mRtlLoginByPwdPasswordLayout;
    @BindView(R.id.et_login_by_pwd_password)
    EditText mEtLoginByPwdPassword;
    @BindView(R.id.iv_login_by_pwd_password_eye)
    ImageView mIvLoginByPwdPasswordEye;
    @BindView(R.id.rtl_login_by_pwd_password_eye)
    RelativeLayout mRtlLoginByPwdPasswordEye;
    @BindView(R.id.tv_login_by_pwd_login)
    TextView mTvLoginByPwdLogin;
    @BindView(R.id.rtl_login_by_pwd)
    RelativeLayout mRtlLoginByPwd;
    @BindView(R.id.tv_login_by_pwd_title_pro)
    TextView mTvLoginByPwdTitlePro;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;

    /**
     * Binding created in onCreateView and released in onDestroyView, so the view fields must not
     * be touched after the view is destroyed.
     */
    Unbinder mUnbinder;
    /**
     * True while the password shows as plain text; starts false to match the masked default and
     * only onClickToChangePasswordModel flips it.
     */
    private boolean eyeOpen = false;
    /**
     * Stays 0 when no arguments are supplied, which keeps this screen and asks LoginActivity for
     * permissions.
     */
    private int type = 0;
    /**
     * Only loginByPasswordFail raises this; at 3 it opens the forgot-password screen and drops
     * back to 0.
     */
    private int loginFailCount = 0; //登录失败次数
    /**
     * A new window is built on each loginHint call, and its button handlers dismiss whichever
     * instance is current.
     */
    PopupWindow mPopupWindow;

    /**
     * Receives the QQ SDK login result, from mTencent.login and from onActivityResult via
     * Tencent.onActivityResultData. On success it makes a second request for the QQ profile before
     * it hands openid, nickname and avatar URL to the presenter.
     */
    private IUiListener mIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // The result is cast to JSONObject; optString does not throw when the key is missing.
            final String openid = ((JSONObject) o).optString("openid");
            // Built from the token that the finished login left in mTencent, so it depends on
            // onClickToQQLogin having created mTencent.
            UserInfo qqUserInfo = new UserInfo(getContext(), mTencent.getQQToken());
            // Hidden again on profile error or cancel, or later by showMsg, loginByQQSuccess or
            // goToBindPhone once the presenter answers.
            showLoading();
            qqUserInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    JSONObject jsonObject = (JSONObject) o;
                    String nickname = jsonObject.optString("nickname");
                    String figureurl_qq_1 = jsonObject.optString("figureurl_qq_1");
                    // openid comes from the outer callback, so the profile is tied to the account
                    // that just logged in.
                    mPresenter.loginByQQ(openid, nickname, figureurl_qq_1);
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

        // No spinner has been started at this stage, so only the message is shown.
        @Override
        public void onError(UiError uiError) {
            showMessage(uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Presenter-facing message hook that also hides the spinner; the click handlers reuse it for
     * the agreement prompt.
     */
    @Override
    public void showMsg(String msg) {
        hideLoading();
        showMessage(msg);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, because initView attaches watchers to the bound
        // EditTexts.
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            this.type = getArguments().getInt(TYPE_DATA);
        }
        // Type 1 forwards and finishes the host. Any other value casts the host to LoginActivity,
        // so this fragment must live inside one.
        if (type == 1) {
            openActivity(LoginSecondActivity.class);
            getActivity().finish();
        } else {
            ((LoginActivity) getActivity()).getPersimmions();
        }

        // Once the code-form phone has non-blank text, the get-code button gets the active
        // background and the clear control is shown. Whitespace alone counts as empty. This is
        // visual only, because showDialog still checks the number.
        mEtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().equals("")) {
                    mTvLoginGetVerificationCode.setBackgroundResource(R.drawable.login_green_rectangle_round);
                    mRtlLoginPhoneShut.setVisibility(View.VISIBLE);
                } else {
                    mTvLoginGetVerificationCode.setBackgroundResource(R.drawable.login_white_green_rectangle_round);
                    mRtlLoginPhoneShut.setVisibility(View.GONE);
                }
            }
        });

        // Both password-form watchers apply one rule: the login button looks active only when
        // phone and password are both non-blank after trimming. That is why each watcher reads the
        // other field as well. The button stays clickable in either state.
        mEtLoginByPwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().equals("") && !mEtLoginByPwdPassword.getText().toString().trim().equals("")) {
                    mTvLoginByPwdLogin.setBackgroundResource(R.drawable.login_green_rectangle_round);
                } else {
                    mTvLoginByPwdLogin.setBackgroundResource(R.drawable.login_white_green_rectangle_round);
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
                if (!s.toString().trim().equals("") && !mEtLoginByPwdPhone.getText().toString().trim().equals("")) {
                    mTvLoginByPwdLogin.setBackgroundResource(R.drawable.login_green_rectangle_round);
                } else {
                    mTvLoginByPwdLogin.setBackgroundResource(R.drawable.login_white_green_rectangle_round);
                }
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter(Context context) {
        return new LoginPresenter(context);
    }

    /**
     * Presenter callback for a successful password login. Push is resumed first if it was stopped,
     * so setAlias runs with push active.
     */
    @Override
    public void loginByPassword(com.lordeto.wogen.datasource.entity.UserInfo info) {
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), info);
        PreferencesUtil.getInstance().persistentToken(getContext(), info.getToken());

        if(JPushInterface.isPushStopped(getContext()))
            JPushInterface.resumePush(getContext());
        // The alias is "user_" plus the user id, and the id's int value is passed as the sequence
        // number.
        JPushInterface.setAlias(getContext(),info.getId().intValue(),"user_"+info.getId());
        int type = PreferencesUtil.getInstance().getMessageNotify(getContext());
        // 1 keeps push running; any other stored value stops it, after the alias has already been
        // set.
        if (type == 1) {
            if (JPushInterface.isPushStopped(getContext()))
                JPushInterface.resumePush(getContext());
        } else if (!JPushInterface.isPushStopped(getContext()))
            JPushInterface.stopPush(getContext());

        // finish only schedules teardown, so getActivity() can still send the broadcast on the
        // next line.
        openActivity(MainActivity.class);
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("broadcast_login"));
    }

    @Override
    public void loginByPasswordFail(String msg) {
        showMessage(msg);
        loginFailCount++;
        // Example: failures 1 and 2 only show the message; the third also opens
        // LoginForgetPasswordFindActivity and resets the count, so the sixth opens it again.
        if (loginFailCount == 3) {
            onClickToForgetPassword();
            loginFailCount = 0;
        }
    }

    @Override
    public void loginHint(String msg) {
        // Builds a centered popup that offers a switch to verification-code login for the number
        // typed in the password form.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView cancel = view.findViewById(R.id.ll_pop_login_cancel);
        TextView confirm = view.findViewById(R.id.ll_pop_login_confirm);
        cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        confirm.setOnClickListener(v -> {
            //快速登录
            Intent intent = new Intent(getContext(), LoginVerificationCodeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("source_data", 1);
            bundle.putString("phone_data", mEtLoginByPwdPhone.getText().toString());
            bundle.putString("token_data", token);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
            mPopupWindow.dismiss();
        });
        // Fixed width from the dp_270 dimension; height follows the content.
        int width = getResources().getDimensionPixelOffset(R.dimen.dp_270);
        mPopupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //调整背景透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        //监听PopupWindow关闭事件，关闭时恢复不透明
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // The transparent background together with outside-touchable lets a tap outside close the
        // popup, and focusable lets it receive back presses.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The window was just created and is not showing yet, so this branch shows it centered
        // over the scroll view.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mRtlLoginLayout, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * qq登录
     */
    @Override
    public void loginByQQSuccess(com.lordeto.wogen.datasource.entity.UserInfo info) {
        // Same sequence as loginByPassword, but it first hides the spinner started in mIUiListener
        // and stores the token before the user info.
        hideLoading();
        PreferencesUtil.getInstance().persistentToken(getContext(), info.getToken());
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), info);

        if(JPushInterface.isPushStopped(getContext()))
            JPushInterface.resumePush(getContext());
        JPushInterface.setAlias(getContext(),info.getId().intValue(),"user_"+info.getId());
        int type = PreferencesUtil.getInstance().getMessageNotify(getContext());
        if (type == 1) {
            if (JPushInterface.isPushStopped(getContext()))
                JPushInterface.resumePush(getContext());
        } else if (!JPushInterface.isPushStopped(getContext()))
            JPushInterface.stopPush(getContext());

        // Launches and broadcasts through the context instead of openActivity and the activity,
        // with the same outcome as the password path.
        startActivity(new Intent(getContext(), MainActivity.class));
        getActivity().finish();
        getContext().sendBroadcast(new Intent("broadcast_login"));
    }

    @Override
    public void goToBindPhone(ThirdPartyLoginInfo info) {
        // Presenter route that sends the third-party account data, as a Serializable extra with
        // intent_key_type 4, to LoginBindPhoneActivity instead of MainActivity. This screen stays
        // open.
        hideLoading();
        Intent intent = new Intent(getContext(), LoginBindPhoneActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("thridpartyinfo_data", info);
        data.putInt("intent_key_type", 4);
        intent.putExtras(data);
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * One dispatcher for all bound clicks. QQ, WeChat, password login, sending a code and
     * switching mode each return with a prompt unless the agreement box is checked. The eye
     * toggles, clear, forgot-password and the two document links work without it.
     */
    @OnClick({R.id.iv_login_by_pwd_password_eye, R.id.iv_login_phone_shut, R.id.iv_login_third_party_qq, R.id.tv_find_login_model_switch, R.id.tv_login_bottom_privacy_policy, R.id.tv_login_bottom_service_agreement, R.id.tv_login_by_pwd_forget_password, R.id.tv_login_by_pwd_login, R.id.rtl_login_by_pwd_password_eye, R.id.rtl_login_phone_shut, R.id.tv_login_get_verification_code, R.id.iv_login_third_party_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_third_party_qq:
                //qq
                if (!cbAgree.isChecked()) {
                    showMsg("请先同意用户协议与隐私协议");
                    return;
                }
                onClickToQQLogin();
                break;
            case R.id.iv_login_third_party_wechat:
                if (!cbAgree.isChecked()) {
                    showMsg("请先同意用户协议与隐私协议");
                    return;
                }
                onClickToWechatLogin();
                break;
            // The eye's container and its icon both flip the same state.
            case R.id.rtl_login_by_pwd_password_eye:
                //展开关闭密码
                onClickToChangePasswordModel();
                break;
            case R.id.iv_login_by_pwd_password_eye:
                onClickToChangePasswordModel();
                break;
            case R.id.tv_login_by_pwd_login:
                if (!cbAgree.isChecked()) {
                    showMsg("请先同意用户协议与隐私协议");
                    return;
                }
                //用户名密码登录
                onClickToLoginByPassword();
                break;
            // The clear container and its icon both empty the code-form phone field.
            case R.id.rtl_login_phone_shut:
                //清空手机号输入框
                onClickToDeleteString();

                break;
            case R.id.tv_login_get_verification_code:

                if (!cbAgree.isChecked()) {
                    showMsg("请先同意用户协议与隐私协议");
                    return;
                }
                //发送验证码
                showDialog();
                break;
            case R.id.iv_login_phone_shut:
                //清空手机号输入框
                onClickToDeleteString();
                break;
            case R.id.tv_find_login_model_switch:
                if (!cbAgree.isChecked()) {
                    showMsg("请先同意用户协议与隐私协议");
                    return;
                }
                onClickToChangeModel();
                break;
            case R.id.tv_login_by_pwd_forget_password:
                //忘记密码
                onClickToForgetPassword();
                break;
            case R.id.tv_login_bottom_service_agreement:
                //服务协议
                onClickToServiceAgreement();
                break;
            case R.id.tv_login_bottom_privacy_policy:
                //隐私政策
                onClickToPrivacyPolicy();
                break;
            default:
                break;
        }
    }

    //忘记密码
    private void onClickToForgetPassword() {
        // Also opened automatically by loginByPasswordFail on every third failure.
        Intent intent = new Intent(getContext(), LoginForgetPasswordFindActivity.class);
        startActivityForResult(intent, 12);
    }

    //隐私政策
    private void onClickToPrivacyPolicy() {
        // The privacy policy and the service agreement send the same path and differ only in
        // type_data, 4 here against 1.
        Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 4);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    //服务协议
    private void onClickToServiceAgreement() {
        Intent intent = new Intent(getContext(), WebDeclarationClauseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/invitation_rules");
        bundle.putInt("type_data", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    private void onClickToQQLogin() {
        // A new instance is created on each tap and kept in mTencent, which the profile request
        // and onActivityResult then use.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext().getApplicationContext());
        mTencent.login(getActivity(), "all", mIUiListener);
    }

    private void onClickToWechatLogin() {
        // Only sends the authorization request through the shared MyApplication.mWxApi; nothing in
        // this class handles the reply.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wargame_wx_login";
        MyApplication.mWxApi.sendReq(req);
    }

    private void onClickToLoginByPassword() {
        String phone = mEtLoginByPwdPhone.getText().toString();
        String password = mEtLoginByPwdPassword.getText().toString();
        // A blank phone, or one CheckUtil.isPhone rejects, stops before the password check. The
        // password only has to be non-blank, and both values are sent untrimmed.
        if ("".equals(phone.trim()) || !CheckUtil.isPhone(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        if ("".equals(password.trim())) {
            showMessage("请输入密码");
            return;
        }
        mPresenter.loginByPassword(phone, password);
    }

    private void onClickToChangePasswordModel() {
        // Glide swaps the eye icon while the transformation method switches between plain and
        // masked text.
        if (!eyeOpen) {
            Glide.with(getContext()).load(R.drawable.login_eyes_open).into(mIvLoginByPwdPasswordEye);
            eyeOpen = true;
            mEtLoginByPwdPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            Glide.with(getContext()).load(R.drawable.login_eyes_close).into(mIvLoginByPwdPasswordEye);
            eyeOpen = false;
            mEtLoginByPwdPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    private void onClickToGetVerificationCode(String phone, String token) {
        // Starts code login with the phone and captcha token; source_data 1 is also what the
        // loginHint popup sends.
        Intent intent = new Intent(getContext(), LoginVerificationCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("source_data", 1);
        bundle.putString("phone_data", phone);
        bundle.putString("token_data", token);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    private void onClickToDeleteString() {
        // Clearing fires the phone watcher, which hides the clear control and restores the
        // inactive button background.
        mEtLoginPhone.setText("");
    }

    //更改登录样式
    private void onClickToChangeModel() {
        // The mode is read from the toggle's own label. While it reads 密码登录 the SMS form is
        // visible, so a tap shows the password form and relabels it 短信登录.
        if (mTvFindLoginModelSwitch.getText().toString().equals("密码登录")) {
            mTvFindLoginModelSwitch.setText("短信登录");
            mRtlLogin.setVisibility(View.GONE);
            mRtlLoginByPwd.setVisibility(View.VISIBLE);
        } else {
            mTvFindLoginModelSwitch.setText("密码登录");
            mRtlLogin.setVisibility(View.VISIBLE);
            mRtlLoginByPwd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ 登录请求码
        if (requestCode == 11101) {
            // Only the QQ SDK's request code goes to the SDK; the others, such as 12 used in this
            // class, go only to super.
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showDialog(){
        // Validates the code-form phone the same way password login does, then shows a captcha
        // dialog.
        String phone = mEtLoginPhone.getText().toString();
        if ("".equals(phone.trim()) || !CheckUtil.isPhone(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        CaptchaDialog captchaDialog = new CaptchaDialog(getActivity());
        captchaDialog.setListener((view, dxCaptchaEvent, map) -> {
            Log.e(TAG,"dxCaptchaEvent:"+dxCaptchaEvent);
            switch (dxCaptchaEvent) {
                case DXCAPTCHA_SUCCESS:
                    // Only a successful captcha continues, using the token from the result map and
                    // the phone read before the dialog opened. The dialog then closes.
                    onClickToGetVerificationCode(phone, map.get("token"));
                    captchaDialog.dismiss();
                    break;
                case DXCAPTCHA_FAIL:
                case DXCAPTCHA_VERIFYFAIL:
                    // On failure the dialog stays open so the user can retry.
                    showMsg("验证失败");
                    break;
                default:
                    break;
            }
        });
        // The dialog was just created, so this check passes and the dialog is shown.
        if(!captchaDialog.isShowing())
            captchaDialog.show();
    }


}
