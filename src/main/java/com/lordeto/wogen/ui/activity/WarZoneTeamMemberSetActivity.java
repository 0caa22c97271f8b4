/*
 * Shows a screen that puts one WarZoneTeamMemberSetFragment in the main_content container under a
 * white back-bar layout. onCreate binds the views and sets a fixed title. It then reuses the
 * fragment the FragmentManager already holds under the class's simple name, or creates one, and
 * hands it to ActivityUtil. Both back controls call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.WarZoneTeamMemberSetFragment;

public class WarZoneTeamMemberSetActivity extends BaseActivity {
    private WarZoneTeamMemberSetFragment mFragment;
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

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must run after setContentView, because binding looks views up in the inflated layout;
        // mTvBackTitle is still null before this call.
        ButterKnife.bind(this);
        mTvBackTitle.setText("救援队设置");
        // Uses the same tag as the add call below, so after a configuration change the restored
        // fragment is found and no second instance is made.
        mFragment = (WarZoneTeamMemberSetFragment) getSupportFragmentManager()
                .findFragmentByTag(WarZoneTeamMemberSetFragment.class.getSimpleName());

        if (mFragment == null) {
            mFragment = new WarZoneTeamMemberSetFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, WarZoneTeamMemberSetFragment.class.getSimpleName());
    }

    /**
     * The arrow image and the layout around it both lead back, so a tap anywhere on the button
     * area behaves the same.
     */
    @OnClick({ R.id.iv_back, R.id.rtl_back_back }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }
}
