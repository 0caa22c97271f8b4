/*
 * Shows the blacklist screen: the white back-bar layout with its title set and a BlacklistFragment
 * in main_content. The fragment is reused through its class-name tag when it already exists. Both
 * the back area and the back icon leave the screen through onBackPressed.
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
import com.lordeto.wogen.ui.fragment.BlacklistFragment;

public class BlacklistActivity extends BaseActivity {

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
     * Set in onCreate; nothing else in this class reads it.
     */
    private BlacklistFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //非沉浸式模式 否则 标题被覆盖
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must follow setContentView, because binding looks up required ids in the inflated
        // window.
        ButterKnife.bind(this);
        mTvBackTitle.setText("黑名单");

        // Uses the same tag as addFragmentToActivity below, so a restored fragment is found rather
        // than added again.
        mFragment = (BlacklistFragment) getSupportFragmentManager().findFragmentByTag(BlacklistFragment.class.getSimpleName());

        if (mFragment == null) {
            // Unlike the other screens, the new fragment gets no arguments, so the intent's extras
            // never reach it.
            mFragment = new BlacklistFragment();
        }

        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, BlacklistFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both ids behave the same; any other id does nothing.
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
