/*
 * Hosts ActivityCreatThreeFragment in the main_content container of a bare layout. onCreate sets
 * the layout before binding views, then finds or creates the fragment and passes it to
 * ActivityUtil.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseOrderActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.ActivityCreatThreeFragment;

public class ActivityCreatThreeActivity extends BaseOrderActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;


    private ActivityCreatThreeFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        // The class-name tag lets the activity reuse a fragment that the FragmentManager restored.
        // Only a new fragment is given the launching intent's extras as arguments.
        mFragment = (ActivityCreatThreeFragment) getSupportFragmentManager().findFragmentByTag(ActivityCreatThreeFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityCreatThreeFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ActivityCreatThreeFragment.class.getSimpleName());
    }
}
