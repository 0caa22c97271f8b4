/*
 * Shows a venue's user reviews below a white back toolbar. It hosts a VenueUserCommentFragment in
 * main_content, and the fragment receives the launching intent's extras as arguments. The title is
 * set after binding, and both the back icon and the back area close the screen.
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
import com.lordeto.wogen.ui.fragment.VenueUserCommentFragment;

/**
 * 功能：《VenueUserCommentActivity》 场馆用户评论
 *
 */
public class VenueUserCommentActivity extends BaseActivity {
    /**
     * These toolbar views come from activity_common_white_back; binding fails if any of their ids
     * is missing from that layout.
     */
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

    private VenueUserCommentFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("用户评价");

        // Reusing a fragment found by tag keeps the restored instance after recreation instead of
        // adding a second one.
        mFragment = (VenueUserCommentFragment) getSupportFragmentManager().findFragmentByTag(VenueUserCommentFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new VenueUserCommentFragment();
            mFragment.setArguments(getIntent().getExtras());
        }

        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, VenueUserCommentFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both back controls share one branch; any other id falls through the switch and nothing
        // happens.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }
}
