/*
 * Handles the forgot-password step: the user enters a phone number, passes a captcha, and then
 * moves on to the verification-code screen. A send click reads the number and checks it in
 * showDialog, which opens a captcha dialog. When the captcha succeeds, the listener stores the
 * returned token, and onClickToGet packs the phone, the token and a source value into an Intent
 * for LoginVerificationCodeActivity, started for a result. The back controls hand off to the host
 * activity's back handling. Views are bound in onCreateView and released in onDestroyView through
 * the stored Unbinder.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.presenter.LoginForgetPasswordFindPresenter;
import com.lordeto.wogen.view.CaptchaDialog;

import java.util.Map;

public class LoginForgetPasswordFindFragment extends BaseFragment<UserContract.LoginForgetPasswordFindView, LoginForgetPasswordFindPresenter> implements UserContract.LoginForgetPasswordFindView {

    @BindView(R.id.iv_forget_password_find_back)
    ImageView       mIvForgetPasswordFindBack;
    @BindView(R.id.rtl_forget_password_find_back)
    RelativeLayout  mRtlForgetPasswordFindBack;
    @BindView(R.id.tv_forget_password_find_title_pro)
    TextView        mTvForgetPasswordFindTitlePro;
    @BindView(R.id.tv_forget_password_find_welcome_pro)
    TextView        mTvForgetPasswordFindWelcomePro;
    @BindView(R.id.et_forget_password_find_phone)
    EditText        mEtForgetPasswordFindPhone;
    @BindView(R.id.rtl_forget_password_find_phone_layout)
    RelativeLayout  mRtlForgetPasswordFindPhoneLayout;
    @BindView(R.id.tv_forget_password_find_send_verification_code)
    TextView        mTvForgetPasswordFindSendVerificationCode;
    @BindView(R.id.rtl_forget_password_find_layout)
    RelativeLayout  mRtlForgetPasswordFindLayout;
    /**
     * Holds the binding that ButterKnife.bind returns. onDestroyView depends on it having been set
     * in onCreateView.
     */
    Unbinder        mUnbinder;
    /**
     * Written by the captcha success callback and read by onClickToGet. It only holds a value
     * after a captcha has succeeded.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password_find, container, false);
        // Binding has to happen before initView and before any click, because the handlers read
        // the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected LoginForgetPasswordFindPresenter createPresenter(Context context) {
        return new LoginForgetPasswordFindPresenter(context);
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields and click listeners. The Unbinder throws if this runs twice
        // for the same binding.
        mUnbinder.unbind();
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * The icon and the container behind it share one branch, so both act as the same back control.
     */
    @OnClick({R.id.iv_forget_password_find_back, R.id.rtl_forget_password_find_back, R.id.tv_forget_password_find_send_verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_forget_password_find_back:
            case R.id.rtl_forget_password_find_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_forget_password_find_send_verification_code:
                showDialog();
                break;
        }
    }
    /**
     * Sends the phone, the token held in the field and a fixed source value of 2 under string
     * keys. Request code 12 marks the result that comes back from this launch.
     */
    private void onClickToGet(String phone) {
        Intent intent = new Intent(getContext(), LoginVerificationCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("source_data", 2);
        bundle.putString("phone_data", phone);
        bundle.putString("token_data", token);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void showDialog() {
        // The number is checked before any dialog is built, so an invalid number only shows a
        // message and no captcha appears.
        final String phone = mEtForgetPasswordFindPhone.getText().toString();
        if (!CheckUtil.isPhone(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        // A new dialog is built on every valid send click. Its listener captures this phone value
        // and this dialog through the final locals.
        final CaptchaDialog mCaptDialog = new CaptchaDialog(getActivity());
        mCaptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        //回调方法接收内部事件
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view,
                                    DXCaptchaEvent dxCaptchaEvent, Map message) {
                String logStr = "dxCaptchaEvent:" + dxCaptchaEvent;
                Log.e(TAG, logStr);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS: {
                        // The token has to be stored first, because onClickToGet reads the field
                        // instead of taking the token as a parameter.
                        token = (String) message.get("token");
                        onClickToGet(phone);
                        mCaptDialog.dismiss();
                        break;
                    }
                    // Failure events only show a message and leave the dialog open for another
                    // try. Every other event is logged and ignored.
                    case DXCAPTCHA_FAIL:
                    case DXCAPTCHA_VERIFYFAIL: {
                        showMsg("验证失败");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
        if (!mCaptDialog.isShowing()) {
            mCaptDialog.show();
        }
    }
}
