/*
 * Hosts either the first step of creating an activity or the edit form for one. onCreate reads
 * intent_key_type from the extras, sets the title and right-hand toolbar text for that mode, and
 * finds or creates ActivityCreatOneFragment, passing it the whole extras bundle as arguments.
 * mPageType links onCreate to the click handler, which sends a right-hand tap to editActivity in
 * modify mode and to onClickTooNext otherwise.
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
import com.lordeto.wogen.ui.fragment.ActivityCreatOneFragment;

/**
 * First creation step. The toolbar's right-hand text forwards to the fragment: "下一步" in add mode,
 * "保存" in modify mode (intent_key_type 2, opened from an activity's detail page).
 */
public class ActivityCreatOneActivity extends BaseOrderActivity {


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


    private ActivityCreatOneFragment mFragment;
    /**
     * Defaults to add mode, so an intent with no extras, or with extras that lack the key, opens
     * the creation flow.
     */
    private int mPageType = ActivityCreatOneFragment.PAGE_TYPE_ADD;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        // Same key and default as the fragment reads in initBundle.
        if (getIntent().getExtras() != null) {
            mPageType = getIntent().getExtras().getInt("intent_key_type", ActivityCreatOneFragment.PAGE_TYPE_ADD);
        }
        // Any value other than PAGE_TYPE_MODIFY, unknown ones included, gets the add-mode labels.
        if (mPageType == ActivityCreatOneFragment.PAGE_TYPE_MODIFY) {
            mTvBackTitle.setText("编辑活动");
            mTvBackToFuntion.setText("保存");
        } else {
            mTvBackTitle.setText("创建活动(1/3)");
            mTvBackToFuntion.setText("下一步");
        }
        mFragment = (ActivityCreatOneFragment) getSupportFragmentManager().findFragmentByTag(ActivityCreatOneFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityCreatOneFragment();
            // Arguments are set only on a new fragment; a restored one keeps those it was created
            // with. Null extras give it null arguments.
            mFragment.setArguments(getIntent().getExtras());
        }
        // Uses the same tag as the lookup, so after recreation the fragment is found again rather
        // than duplicated.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ActivityCreatOneFragment.class.getSimpleName());
    }



    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // Branches on the mode read in onCreate; mFragment is non-null here because
                // onCreate always assigns it before any click can arrive.
                if (mPageType == ActivityCreatOneFragment.PAGE_TYPE_MODIFY) {
                    mFragment.editActivity();
                } else {
                    mFragment.onClickTooNext();
                }
                break;
        }
    }
}
