/*
 * Shows the second step of a three-step creation flow, as its title "创建活动(2/3)" (create activity,
 * 2/3) states. It wraps ActivityCreatTwoFragment in a layout with a white back toolbar. onCreate
 * sets the toolbar title and the "下一步" (next) action text, then finds or creates the fragment.
 * Toolbar clicks go through onViewClicked: the back views close the screen, and the next action is
 * forwarded to the fragment.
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
import com.lordeto.wogen.common.base.BaseOrderActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.ActivityCreatTwoFragment;

public class ActivityCreatTwoActivity extends BaseOrderActivity {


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


    private ActivityCreatTwoFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Binding must follow setContentView, because the toolbar text views used on the next
        // lines are looked up in that layout.
        ButterKnife.bind(this);
        mTvBackTitle.setText("创建活动(2/3)");
        mTvBackToFuntion.setText("下一步");
        // Reuses a tag-matched fragment restored after recreation. Only a new fragment gets the
        // intent extras.
        mFragment = (ActivityCreatTwoFragment) getSupportFragmentManager().findFragmentByTag(ActivityCreatTwoFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityCreatTwoFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ActivityCreatTwoFragment.class.getSimpleName());
    }



    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // mFragment is assigned in onCreate before any click can arrive, and the fragment
                // decides what moving to the next step means.
                mFragment.onClickTooNext();
                break;
        }
    }
}
