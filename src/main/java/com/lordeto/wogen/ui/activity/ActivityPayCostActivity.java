/*
 * Shows a screen built on the shared white back-bar layout, sets its title and hosts an
 * ActivityPayCostFragment in the main_content container. Views must be bound before the title is
 * set. Both the back area and the back icon leave the screen through onBackPressed.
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
import com.lordeto.wogen.ui.fragment.ActivityPayCostFragment;

public class ActivityPayCostActivity extends BaseActivity {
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
    /**
     * After the activity is recreated, this is the instance the fragment manager restored under
     * its class-name tag.
     */
    private ActivityPayCostFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //非沉浸式模式 否则 标题被覆盖
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must come after setContentView, because binding searches the window's decor view for
        // required ids.
        ButterKnife.bind(this);
        mTvBackTitle.setText("机构费用");

        // Uses the same tag that is passed to addFragmentToActivity below, so a restored fragment
        // is found and reused rather than duplicated.
        mFragment = (ActivityPayCostFragment) getSupportFragmentManager().findFragmentByTag(ActivityPayCostFragment.class.getSimpleName());

        if (mFragment == null) {
            mFragment = new ActivityPayCostFragment();
            // The launching intent's extras are attached only to a newly made fragment; a restored
            // one keeps the arguments it already had.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ActivityPayCostFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both bound ids take the same path to onBackPressed; any other id falls through and does
        // nothing.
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
