/*
 * Hosts a RefundFragment in the main_content frame below a title bar. The launching intent's
 * extras become the fragment's arguments, but only when the fragment is newly created. The back
 * icon and the back area both leave through onBackPressed, which is wired by the matching view
 * binding.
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
import com.lordeto.wogen.ui.fragment.RefundFragment;

/**
 * 退款详情
 */
public class RefundActivity extends BaseActivity {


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
    private RefundFragment mFragment;
    @BindView(R.id.view_black)
    View mViewBlack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Must come after setContentView, because binding searches the layout that was just set
        // for these ids.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        mTvBackTitle.setText("退款详情");
        // Looks for a fragment that the fragment manager kept from an earlier instance. The tag is
        // the class simple name, the same tag used when adding below.
        mFragment = (RefundFragment) getSupportFragmentManager().findFragmentByTag(RefundFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new RefundFragment();
            // Only a new fragment gets the extras. A fragment found by tag keeps the arguments it
            // already has.
            mFragment.setArguments(extras);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, RefundFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both ids lead to the same back action. A click on any other view passes through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }
}
