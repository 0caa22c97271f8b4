/*
 * Hosts the verification-code entry screen by placing a LoginVerificationCodeFragment in the
 * main_content container of an otherwise empty layout.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.LoginVerificationCodeFragment;

/**
 * 文件说明：输入验证码页面
 *
 */
public class LoginVerificationCodeActivity extends BaseActivity {

    private LoginVerificationCodeFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        // A fragment kept by the fragment manager across recreation is found by its class-name tag
        // and reused; only a new one receives the intent extras as arguments.
        mFragment = (LoginVerificationCodeFragment) getSupportFragmentManager().findFragmentByTag(LoginVerificationCodeFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new LoginVerificationCodeFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, LoginVerificationCodeFragment.class.getSimpleName());

    }

}
