/*
 * Shows the LoginForgetPasswordFindFragment as the sole content of an otherwise empty layout,
 * reusing an instance registered under its class simple name.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.LoginForgetPasswordFindFragment;

/**
 * 忘记密码的活动
 * Package: com.lordeto.wogen.ui.activity
 */
public class LoginForgetPasswordFindActivity extends BaseActivity {
    private LoginForgetPasswordFindFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        // The lookup by tag returns a fragment already held by the fragment manager instead of
        // adding another one.
        mFragment = (LoginForgetPasswordFindFragment) getSupportFragmentManager().findFragmentByTag(LoginForgetPasswordFindFragment.class.getSimpleName());
        if (mFragment == null) {
            // No arguments are set, so this fragment never sees the launching intent's extras.
            mFragment = new LoginForgetPasswordFindFragment();
        }
        // Added under the same tag the lookup above searches for.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, LoginForgetPasswordFindFragment.class.getSimpleName());
    }
}
