/*
 * Hosts an OrderPushCommentFragment under a toolbar titled for posting a comment, with the
 * right-side text set to "submit". The fragment gets the intent extras as arguments when it is
 * first created, and it is found again by its class's simple name so a restored instance is
 * reused. Back taps call onBackPressed, while the submit text calls the fragment's
 * onClickToSubmit.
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
import com.lordeto.wogen.ui.fragment.OrderPushCommentFragment;

public class OrderPushCommentActivity extends BaseActivity {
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
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    /**
     * Set in onCreate before onCreate returns, which is before any click can reach onViewClicked,
     * so the submit branch always finds it.
     */
    private OrderPushCommentFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("发表评论");
        mTvBackToFuntion.setText("提交");
        // A fragment restored after recreation is found by this tag and keeps its saved arguments.
        // Only a new instance takes the current extras.
        mFragment = (OrderPushCommentFragment) getSupportFragmentManager().findFragmentByTag(OrderPushCommentFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new OrderPushCommentFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, OrderPushCommentFragment.class.getSimpleName());

    }
    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            // Here the activity only forwards the tap to the fragment's onClickToSubmit.
            case R.id.tv_back_to_funtion:
                mFragment.onClickToSubmit();
                break;
            default:
                break;

        }
    }
}
