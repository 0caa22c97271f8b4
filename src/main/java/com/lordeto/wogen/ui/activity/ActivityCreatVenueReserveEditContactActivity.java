/*
 * Shows an edit-contact screen that hosts ActivityCreatVenueReserveEditContactFragment under the
 * white back toolbar, titled "编辑联系人" (edit contact) with a "确定" (confirm) action. It extends
 * BaseActivity, not BaseOrderActivity like the other screens here. onCreate binds views after
 * setting the layout and finds or creates the fragment. onViewClicked sends back clicks to
 * onBackPressed and the confirm click to the fragment's onClickToConfirm.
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
import com.lordeto.wogen.ui.fragment.ActivityCreatVenueReserveEditContactFragment;

public class ActivityCreatVenueReserveEditContactActivity extends BaseActivity {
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

    private ActivityCreatVenueReserveEditContactFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("编辑联系人");
        mTvBackToFuntion.setText("确定");
        // Finding the fragment by its class-name tag reuses one that the FragmentManager restored
        // after recreation. Only a new fragment receives the intent extras as arguments.
        mFragment = (ActivityCreatVenueReserveEditContactFragment) getSupportFragmentManager().findFragmentByTag(ActivityCreatVenueReserveEditContactFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityCreatVenueReserveEditContactFragment();
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ActivityCreatVenueReserveEditContactFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                // Either back view leaves the screen through onBackPressed.
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // The activity only relays the tap, and mFragment, set in onCreate, decides what
                // confirming does.
                mFragment.onClickToConfirm();
                break;
        }
    }

}
