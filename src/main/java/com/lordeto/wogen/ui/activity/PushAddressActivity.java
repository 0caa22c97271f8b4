/*
 * Hosts one PushAddressFragment in the main_content frame of a plain layout. onCreate binds the
 * frame and reuses a fragment already registered under the fragment class's simple name, or else
 * creates one carrying the launching intent's extras. It then passes the fragment to ActivityUtil
 * under that same tag.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.PushAddressFragment;

public class PushAddressActivity extends BaseActivity {
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    PushAddressFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);

        // After a configuration change the fragment manager restores the fragment under this tag,
        // so looking it up first avoids building a second instance.
        mFragment = (PushAddressFragment) getSupportFragmentManager().findFragmentByTag(PushAddressFragment.class.getSimpleName());

        if (mFragment == null) {
            // Create the fragment
            mFragment = new PushAddressFragment();
            // Intent extras become the fragment's arguments unchanged; an intent without extras
            // yields null arguments.
            mFragment.setArguments(getIntent().getExtras());
        }

        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, PushAddressFragment.class.getSimpleName());
    }
}
