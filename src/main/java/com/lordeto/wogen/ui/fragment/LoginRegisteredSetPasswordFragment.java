/*
 * Lets a newly registered user choose a password, with an optional invitation code, and then moves
 * on to the profile-completion screen. onCreateView inflates the layout, binds the annotated views
 * and reads the registration code from the arguments. onViewClicked then sends each tap, by view
 * id, to back, bind, skip, or one of two show/hide toggles. The bind path checks the two password
 * fields locally and hands the password and invitation code to the presenter. Both the success
 * callback and skip start the same activity with request code 12, and onDestroyView releases the
 * view bindings.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.ui.activity.LoginRegisteredCompleteDataActivity;
import com.lordeto.wogen.ui.presenter.LoginRegisteredSetPasswordPresenter;

/**
 * 设置密码
 */
public class LoginRegisteredSetPasswordFragment extends BaseFragment<UserContract.LoginRegisteredSetPasswordView,
        LoginRegisteredSetPasswordPresenter> implements UserContract.LoginRegisteredSetPasswordView {

    /**
     * Key that initView reads from the arguments bundle to get the registration code.
     */
    public static final String REGISTERED_CODE = "registered_code";

    /**
     * View-contract message hook; it only forwards to the base class's showMessage.
     */
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    /**
     * True while the password field shows its text. It starts false and only
     * onClickToSetPasswordModel flips it. confirmPasswordEye does the same for the confirmation
     * field, and the two are independent.
     */
    private boolean passwordEye = false;
    private boolean confirmPasswordEye = false;
    @BindView(R.id.iv_registered_set_password_back)
    ImageView mIvRegisteredSetPasswordBack;
    @BindView(R.id.rtl_registered_set_password_back)
    RelativeLayout mRtlRegisteredSetPasswordBack;
    @BindView(R.id.tv_registered_set_password_jump)
    TextView mTvRegisteredSetPasswordJump;
    @BindView(R.id.rtl_registered_set_password_jump)
    RelativeLayout mRtlRegisteredSetPasswordJump;
    @BindView(R.id.tv_registered_set_password_title_pro)
    TextView mTvRegisteredSetPasswordTitlePro;
    @BindView(R.id.et_registered_set_password_password)
    EditText mEtRegisteredSetPasswordPassword;
    @BindView(R.id.iv_registered_set_password_password_eye)
    ImageView mIvRegisteredSetPasswordPasswordEye;
    @BindView(R.id.rtl_registered_set_password_password_eye)
    RelativeLayout mRtlRegisteredSetPasswordPasswordEye;
    @BindView(R.id.rtl_registered_set_password_password_layout)
    RelativeLayout mRtlRegisteredSetPasswordPasswordLayout;
    @BindView(R.id.et_registered_set_password_confirm_password)
    EditText mEtRegisteredSetPasswordConfirmPassword;
    @BindView(R.id.iv_registered_set_password_confirm_eye)
    ImageView mIvRegisteredSetPasswordConfirmEye;
    @BindView(R.id.rtl_registered_set_password_confirm_eye)
    RelativeLayout mRtlRegisteredSetPasswordConfirmEye;
    @BindView(R.id.rtl_registered_set_password_confirm_layout)
    RelativeLayout mRtlRegisteredSetPasswordConfirmLayout;
    @BindView(R.id.et_registered_set_password_invitation_password)
    EditText mEtRegisteredSetPasswordInvitationPassword;
    @BindView(R.id.rtl_registered_set_password_invitation_layout)
    RelativeLayout mRtlRegisteredSetPasswordInvitationLayout;
    @BindView(R.id.tv_registered_set_password_bind)
    TextView mTvRegisteredSetPasswordBind;
    @BindView(R.id.tv_registered_set_password_password_hint)
    TextView mTvRegisteredSetPasswordPasswordHint;
    @BindView(R.id.rtl_registered_set_password_layout)
    RelativeLayout mRtlRegisteredSetPasswordLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null
     * before the view is created.
     */
    Unbinder mUnbinder;

    private String code;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_registered_set_password, container, false);
        // Binding must happen before initView or any click, since every @BindView field is null
        // until then.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // getArguments() must return a bundle here, or a fragment created without arguments throws
        // at this line. A missing key falls back to the given default instead of null.
        code = getArguments().getString(REGISTERED_CODE, "");
    }

    @Override
    protected LoginRegisteredSetPasswordPresenter createPresenter(Context context) {
        return new LoginRegisteredSetPasswordPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound fields and removes their click
        // listeners, so the fragment no longer holds the destroyed view tree.
        mUnbinder.unbind();
    }

    /**
     * Nine ids map onto five actions: each icon and its surrounding layout share a case, and the
     * bind button stands alone. Ids not listed in the annotation never reach this method, so the
     * default branch only guards.
     */
    @OnClick({R.id.iv_registered_set_password_back, R.id.rtl_registered_set_password_back, R.id.rtl_registered_set_password_confirm_eye, R.id.iv_registered_set_password_confirm_eye, R.id.rtl_registered_set_password_password_eye, R.id.iv_registered_set_password_password_eye, R.id.tv_registered_set_password_bind, R.id.rtl_registered_set_password_jump, R.id.tv_registered_set_password_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_registered_set_password_back:
            case R.id.rtl_registered_set_password_back:
                // Back is delegated to the activity, so whatever back handling the activity has
                // also applies here.
                getActivity().onBackPressed();
                break;
            case R.id.tv_registered_set_password_bind:
                //绑定
                onClickToBind();
                break;
            case R.id.rtl_registered_set_password_confirm_eye:
            case R.id.iv_registered_set_password_confirm_eye:
                //确认密码眼睛模式
                onClickToSetConfirmPasswordModel();
                break;
            case R.id.rtl_registered_set_password_password_eye:
            case R.id.iv_registered_set_password_password_eye:
                //密码眼睛模式
                onClickToSetPasswordModel();
                break;
            case R.id.rtl_registered_set_password_jump:
            case R.id.tv_registered_set_password_jump:
                //跳过
                onClickToJump();
                break;
            default:
                break;
        }
    }

    /**
     * 密码绑定
     */
    private void onClickToBind() {
        // All three fields are read as raw text. The invitation field goes through no check, so it
        // may be empty and is passed on as entered.
        String password = mEtRegisteredSetPasswordPassword.getText().toString();
        String confirmPassword = mEtRegisteredSetPasswordConfirmPassword.getText().toString();
        String invitationPassword = mEtRegisteredSetPasswordInvitationPassword.getText().toString();
        // Whitespace-only input counts as empty. The match check compares the values as entered, so
        // "abc" and "abc " are not accepted as equal, and the password is sent as entered.
        if ("".equals(password.trim())) {
            showMessage("请输入密码");
            return;
        }
        if ("".equals(confirmPassword.trim())) {
            showMessage("请输入确认密码");
            return;
        }
        if (!password.equals(confirmPassword)) {
            showMessage("两次输入的密码不一致，重新输入");
            return;
        }
        // Reached only when both password fields are non-blank and identical. Nothing here
        // navigates; moving on happens in setPasswordAndInvitationCodeSuccess.
        mPresenter.setPasswordAndInvitationCode(password, invitationPassword);
    }

    /**
     * 确认密码眼睛模式
     */
    private void onClickToSetConfirmPasswordModel() {
        // The flag, icon and transformation change together. The first tap loads the open-eye icon
        // and shows plain text, and the next tap loads the closed-eye icon and masks it again, so
        // two taps go false to true to false.
        if (! confirmPasswordEye) {
            Picasso.get().load(R.drawable.login_eyes_open).into(mIvRegisteredSetPasswordConfirmEye);
            confirmPasswordEye = true;
            mEtRegisteredSetPasswordConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            Picasso.get().load(R.drawable.login_eyes_close).into(mIvRegisteredSetPasswordConfirmEye);
            confirmPasswordEye = false;
            mEtRegisteredSetPasswordConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 密码眼睛模式
     */
    private void onClickToSetPasswordModel() {
        // Same toggle as the confirmation field but with its own flag, so revealing one field
        // leaves the other one as it was.
        if (! passwordEye) {
            Picasso.get().load(R.drawable.login_eyes_open).into(mIvRegisteredSetPasswordPasswordEye);
            passwordEye = true;
            mEtRegisteredSetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            Picasso.get().load(R.drawable.login_eyes_close).into(mIvRegisteredSetPasswordPasswordEye);
            passwordEye = false;
            mEtRegisteredSetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 跳过
     */
    private void onClickToJump() {
        // Skip sends no password request and opens the profile screen with the same request code
        // 12 used after a successful bind.
        Intent intent = new Intent(getContext(), LoginRegisteredCompleteDataActivity.class);
        startActivityForResult(intent, 12);
    }

    @Override
    public void setPasswordAndInvitationCodeSuccess(String msg) {
        // Shows the received message first, then navigates exactly as skip does.
        showMessage(msg);
        Intent intent = new Intent(getContext(), LoginRegisteredCompleteDataActivity.class);
        startActivityForResult(intent, 12);
    }
}
