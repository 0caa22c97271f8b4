/*
 * Asks a user who signed in through WeChat or QQ for a phone number, puts it behind a captcha
 * dialog, and then opens LoginVerificationCodeActivity to verify it. The arguments supply the
 * third-party login info and the login type. The captcha success handler stores the returned
 * token. onClickToJumpToCheckPhone then forwards the type, phone, token and login info to the next
 * screen. Back taps are handed to the activity.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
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
import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.presenter.LoginBindPhonePresenter;
import com.lordeto.wogen.view.CaptchaDialog;

import java.util.Map;

public class LoginBindPhoneFragment extends BaseFragment<UserContract.LoginBindPhoneView, LoginBindPhonePresenter> implements UserContract.LoginBindPhoneView {
    @BindView(R.id.iv_bind_phone_back)
    ImageView mIvBindPhoneBack;
    @BindView(R.id.rtl_bind_phone_back)
    RelativeLayout mRtlBindPhoneBack;
    @BindView(R.id.tv_bind_phone_title_pro)
    TextView mTvBindPhoneTitlePro;
    @BindView(R.id.tv_bind_phone_hint_pro)
    TextView mTvBindPhoneHintPro;
    @BindView(R.id.rtl_bind_phone_layout)
    RelativeLayout mRtlBindPhoneLayout;
    @BindView(R.id.et_bind_phone_input)
    EditText mEtBindPhoneInput;
    @BindView(R.id.tv_bind_phone_check)
    TextView mTvBindPhoneCheck;
    @BindView(R.id.rtl_bind_phone_input_layout)
    RelativeLayout mRtlBindPhoneInputLayout;

    Unbinder mUnbinder;
    /**
     * Login type codes, passed in the arguments under intent_key_type and forwarded as
     * source_data. 3 is the default when none is given.
     */
    public static final int TYPE_WE_CHAT = 3;
    public static final int TYPE_QQ = 4;
    private int mType = TYPE_WE_CHAT;
    ThirdPartyLoginInfo mInfo;
    public static final String THRIDPARTYINFO_DATA = "thridpartyinfo_data";
    /**
     * Filled by the captcha success event and sent on as token_data. It is null until a captcha
     * has passed.
     */
    private String token;

    @Override
    protected LoginBindPhonePresenter createPresenter(Context mContext) {
        return new LoginBindPhonePresenter(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_phone, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            // The login info stays null when the argument is absent and is forwarded unchanged.
            mInfo = (ThirdPartyLoginInfo) getArguments().getSerializable(THRIDPARTYINFO_DATA);
            mType = getArguments().getInt("intent_key_type", TYPE_WE_CHAT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.iv_bind_phone_back, R.id.rtl_bind_phone_back, R.id.tv_bind_phone_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bind_phone_back:
            case R.id.rtl_bind_phone_back:
                // Both the icon and its surrounding layout act as back.
                getActivity().onBackPressed();
                break;
            case R.id.tv_bind_phone_check:
                showDialog();
                break;
            default:
                break;
        }
    }

    private void onClickToJumpToCheckPhone(String phone) {
        Intent intent = new Intent(getContext(), LoginVerificationCodeActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("source_data", mType);
        mBundle.putString("phone_data", phone);
        mBundle.putString("token_data", token);
        mBundle.putSerializable(THRIDPARTYINFO_DATA, mInfo);
        intent.putExtras(mBundle);
        // Request code 12 identifies the result when the verification screen returns.
        startActivityForResult(intent, 12);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * 点击按钮弹出验证框
     */
    public void showDialog() {
        // The raw text is checked and forwarded untrimmed. Blank or whitespace-only input is
        // rejected first, then CheckUtil.isPhone decides whether the format is accepted.
        String phone = mEtBindPhoneInput.getText().toString();
        if (phone.trim().equals("")) {
            showMessage("请输入手机号");
            return;
        }
        if (!CheckUtil.isPhone(phone)) {
            showMessage("请输入正确的手机号");
            return;
        }
        // A new dialog is built on each tap. Its listener captures this phone value, so edits made
        // while the dialog is open are not used.
        CaptchaDialog mCaptDialog = new CaptchaDialog(getActivity());
        mCaptDialog.setListener(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView webView, DXCaptchaEvent dxCaptchaEvent, Map out) {
                Log.e(TAG, "dxCaptchaEvent:" + dxCaptchaEvent);
                switch (dxCaptchaEvent) {
                    case DXCAPTCHA_SUCCESS: {
                        // The token must be stored before onClickToJumpToCheckPhone runs, because
                        // that method reads it into the intent.
                        token = (String) out.get("token");
                        onClickToJumpToCheckPhone(phone);
                        mCaptDialog.dismiss();
                    }
                    break;
                    // On failure only a message is shown; this code leaves the dialog open for
                    // another attempt.
                    case DXCAPTCHA_FAIL:
                    case DXCAPTCHA_VERIFYFAIL:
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
}
