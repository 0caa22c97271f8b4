/*
 * Hosts a CancelActivityFragment under the shared title bar and makes the bar's text button submit
 * the cancellation. onCreate sets the title and the button, reuses or creates the fragment, hands
 * it the launch extras and attaches it under its class-name tag. onViewClicked then either
 * finishes the screen or calls the fragment's cancelActivity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.lordeto.wogen.ui.fragment.hybrid.CancelActivityFragment;

/**
 * 取消活动
 */
public class CancelActivityActivity extends BaseActivity {
    /**
     * Set in onCreate and read by the click handler, which skips the call when it is null.
     */
    private CancelActivityFragment mFragment;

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
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.view_black)
    View mViewBlack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Binding follows setContentView so the lookups find the inflated views.
        ButterKnife.bind(this);

        mTvBackTitle.setText("取消活动");
        mTvBackToFuntion.setText("提交");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));
        // The submit button is shown whatever the launch extras contain.
        mTvBackToFuntion.setVisibility(View.VISIBLE);

        // Looking up by tag lets a recreated activity keep its existing fragment rather than add a
        // duplicate.
        mFragment = (CancelActivityFragment) getSupportFragmentManager().findFragmentByTag(CancelActivityFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new CancelActivityFragment();
            mFragment.setArguments(getIntent().getExtras());
        }

        // Runs for both a found and a new fragment, so either one ends up with the current extras.
        mFragment.setArguments(getIntent().getExtras());

        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, CancelActivityFragment
                .class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;

            case R.id.tv_back_to_funtion:
                if (mFragment != null) {
                    // The cancellation logic lives in the fragment; this only passes the tap on.
                    mFragment.cancelActivity();
                }

                break;

            default:
                break;


        }
    }
}
