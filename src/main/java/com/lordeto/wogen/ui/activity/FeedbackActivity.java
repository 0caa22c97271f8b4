/*
 * Hosts a FeedbackFragment inside the shared white back-bar layout, with a title and a submit
 * label on the bar. The fragment is looked up by its class simple name and created only when none
 * exists, then handed to ActivityUtil under that same tag. The submit label forwards taps to the
 * fragment's submitFeedback, while both back controls call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.FeedbackFragment;

public class FeedbackActivity extends BaseActivity {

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
    private FeedbackFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must follow setContentView, because binding looks up views in the layout just inflated;
        // the setText calls below rely on the fields filled here.
        ButterKnife.bind(this);
        mTvBackTitle.setText("意见反馈");
        mTvBackToFuntion.setText("提交");
        //恢复Fragment。
        mFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentByTag(FeedbackFragment.class.getSimpleName());
        // Reuses a fragment the manager already holds under this tag, as after recreation, and
        // creates one only when the lookup returns null.
        if (mFragment == null) {
            mFragment = new FeedbackFragment();
        }
        //添加fragment到Activity中
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, FeedbackFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // mFragment is assigned in onCreate before any click can arrive, so it is set by
                // the time this runs.
                mFragment.submitFeedback();
                break;
        }
    }
}
