/*
 * Shows the LoginForgetPasswordResetFragment as the sole content of an otherwise empty layout.
 * When the fragment is first created, the launching intent's extras are passed to it.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.LoginForgetPasswordResetFragment;

/**
 * 忘记密码的活动
 * Package: com.lordeto.wogen.ui.activity
 */
public class LoginForgetPasswordResetActivity extends BaseActivity {
    private LoginForgetPasswordResetFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        // A fragment already registered under the class simple name is reused rather than
        // duplicated.
        mFragment = (LoginForgetPasswordResetFragment) getSupportFragmentManager().findFragmentByTag(LoginForgetPasswordResetFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new LoginForgetPasswordResetFragment();
            // Extras reach only a newly created fragment; a found one keeps the arguments it was
            // first given.
            mFragment.setArguments(getIntent().getExtras());
        }
        // The tag matches the lookup above, so a later lookup finds this instance.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, LoginForgetPasswordResetFragment.class.getSimpleName());
    }
}
