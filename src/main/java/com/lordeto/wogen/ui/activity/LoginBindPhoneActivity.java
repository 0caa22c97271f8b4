/*
 * Shows the LoginBindPhoneFragment as the sole content of an otherwise empty layout, handing it
 * the launching intent's extras when it is first created.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.LoginBindPhoneFragment;

/**
 * Package: com.lordeto.wogen.ui.activity
 */
public class LoginBindPhoneActivity extends BaseActivity {
    private LoginBindPhoneFragment mFragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        // A fragment already registered under the class simple name is reused. Only a newly
        // created one gets the extras as arguments, so a found one keeps whatever arguments it
        // already had.
        mFragment = (LoginBindPhoneFragment) getSupportFragmentManager().findFragmentByTag(LoginBindPhoneFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new LoginBindPhoneFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        // Added under the same tag the lookup above uses, which is what lets a later lookup find
        // it.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, LoginBindPhoneFragment.class.getSimpleName());
    }

}
