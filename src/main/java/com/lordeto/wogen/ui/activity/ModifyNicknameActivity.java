/*
 * Shows the nickname-editing screen: it inflates the shared white back-bar layout, binds its
 * views, sets the title and the confirm label, and places a ModifyNicknameFragment in
 * main_content. Back taps go to onBackPressed and the confirm tap goes to the fragment's
 * onClickToConfirm.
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
import com.lordeto.wogen.ui.fragment.ModifyNicknameFragment;

public class ModifyNicknameActivity extends BaseActivity {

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

    private ModifyNicknameFragment mFragment ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化APPbar
        setImmersiveStyle(false);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);

        mTvBackTitle.setText("修改昵称");
        mTvBackToFuntion.setText("确认");

        // After a recreation the fragment manager may still hold the fragment under its class
        // name, so it is reused instead of adding a second copy.
        mFragment = (ModifyNicknameFragment) getSupportFragmentManager().findFragmentByTag(ModifyNicknameFragment.class.getSimpleName());
        if(mFragment==null){
            mFragment = new ModifyNicknameFragment();
            // Intent extras are handed only to a newly made fragment; a reused one keeps the
            // arguments it already had.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),mFragment,R.id.main_content,ModifyNicknameFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // No null check is needed because onCreate assigns mFragment, found or new, before
                // any click can arrive.
                mFragment.onClickToConfirm();
                break;
        }
    }
}
