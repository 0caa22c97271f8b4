/*
 * Lets the user choose a new password after a phone number and code have been verified, then signs
 * them in with the account returned for that reset. The phone and code are read from the fragment
 * arguments when the view is created. The reset button checks both password entries and passes
 * everything to the presenter. The view callbacks handle the outcome: resetPasswordSuccess stores
 * the user and token, applies push settings and opens the main screen. resetPasswordHint shows a
 * dimmed popup that can send the user back to code verification. The two eye toggles only change
 * how each field displays its text.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.LoginVerificationCodeActivity;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.presenter.LoginForgetPasswordResetPresenter;

public class LoginForgetPasswordResetFragment extends BaseFragment<UserContract.LoginForgetPasswordResetView,LoginForgetPasswordResetPresenter>
implements UserContract.LoginForgetPasswordResetView{
    @BindView(R.id.iv_forget_password_reset_back)
    ImageView mIvForgetPasswordResetBack;
    @BindView(R.id.tv_forget_password_reset_title_pro)
    TextView mTvForgetPasswordResetTitlePro;
    @BindView(R.id.et_forget_password_reset_password)
    EditText mEtForgetPasswordResetPassword;
    @BindView(R.id.iv_forget_password_reset_password_eye)
    ImageView mIvForgetPasswordResetPasswordEye;
    @BindView(R.id.rtl_forget_password_reset_password_eye)
    RelativeLayout mRtlForgetPasswordResetPasswordEye;
    @BindView(R.id.rtl_forget_password_reset_password_layout)
    RelativeLayout mRtlForgetPasswordResetPasswordLayout;
    @BindView(R.id.tv_forget_password_reset_password_hint)
    TextView mTvForgetPasswordResetPasswordHint;
    @BindView(R.id.et_forget_password_reset_confirm_password)
    EditText mEtForgetPasswordResetConfirmPassword;
    @BindView(R.id.iv_forget_password_reset_confirm_eye)
    ImageView mIvForgetPasswordResetConfirmEye;
    @BindView(R.id.rtl_forget_password_reset_confirm_eye)
    RelativeLayout mRtlForgetPasswordResetConfirmEye;
    @BindView(R.id.rtl_forget_password_reset_confirm_layout)
    RelativeLayout mRtlForgetPasswordResetConfirmLayout;
    @BindView(R.id.tv_forget_password_reset_send_verification_code)
    TextView mTvForgetPasswordResetSendVerificationCode;
    @BindView(R.id.rtl_forget_password_reset_layout)
    RelativeLayout mRtlForgetPasswordResetLayout;
    @BindView(R.id.rtl_forget_password_reset_back)
    RelativeLayout mRtlForgetPasswordResetBack;
    @BindView(R.id.rtl_forget_password_reset)
    RelativeLayout mRtlForgetPasswordReset;
    /**
     * Released in onDestroyView; its unbind clears every bound view field and click listener, so
     * those fields are null once the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Track whether each field currently shows plain text; false means the next tap on that eye
     * reveals the text and swaps in the open-eye icon.
     */
    private boolean passwordEye = false;
    private boolean confirmPasswordEye = false;

    /**
     * Read from the arguments in initView and sent unchanged with the new password; phone is also
     * forwarded when the hint popup returns the user to code verification.
     */
    private String phone;
    private String code;
    /**
     * Holds the most recently built hint popup; the cancel and confirm listeners dismiss it
     * through this field rather than through a local reference.
     */
    PopupWindow mPopupWindow;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding runs right after inflation so initView and the click handlers see the bound
        // views; attachToRoot is false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_forget_password_reset,container,false);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    /**
     * Requires the fragment to have been given an arguments bundle, since a null getArguments()
     * would throw here. A missing key yields an empty string, which is then passed to the
     * presenter as is.
     */
    private void initView(){
        phone = getArguments().getString("push_phone_data","");
        code = getArguments().getString("push_code_data","");
    }

    @Override
    protected LoginForgetPasswordResetPresenter createPresenter(Context context) {
        return new LoginForgetPasswordResetPresenter(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_forget_password_reset_back, R.id.rtl_forget_password_reset_back, R.id.iv_forget_password_reset_password_eye, R.id.rtl_forget_password_reset_password_eye, R.id.iv_forget_password_reset_confirm_eye, R.id.rtl_forget_password_reset_confirm_eye, R.id.tv_forget_password_reset_send_verification_code})
    public void onViewClicked(View view) {
        // Each image and the layout around it lead to the same action, so a tap on either one
        // works; the password pair uses separate cases while the confirm pair shares one.
        switch (view.getId()) {
            case R.id.iv_forget_password_reset_back:
                getActivity().onBackPressed();
                break;
            case R.id.rtl_forget_password_reset_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_forget_password_reset_password_eye:
                onClickToChangePasswordShow();
                break;
            case R.id.rtl_forget_password_reset_password_eye:
                onClickToChangePasswordShow();
                break;
            case R.id.iv_forget_password_reset_confirm_eye:
            case R.id.rtl_forget_password_reset_confirm_eye:
                onClickToChangeConfirmPasswordShow();
                break;
            case R.id.tv_forget_password_reset_send_verification_code:
                onClickToRelogin();
                break;
        }
    }

    /**
     * The checks run in this order: empty password, empty confirmation, mismatch. The first one
     * that fails shows a message and stops. Whitespace-only input counts as empty. The comparison
     * uses both entries exactly as typed, so "abc " and "abc" do not match.
     */
    private void onClickToRelogin(){
        String password = mEtForgetPasswordResetPassword.getText().toString();
        String confirmPassword = mEtForgetPasswordResetConfirmPassword.getText().toString();
        if("".equals(password.trim())){
            showMessage("请输入密码");
            return;
        }
        if("".equals(confirmPassword.trim())){
            showMessage("请输入确认密码");
            return;
        }
        if(!password.equals(confirmPassword)){
            showMessage("两次输入的密码不一致，重新输入");
            return;
        }
        // Only reached after all three checks pass; the untrimmed password is sent, so leading or
        // trailing spaces become part of it.
        mPresenter.resetPassword(phone,code,password,1);
    }

    /**
     * HideReturnsTransformationMethod shows the characters as typed, while
     * PasswordTransformationMethod masks them. The flag, the icon and the transformation change
     * together, so a second tap undoes the first.
     */
    private void onClickToChangeConfirmPasswordShow() {
        if(!confirmPasswordEye){
            Picasso.get().load(R.drawable.login_eyes_open).into(mIvForgetPasswordResetConfirmEye);
            confirmPasswordEye = true;
            mEtForgetPasswordResetConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            Picasso.get().load(R.drawable.login_eyes_close).into(mIvForgetPasswordResetConfirmEye);
            confirmPasswordEye = false;
            mEtForgetPasswordResetConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle as the confirmation field, working on the first password field and its own flag.
     */
    private void onClickToChangePasswordShow(){
        if(!passwordEye){
            Picasso.get().load(R.drawable.login_eyes_open).into(mIvForgetPasswordResetPasswordEye);
            passwordEye = true;
            mEtForgetPasswordResetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            Picasso.get().load(R.drawable.login_eyes_close).into(mIvForgetPasswordResetPasswordEye);
            passwordEye = false;
            mEtForgetPasswordResetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void resetPasswordSuccess(UserInfo userInfo) {
        // The user record and token are stored before any navigation, so they are already saved
        // when the main screen opens.
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        PreferencesUtil.getInstance().persistentToken(getContext(), userInfo.getToken());
        // Push is resumed before setAlias so the alias call is made with the service running. The
        // user's id value doubles as the sequence number of the alias call, and the alias is
        // "user_" followed by the id; for example, id 42 gives user_42.
        if (JPushInterface.isPushStopped(getContext())) {
            JPushInterface.resumePush(getContext());
        }
        JPushInterface.setAlias(getContext(), userInfo.getId().intValue(), "user_" + userInfo.getId());

        // The stored notification preference then decides the final state. A value of 1 keeps push
        // running and any other value stops it, so the earlier resume is undone for users who
        // turned notifications off.
        if (PreferencesUtil.getInstance().getMessageNotify(getContext()) == 1) {
            if (JPushInterface.isPushStopped(getContext())) {
                JPushInterface.resumePush(getContext());
            }
        }else{
            if(!JPushInterface.isPushStopped(getContext())){
                JPushInterface.stopPush(getContext());
            }
        }

        // The hosting activity is finished after starting the main screen, so back does not return
        // to this flow. The broadcast is then sent through the same activity object, which still
        // works because finish only schedules its destruction.
        openActivity(MainActivity.class);
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("broadcast_login"));
    }

    @Override
    public void resetPasswordHint(String msg) {
        // Inflated with a null parent because a popup has no parent view group; its size comes
        // from the PopupWindow constructor below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_login_hint, null);
        TextView mLlPopLoginCancel = view.findViewById(R.id.ll_pop_login_cancel);
        TextView mLlPopLoginConfirm = view.findViewById(R.id.ll_pop_login_confirm);

        mLlPopLoginCancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });

        // Confirm reopens code verification for the same phone, with source 1 and an empty token,
        // and expects a result under request code 12 before the popup closes.
        mLlPopLoginConfirm.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LoginVerificationCodeActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("source_data",1);
            mBundle.putString("phone_data",phone);
            mBundle.putString("token_data","");
            intent.putExtras(mBundle);
            startActivityForResult(intent, 12);
            mPopupWindow.dismiss();
        });

        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), WindowManager.LayoutParams.WRAP_CONTENT);
        // The activity window is dimmed to 30% opacity while the popup shows. The dismiss listener
        // restores full opacity, and each close path set up here goes through dismiss, so the
        // dimming is undone.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // A transparent background together with outside touch and focus lets a tap outside the
        // popup or the back key close it, which also fires the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);

        // The popup is centered over the fragment's root layout with no offset.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mRtlForgetPasswordReset, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }
}
