/*
 * Hosts a single PushTopicFragment in the main_content frame of an otherwise empty layout.
 * onCreate reuses a fragment already registered under the class's simple name, or creates one and
 * hands it the launching intent's extras as arguments, then attaches it. This class adds no
 * toolbar or click handling of its own.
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
import com.lordeto.wogen.ui.fragment.PushTopicFragment;

public class PushTopicActivity extends BaseActivity {


    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    PushTopicFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        mFragment = (PushTopicFragment) getSupportFragmentManager().findFragmentByTag(PushTopicFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new PushTopicFragment();
            // Only a newly created fragment receives the extras. A reused one keeps the arguments
            // it was first given, so these extras do not replace them.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                PushTopicFragment.class.getSimpleName());
    }
}
