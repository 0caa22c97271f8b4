/*
 * Shows an ActivityEndFragment under the shared back-bar layout activity_common_white_back.
 * onCreate sets the layout, binds its views, sets the title and places the fragment in
 * main_content. A tap on the back icon or its container goes back.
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
import com.lordeto.wogen.ui.fragment.ActivityEndFragment;

public class ActivityEndActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    private ActivityEndFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // This must follow setContentView, because binding searches the window's views and throws
        // if a required id is missing.
        ButterKnife.bind(this);
        mTvBackTitle.setText("已结束活动");


        // A fragment already registered under the class's simple name is reused, as happens when
        // the FragmentManager restores state after recreation. The same tag is passed to
        // addFragmentToActivity below, so lookup and add agree.
        mFragment =
                (ActivityEndFragment)
                        getSupportFragmentManager().findFragmentByTag(ActivityEndFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityEndFragment();
        }

        ActivityUtil.addFragmentToActivity(
                getSupportFragmentManager(),
                mFragment,
                R.id.main_content, ActivityEndFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both ids share one case because either view acts as the back button. Any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }

}
