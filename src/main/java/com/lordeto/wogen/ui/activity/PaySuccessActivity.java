/*
 * Shows the payment-success screen. onCreate inflates a white toolbar layout, binds its views,
 * sets the title text and adds a PaySuccessFragment to main_content. It reuses a fragment the
 * manager already holds under the class-name tag. Unlike the detail screens, the fragment gets no
 * arguments from the intent. The only click handling is the two back targets calling
 * onBackPressed.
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
import com.lordeto.wogen.ui.fragment.PaySuccessFragment;

/**
 * 支付成功界面
 */

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;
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
    private PaySuccessFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must follow setContentView, because binding looks up required views in the inflated
        // layout.
        ButterKnife.bind(this);
        mTvBackTitle.setText("报名成功");
        // Reusing by tag keeps a recreated activity from adding a duplicate fragment on top of the
        // restored one.
        mFragment = (PaySuccessFragment) getSupportFragmentManager()
                .findFragmentByTag(PaySuccessFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new PaySuccessFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, PaySuccessFragment.class.getSimpleName());
    }


    /**
     * The icon and its surrounding layout share one handler, so tapping either gives the same back
     * behavior.
     */
    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }
}
