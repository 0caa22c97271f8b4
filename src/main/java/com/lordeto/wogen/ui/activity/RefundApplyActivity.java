/*
 * Hosts a RefundApplyFragment in main_content below a title bar. The bar's function text serves as
 * the submit control. Back clicks go through onBackPressed. A submit click is passed to the
 * fragment's sumit, which relies on mFragment having been set in onCreate. The intent's extras
 * become the arguments of a newly created fragment only.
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
import com.lordeto.wogen.ui.fragment.RefundApplyFragment;

/**
 * 申请退款
 */
public class RefundApplyActivity extends BaseActivity {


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
    private RefundApplyFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_white_back2);
        ButterKnife.bind(this);
        mTvBackTitle.setText("申请退款");
        // This text view acts as the submit button. Its click is handled in onViewClicked.
        mTvBackToFuntion.setText("提交");
        // Reuses a fragment that the fragment manager restored under the class simple name tag,
        // rather than building a second one.
        mFragment = (RefundApplyFragment) getSupportFragmentManager().findFragmentByTag(RefundApplyFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new RefundApplyFragment();
            // A fragment found by tag keeps its existing arguments, so only a new one receives the
            // extras.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, RefundApplyFragment.class.getSimpleName());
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
                // onCreate assigns mFragment on every path before any click can arrive, so it is
                // not null here. The fragment carries out the submit.
                mFragment.sumit();
                break;
        }
    }
}
