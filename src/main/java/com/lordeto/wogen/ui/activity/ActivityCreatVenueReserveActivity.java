/*
 * Hosts ActivityCreatVenueReserveFragment under the white back toolbar with the title "提交预定"
 * (submit reservation). Unlike ActivityCreatTwoActivity, it sets no action text and handles only
 * back clicks, so tv_back_to_funtion is bound but has no click handler here. onCreate binds views
 * after setting the layout, then finds or creates the fragment and hands it to ActivityUtil.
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
import com.lordeto.wogen.ui.fragment.ActivityCreatVenueReserveFragment;

public class ActivityCreatVenueReserveActivity extends BaseOrderActivity {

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

    private ActivityCreatVenueReserveFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        // Only the title is set, and the action text keeps whatever the layout gives it.
        mTvBackTitle.setText("提交预定");


        // A fragment restored under its class-name tag is reused. Only a new fragment is given the
        // launching intent's extras as arguments.
        mFragment = (ActivityCreatVenueReserveFragment) getSupportFragmentManager().findFragmentByTag(ActivityCreatVenueReserveFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityCreatVenueReserveFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ActivityCreatVenueReserveFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both back ids share one case, so either back view closes the screen through
        // onBackPressed.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }
}
