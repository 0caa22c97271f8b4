/*
 * Runs the first step of changing the password: it shows the stored user's masked phone number,
 * puts each SMS code request behind a captcha dialog, and checks the entered code through the
 * presenter before opening the second step. The presenter answers through the sendPhoneCode and
 * checkCode callbacks, and no request is made unless initView found cached UserInfo. The code
 * button stays disabled from captcha success until a send fails or the 60-second countdown ends.
 * The host's back control is disabled while a code check is pending. A RESULT_OK from the second
 * step, request 102, finishes the host activity.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.ModifyPasswordOneActivity;
import com.lordeto.wogen.ui.activity.ModifyPasswordTwoActivity;
import com.lordeto.wogen.ui.presenter.ModifyPasswordOnePresenter;
import com.lordeto.wogen.view.CaptchaDialog;

import java.util.Map;

public class ModifyPasswordOneFragment extends BaseFragment<UserContract.ModifyPasswordOneView,
        ModifyPasswordOnePresenter> implements UserContract.ModifyPasswordOneView {

    @BindView(R.id.tv_modify_password_first_phone)
    TextView mTvModifyPasswordFirstPhone;
    @BindView(R.id.et_modify_password_first_verification_code)
    EditText mEtModifyPasswordFirstVerificationCode;
    @BindView(R.id.tv_modify_password_first_get_verification_code)
    TextView mTvModifyPasswordFirstGetVerificationCode;
    Unbinder mUnbinder;
    /**
     * Read from preferences in initView; when it is null, neither nextStep nor the captcha success
     * path sends anything.
     */
    private UserInfo mUserInfo;
    private CountDownTimer mCountDownTimer;
    /**
     * The code last submitted for checking, passed on to the second step once the server accepts
     * it.
     */
    private String mCode;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    public ModifyPasswordOneFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_password_first, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected ModifyPasswordOnePresenter createPresenter(final Context context) {
        return new ModifyPasswordOnePresenter(context);
    }


    private void initView() {
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            final String phone = mUserInfo.getPhone();
            // Keeps the first three and last four digits, so 12345678901 becomes 123****8901.
            mTvModifyPasswordFirstPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        }
    }


    public void nextStep() {

        if (mUserInfo != null) {
            final String verificationCode = mEtModifyPasswordFirstVerificationCode.getText().toString();
            if (isEmpty(verificationCode)) {
                showMessage("请输入验证码");
            } else {


                // Blocks the host's back control so the user can't leave during the check; both
                // checkCode callbacks turn it back on.
                if (getActivity() != null) {
                    ((ModifyPasswordOneActivity) getActivity()).mTvBackToFuntion.setClickable(false);
                }

                // Saved before the request so that checkCodeSuccess forwards exactly the code that
                // was checked.
                mCode = verificationCode;
                mPresenter.checkCode(mUserInfo.getPhone(), verificationCode);

            }
        }
    }

    @Override
    public void sendPhoneCodeSuccess(final String result) {
        showMessage("发送验证码成功，请注意查收");


        // Counts down 60 seconds in 1-second ticks. The button stays unclickable the whole time
        // because the captcha path disabled it, and only onFinish or a failed send turns it back
        // on.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                mTvModifyPasswordFirstGetVerificationCode.setTextColor(ContextCompat.getColor(getContext(), R.color.black_light));
                // Integer division drops the remainder, so 45 300 ms left shows 45 seconds.
                mTvModifyPasswordFirstGetVerificationCode.setText("获取验证码(" + millisUntilFinished / 1000 + "秒)");
            }

            @Override
            public void onFinish() {
                mTvModifyPasswordFirstGetVerificationCode.setTextColor(ContextCompat.getColor(getContext(), R.color.login_get_verification_code_color));
                mTvModifyPasswordFirstGetVerificationCode.setText("获取验证码");
                mTvModifyPasswordFirstGetVerificationCode.setClickable(true);
                cancel();
            }
        };
        mCountDownTimer.start();

    }

    @Override
    public void sendPhoneCodeFail(final String msg) {

        showMessage(msg);

        // Turns back on the button that the captcha path disabled, so the user can retry at once,
        // since no countdown started.
        mTvModifyPasswordFirstGetVerificationCode.setClickable(true);


    }

    @Override
    public void checkCodeSuccess(final String result) {
        final Bundle bundle = new Bundle();
        // The second step's fragment reads the code under this same key and sends it with the new
        // password.
        bundle.putString("intent_key_page_jump", mCode);
        openActivityForResult(ModifyPasswordTwoActivity.class, bundle, 102);
        if (getActivity() != null) {
            ((ModifyPasswordOneActivity) getActivity()).mTvBackToFuntion.setClickable(true);
        }
    }

    @Override
    public void checkCodeFail(final String msg) {
        showMessage(msg);
        if (getActivity() != null) {
            ((ModifyPasswordOneActivity) getActivity()).mTvBackToFuntion.setClickable(true);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the second step finishing with RESULT_OK, which it sets after a successful reset,
        // closes this screen as well.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Stops the countdown so no later tick writes to views the unbinder has just cleared.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @OnClick(R.id.tv_modify_password_first_get_verification_code)
    public void onViewClicked() {
        showDialog();
    }

    /**
     * 展示验证码
     */
    public void showDialog() {
        final CaptchaDialog mCaptDialog = new CaptchaDialog(getActivity());
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map map) {
                Log.e(TAG, "dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS:
                        // On success the captcha result map holds the token, which the presenter
                        // sends along with the phone number.
                        String token = (String) map.get("token");
                        mCaptDialog.dismiss();
                        // If there is no cached user info or the token is empty, the dialog is
                        // still dismissed but no code is requested.
                        if (mUserInfo != null && !TextUtils.isEmpty(token)) {
                            mTvModifyPasswordFirstGetVerificationCode.setClickable(false);
                            mPresenter.sendPhoneCode(mUserInfo.getPhone(), token);
                        } else {
                            showMsg("验证失败");
                        }
                        break;

                    // Verification and load failures only show a message; the dialog is not
                    // dismissed, and events not listed here are ignored.
                    case DXCAPTCHA_VERIFYFAIL:
                        showMsg("验证失败");
                        break;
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
