/*
 * Drives a phone verification-code screen: it reads a phone, a captcha token, a source mode and
 * third-party info from its arguments, masks the phone for display, and asks the presenter to send
 * a code. A captcha dialog supplies a fresh token before each resend. A 60-second MyTimer blocks
 * resends through the shared isSend flag while it shows a countdown. On submit, sourceData picks
 * which presenter call checks the code. The presenter's success or hint callbacks then store the
 * user, sync push settings and move on to the main screen, a password-reset screen or a
 * set-password screen.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.LoginForgetPasswordResetActivity;
import com.lordeto.wogen.ui.activity.LoginRegisteredSetPasswordActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.presenter.LoginVerificationCodePresenter;
import com.lordeto.wogen.view.CaptchaDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Receives the presenter's results through the LoginVerificationCodeView callbacks it implements
 * below.
 */
public class LoginVerificationCodeFragment extends BaseFragment<UserContract.LoginVerificationCodeView,LoginVerificationCodePresenter> implements UserContract.LoginVerificationCodeView {

    /**
     * Argument keys the caller must use: SOURCE_DATA selects the check flow in onClickToCheck (1
     * to 4), and THRIDPARTYINFO_DATA carries a Serializable ThirdPartyLoginInfo that is read when
     * the mode is 3 or 4.
     */
    public static final String THRIDPARTYINFO_DATA = "thridpartyinfo_data";
    public static final String SOURCE_DATA = "source_data";
    public static final String TOKEN_DATA = "token_data";
    public static final String PHONE_DATA = "phone_data";

    /**
     * Set in onCreateView and released in onDestroyView; after that, every bound view field below
     * is null.
     */
    Unbinder mUnbinder;
    @BindView(R.id.iv_verification_code_back)
    ImageView mIvVerificationCodeBack;
    @BindView(R.id.rtl_verification_code_back)
    RelativeLayout mRtlVerificationCodeBack;
    @BindView(R.id.tv_verification_code_title_pro)
    TextView mTvVerificationCodeTitlePro;
    @BindView(R.id.tv_verification_code_phone_pro)
    TextView mTvVerificationCodePhonePro;
    @BindView(R.id.tv_verification_code_phone)
    TextView mTvVerificationCodePhone;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.iv_verification_code_status)
    TextView mIvVerificationCodeStatus;
    @BindView(R.id.rtl_verification_code_status)
    RelativeLayout mRtlVerificationCodeStatus;
    @BindView(R.id.rtl_verification_code_layout)
    RelativeLayout mRtlVerificationCodeLayout;
    @BindView(R.id.tv_verification_code_check)
    TextView mTvVerificationCodeCheck;
    @BindView(R.id.rtl_verification_code_check_layout)
    RelativeLayout mRtlVerificationCodeCheckLayout;
    @BindView(R.id.rtl_verification_code)
    RelativeLayout mRtlVerificationCode;

    PopupWindow mPopupWindow;
    /**
     * Third-party info from the arguments; only its open id is read, and only when sourceData is 3
     * or 4.
     */
    ThirdPartyLoginInfo mInfo;
    /**
     * True while a countdown runs. It is set in the MyTimer constructor and cleared in onFinish,
     * so onClickToGet ignores resend requests in between.
     */
    private boolean isSend = false;
    /**
     * Selects the flow in onClickToCheck. With 0 (the default) or any value outside 1 to 4, submit
     * does nothing after the empty-input check.
     */
    private int sourceData = 0;
    private String phone;
    /**
     * Captcha token; it starts from the arguments and is replaced by each successful captcha in
     * showDialog.
     */
    private String token;
    /**
     * Last submitted code, kept so the set-password screen can be given it as registered_code.
     */
    private String codeValue;
    private CountDownTimer mTimer;
    /**
     * Replaces characters 3 to 6 of the phone in the displayed number.
     */
    private String phoneMask="****";


    @Override
    public void showMsg(String msg) {
        this.showMessage(msg);
    }

    /**
     * Extra keys for the phone and code passed to the password-reset screen in checkCodeSuccess.
     */
    public static final String PUSH_PHONE_DATA = "push_phone_data";
    public static final String PUSH_CODE_DATA = "push_code_data";


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_verification_code_check, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Runs after binding because it writes to the bound views.
        initView();
        return view;
    }


    private void initView() {
        // Missing keys fall back to 0 and empty strings.
        if (getArguments() != null) {
            sourceData = getArguments().getInt(SOURCE_DATA, 0);
            phone = getArguments().getString(PHONE_DATA, "");
            token = getArguments().getString(TOKEN_DATA, "");
            mInfo=(ThirdPartyLoginInfo) getArguments().getSerializable(THRIDPARTYINFO_DATA);
        }

        // Masks the middle digits: replace(3, 7, "****") turns 12345678901 into 123****8901.
        if(!phone.equals("")){
            StringBuilder builder=new StringBuilder(phone);
            builder.replace(3,7,phoneMask);
            mTvVerificationCodePhone.setText(builder.toString());
        }
        // With a token already in the arguments, the code is sent immediately and the 60-second
        // countdown starts. With none, the status label shows a request prompt, and sending waits
        // for a captcha success in showDialog.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.sendPhoneCode(phone,token);
            mTimer=new MyTimer(0,60);
            mTimer.start();
        } else {

            mIvVerificationCodeStatus.setText("获取验证码");
            mIvVerificationCodeStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        }


        // Switches the check button to the green background once the field holds non-blank text;
        // nothing here switches it back.
        mEtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().trim().equals("")) {
                    //输入了验证码，按钮变色
                    mTvVerificationCodeCheck.setBackgroundResource(R.drawable.login_green_rectangle_round);

                }

            }

        });
    }

    @Override
    protected LoginVerificationCodePresenter createPresenter(Context context) {
        return new LoginVerificationCodePresenter(context);
    }

    /**
     * Cancels the countdown together with the view, since its callbacks write to the status label
     * that unbind has just cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }


    /**
     * The status label and its container both open the captcha dialog, both back views hand off to
     * the activity's back handling, and the check button submits.
     */
    @OnClick({R.id.iv_verification_code_back, R.id.rtl_verification_code_back, R.id.iv_verification_code_status, R.id.rtl_verification_code_status, R.id.tv_verification_code_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_verification_code_status:
            case R.id.iv_verification_code_status:
                showDialog();
                break;
            case R.id.iv_verification_code_back:
            case R.id.rtl_verification_code_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_verification_code_check:
                onClickToCheck();
                break;

        }
    }

    /**
     * Reached only from a captcha success; while isSend is true a countdown is running and the
     * request is dropped.
     */
    private void onClickToGet() {
        if (!isSend) {
            mPresenter.sendPhoneCode(phone,token);
            // Replaces mTimer so that onDestroyView cancels the newest one.
            mTimer=new MyTimer(0,60);
            mTimer.start();

        }
    }

    /**
     * Blank or whitespace-only input is rejected with a message. Otherwise the untrimmed text is
     * stored in codeValue and sent by the call that matches sourceData.
     */
    private void onClickToCheck() {
        String code = mEtVerificationCode.getText().toString();
        if (code.trim().equals("")) {
            this.showMessage("验证码不能为空");

        } else {
            codeValue=code;
            // 1 logs in by code and 2 only verifies the code. 3 and 4 bind the phone to the
            // third-party open id, passing 0 or 1 as the last argument.
            if (sourceData == 1) {
                mPresenter.loginByCode(phone,code);

            } else if (sourceData == 2) {
                mPresenter.checkCode(phone, code);
            } else if (sourceData == 3) {
               mPresenter.bindPhone(code,phone,mInfo.getOpenId(),0);

            } else if(sourceData==4){

                mPresenter.bindPhone(code,phone,mInfo.getOpenId(),1);
            }


        }
    }

    @Override
    public void sendPhoneCodeSuccess(String msg) {
        this.showMessage(msg);
    }

    /**
     * Re-reads the field rather than codeValue, so the reset screen gets the current text; request
     * code 12 is shared by every screen started from here.
     */
    @Override
    public void checkCodeSuccess(String msg) {
        this.showMessage(msg);
        String code=mEtVerificationCode.getText().toString();
        Intent intent = new Intent(getContext(), LoginForgetPasswordResetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PUSH_PHONE_DATA, phone);
        bundle.putString(PUSH_CODE_DATA,code);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Stores the user and token, resumes push and sets the alias user_<id>, using the id as the
     * sequence number. A notify setting of 1 keeps push running; any other value stops it. When
     * getRegister() is false it opens MainActivity, finishes this activity and broadcasts
     * broadcast_login; when true it opens the set-password screen with codeValue.
     */
    @Override
    public void loginByCodeSuccess(UserInfo entity) {
        PreferencesUtil.getInstance().persistentUserInfo(this.getContext(), entity);
        PreferencesUtil.getInstance().persistentToken(this.getContext(), entity.getToken());
        // Push is resumed before the alias is set; the notify preference below then decides
        // whether it stays on.
        if (JPushInterface.isPushStopped(this.getContext())) {
            JPushInterface.resumePush(this.getContext());
        }
        //设置用户别名
        JPushInterface.setAlias(this.getContext(), entity.getId().intValue(), "user_" + entity.getId());
        if (PreferencesUtil.getInstance().getMessageNotify(this.getContext()) == 1) {
            if (JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.resumePush(this.getContext());
            }
        } else {
            if (!JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.stopPush(this.getContext());
            }
        }
        //如果已经注册
        if (!entity.getRegister()) {
            openActivity(MainActivity.class);
            getActivity().finish();
            getActivity().sendBroadcast(new Intent("broadcast_login"));
        } else {
            Intent intent = new Intent(getContext(), LoginRegisteredSetPasswordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("registered_code",codeValue);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }

    }

    /**
     * Same storage and push steps as loginByCodeSuccess, but it always opens the set-password
     * screen with codeValue, whatever getRegister() returns.
     */
    @Override
    public void loginByCodeHint(UserInfo entity) {
        PreferencesUtil.getInstance().persistentUserInfo(this.getContext(), entity);
        PreferencesUtil.getInstance().persistentToken(this.getContext(), entity.getToken());
        if (JPushInterface.isPushStopped(this.getContext())) {
            JPushInterface.resumePush(this.getContext());
        }
        //设置用户别名
        JPushInterface.setAlias(this.getContext(), entity.getId().intValue(), "user_" + entity.getId());
        if (PreferencesUtil.getInstance().getMessageNotify(this.getContext()) == 1) {
            if (JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.resumePush(this.getContext());
            }
        } else {
            if (!JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.stopPush(this.getContext());
            }
        }
        Intent intent = new Intent(getContext(), LoginRegisteredSetPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("registered_code",codeValue);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Result of bindPhone for modes 3 and 4; it follows the same steps and the same getRegister()
     * branch as loginByCodeSuccess.
     */
    @Override
    public void bindPhoneSuccess(UserInfo entity) {

        PreferencesUtil.getInstance().persistentUserInfo(this.getContext(), entity);
        PreferencesUtil.getInstance().persistentToken(this.getContext(), entity.getToken());
        if (JPushInterface.isPushStopped(this.getContext())) {
            JPushInterface.resumePush(this.getContext());
        }

        //设置用户别名
        JPushInterface.setAlias(this.getContext(), entity.getId().intValue(), "user_" + entity.getId());
        if (PreferencesUtil.getInstance().getMessageNotify(this.getContext()) == 1) {
            if (JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.resumePush(this.getContext());
            }
        } else {
            if (!JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.stopPush(this.getContext());
            }
        }
        //如果已经注册
        if (!entity.getRegister()) {
            openActivity(MainActivity.class);
            getActivity().finish();
            getActivity().sendBroadcast(new Intent("broadcast_login"));
        } else {
            Intent intent = new Intent(getContext(), LoginRegisteredSetPasswordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("registered_code",codeValue);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * Same steps as bindPhoneSuccess, except that it always opens the set-password screen.
     */
    @Override
    public void bindPhoneHint(UserInfo entity) {
        PreferencesUtil.getInstance().persistentUserInfo(this.getContext(), entity);
        PreferencesUtil.getInstance().persistentToken(this.getContext(), entity.getToken());
        if (JPushInterface.isPushStopped(this.getContext())) {
            JPushInterface.resumePush(this.getContext());
        }

        //设置用户别名
        JPushInterface.setAlias(this.getContext(), entity.getId().intValue(), "user_" + entity.getId());
        if (PreferencesUtil.getInstance().getMessageNotify(this.getContext()) == 1) {
            if (JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.resumePush(this.getContext());
            }
        } else {
            if (!JPushInterface.isPushStopped(this.getContext())) {
                JPushInterface.stopPush(this.getContext());
            }
        }
        Intent intent = new Intent(getContext(), LoginRegisteredSetPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("registered_code",codeValue);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Builds a new CaptchaDialog on each call. On success, the returned token replaces the field,
     * onClickToGet sends the code unless a countdown is running, and the dialog closes. On failure
     * or verify failure it shows a message and leaves the dialog open for another try; all other
     * events are ignored.
     */
    public void showDialog(){
        final CaptchaDialog mCaptDialog=new CaptchaDialog(getActivity());
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map map) {

                Log.e(TAG, "dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        token = (String) map.get("token");
                        onClickToGet();
                        mCaptDialog.dismiss();
                        break;
                    case DXCAPTCHA_FAIL:
                    case DXCAPTCHA_VERIFYFAIL:
                        // 显示处理错误
                        showMsg("验证失败");
                        break;
                    default:
                        break;
                }
            }
        });

        if (!mCaptDialog.isShowing()) {
            mCaptDialog.show();
        }
    }

    /**
     * Countdown that gates resending: creating it sets isSend, each tick shows the whole seconds
     * left, and onFinish restores the resend label and clears isSend. It reaches the fragment
     * through a WeakReference and skips its work once that reference is empty.
     */
    private class MyTimer extends CountDownTimer {
        private WeakReference<LoginVerificationCodeFragment> mReference;
        private MyTimer(int seconds, long countDownInterval) {
            // The second argument is the total in seconds, so MyTimer(0, 60) runs 60000 ms with a
            // tick every 1000 ms. Setting isSend here rather than in onTick blocks resends from
            // the moment the timer is created.
            super(countDownInterval * 1000, 1000);
            isSend=true;
            mReference = new WeakReference<LoginVerificationCodeFragment>(LoginVerificationCodeFragment.this);

        }

        @Override
        public void onTick(long l) {
            LoginVerificationCodeFragment fragment = mReference.get();
            if (fragment == null) {
                return;
            }
            // l is milliseconds left, so 59000 shows 59s; the label is dimmed to half opacity
            // while the countdown runs.
            fragment.mIvVerificationCodeStatus.setText((l / 1000) + "s");
            fragment.mIvVerificationCodeStatus.setTextColor(getResources().getColor(R.color.check_verification_code_get));
            fragment.mIvVerificationCodeStatus.setAlpha(0.5f);
        }

        @Override
        public void onFinish() {
            LoginVerificationCodeFragment fragment = mReference.get();
            if (fragment == null) {
                return;
            }
            fragment.mIvVerificationCodeStatus.setText("重新获取");
            fragment.mIvVerificationCodeStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
            fragment.mIvVerificationCodeStatus.setAlpha(1f);
            // Clearing the flag lets the next captcha success send a new code.
            fragment.isSend=false;
        }
    }
}
