/*
 * Hosts a TaActivityFragment in the main_content container under a white back toolbar that carries
 * its own title. onCreate reuses a fragment already registered under the class's simple name, and
 * otherwise creates one that takes the launching intent's extras as its arguments. Either way the
 * fragment goes to ActivityUtil.addFragmentToActivity with that same name as its tag. Taps on the
 * back icon or on its surrounding layout both call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.TaActivityFragment;

public class TaActivityActivity extends BaseActivity {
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

    private TaActivityFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("TA的活动");
        // The lookup tag matches the tag passed to addFragmentToActivity below, so an instance the
        // fragment manager kept across recreation is found and reused instead of being rebuilt.
        mFragment = (TaActivityFragment) getSupportFragmentManager().findFragmentByTag(TaActivityFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new TaActivityFragment();
            // Arguments are set only on a new fragment; a reused one keeps the arguments it
            // already had.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, TaActivityFragment.class.getSimpleName());
    }

    /**
     * Both ids lead to the same back action, so a tap on either the icon or its layout goes back.
     */
    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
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
