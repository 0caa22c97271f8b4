/*
 * Shows a screen built around ActivityCreatSearchVenueFragment, placed into the main_content
 * container of a bare layout. onCreate sets the layout, then binds views, then finds or creates
 * the fragment and hands it to ActivityUtil.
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
import com.lordeto.wogen.ui.fragment.ActivityCreatSearchVenueFragment;

public class ActivityCreatSearchVenueActivity extends BaseOrderActivity {


    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    ActivityCreatSearchVenueFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);
        // Looking up the class-name tag picks up a fragment that the FragmentManager restored
        // after recreation. Only a newly built fragment receives the intent extras as its
        // arguments.
        mFragment = (ActivityCreatSearchVenueFragment) getSupportFragmentManager().findFragmentByTag(ActivityCreatSearchVenueFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityCreatSearchVenueFragment();
            mFragment.setArguments(getIntent().getExtras());

        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ActivityCreatSearchVenueFragment.class.getSimpleName());
    }
}
