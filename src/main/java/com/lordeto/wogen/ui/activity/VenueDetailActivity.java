/*
 * Shows the venue detail screen by hosting one VenueDetailFragment in the main_content frame of an
 * otherwise empty layout. The intent's extras become the fragment's arguments.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseVenueActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

/**
 * 功能：《VenueDetailActivity》 场馆详情
 *
 */
public class VenueDetailActivity extends BaseVenueActivity {
    private VenueDetailFragment mFragment;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_null);
        ButterKnife.bind(this);

        // The lookup by class-name tag reuses a fragment the manager restored after recreation, so
        // arguments are only set on a newly made instance.
        mFragment = (VenueDetailFragment) getSupportFragmentManager().findFragmentByTag(VenueDetailFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new VenueDetailFragment();
            mFragment.setArguments(getIntent().getExtras());
        }

        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, VenueDetailFragment.class.getSimpleName());
    }
}
