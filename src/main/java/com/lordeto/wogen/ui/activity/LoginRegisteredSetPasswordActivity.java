/*
 * Shows the LoginRegisteredSetPasswordFragment as the sole content of an otherwise empty layout.
 * When the fragment is first created, the launching intent's extras are handed to it as arguments.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.LoginRegisteredSetPasswordFragment;

/**
 * 注册成功后设置登录密码
 * Package: com.lordeto.wogen.ui.activity
 */
public class LoginRegisteredSetPasswordActivity extends BaseActivity {
    private LoginRegisteredSetPasswordFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        // The lookup by class simple name returns an instance the fragment manager already holds,
        // if there is one.
        mFragment = (LoginRegisteredSetPasswordFragment) getSupportFragmentManager().findFragmentByTag(LoginRegisteredSetPasswordFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new LoginRegisteredSetPasswordFragment();
            // Arguments are set only on a new instance, so a reused fragment keeps the extras it
            // was first given.
            mFragment.setArguments(getIntent().getExtras());
        }
        // Registered under the same tag the lookup above uses.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, LoginRegisteredSetPasswordFragment.class.getSimpleName());
    }

}
