/*
 * Shows WarZoneTeamCaptainSetFragment under the shared white back-bar layout with a fixed title,
 * and sends both back controls to onBackPressed.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.WarZoneTeamCaptainSetFragment;

public class WarZoneTeamCaptainSetActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    private WarZoneTeamCaptainSetFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must follow setContentView because the bound views live in that layout, and mTvBackTitle
        // is used right after.
        ButterKnife.bind(this);

        mTvBackTitle.setText("救援队设置");

        // Reuses a fragment already registered under its simple class name, so a restored activity
        // does not stack a second one into main_content.
        mFragment = (WarZoneTeamCaptainSetFragment) getSupportFragmentManager().findFragmentByTag(WarZoneTeamCaptainSetFragment.class.getSimpleName());
        if (mFragment == null) {
            // Unlike the other screens here, no intent extras are handed to this fragment, so it
            // starts with no arguments.
            mFragment = new WarZoneTeamCaptainSetFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneTeamCaptainSetFragment.class.getSimpleName());
    }

    /**
     * Both ids lead to the same back action; no other view on this screen has a click handler.
     */
    @OnClick({R.id.rtl_back_back, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
