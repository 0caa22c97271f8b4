/*
 * Runs the second password step: it reads the verification code passed in the arguments, checks
 * the new password against its confirmation, and asks the presenter to reset the password for the
 * cached user's phone. The host's back control is disabled while the reset is pending and turned
 * back on if it fails. On success the host finishes with RESULT_OK, which the first step takes as
 * its signal to close too.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.ModifyPasswordTwoActivity;
import com.lordeto.wogen.ui.presenter.ModifyPasswordTwoPresenter;

public class ModifyPasswordTwoFragment extends BaseFragment<UserContract.ModifyPasswordTwoView,
        ModifyPasswordTwoPresenter> implements UserContract.ModifyPasswordTwoView {

    @BindView(R.id.tv_modify_password_second_new_password)
    EditText mTvModifyPasswordSecondNewPassword;
    @BindView(R.id.et_modify_password_second_confirm_password)
    EditText mEtModifyPasswordSecondConfirmPassword;
    Unbinder unbinder;
    private UserInfo mUserInfo;
    /**
     * The code verified in the first step, read from the arguments under the key that step used.
     */
    private String mCode;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    public ModifyPasswordTwoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_password_second, container, false);
        unbinder = ButterKnife.bind(this, view);
        initBundle();
        initData();
        return view;
    }


    private void initBundle() {
        if (getArguments() != null) {
            mCode = getArguments().getString("intent_key_page_jump");
        } else {
            // Without arguments there is no verified code to send, so the host is closed instead.
            getActivity().finish();
        }
    }

    private void initData() {
        mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
    }

    public void complete() {

        // With no cached user info the button does nothing, because the reset is keyed by the
        // stored phone number.
        if (mUserInfo != null) {
            final String password = mTvModifyPasswordSecondNewPassword.getText().toString();
            final String confirmPassword = mEtModifyPasswordSecondConfirmPassword.getText().toString();


            // The checks run in order: empty password, then empty confirmation, then a mismatch.
            // So "abc" with "abd" gets the third message.
            if (isEmpty(password)) {
                showMessage("密码不能为空");
            } else if (isEmpty(confirmPassword)) {
                showMessage("确认密码不能为空");
            } else if (!password.equals(confirmPassword)) {
                showMessage("两次输入密码不一致");
            } else {


                if (getActivity() != null) {
                    ((ModifyPasswordTwoActivity) getActivity()).mTvBackToFuntion.setClickable(false);
                }

                // Only the new password is sent, since the confirmation was already compared here;
                // the last argument is left null.
                mPresenter.resetPassword(mUserInfo.getPhone(), mCode, password, null);
            }

        }


    }

    @Override
    protected ModifyPasswordTwoPresenter createPresenter(final Context context) {
        return new ModifyPasswordTwoPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void resetPasswordSuccess(final UserInfo result) {
        showMessage("修改成功");
        // The result must be set before finish so that the first step's onActivityResult sees
        // RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void resetPasswordFail(final String msg) {
        showMessage(msg);
        if (getActivity() != null) {
            ((ModifyPasswordTwoActivity) getActivity()).mTvBackToFuntion.setClickable(true);
        }
    }
}
