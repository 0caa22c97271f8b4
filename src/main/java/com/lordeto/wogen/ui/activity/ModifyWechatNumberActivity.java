/*
 * Hosts ModifyWechatNumberFragment in the shared white back-toolbar layout and passes toolbar
 * clicks to it. onCreate sets the layout, binds views, fills the title and right-hand text, reuses
 * or creates the fragment by its class-name tag, and hands it to ActivityUtil for main_content. A
 * new fragment here gets no arguments from the launch intent. Back clicks leave the screen, and
 * the right-hand text triggers the fragment's confirm.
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
import com.lordeto.wogen.ui.fragment.ModifyWechatNumberFragment;

public class ModifyWechatNumberActivity extends BaseActivity {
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

    /**
     * Set during onCreate, before the bound views can deliver clicks, so onViewClicked uses it
     * unchecked.
     */
    private ModifyWechatNumberFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // The inflated layout has to exist before binding, or the required id lookups throw.
        ButterKnife.bind(this);
        mTvBackTitle.setText("添加微信号");
        mTvBackToFuntion.setText("确认");
        // Returns the instance the fragment manager restored after recreation, or null on a first
        // launch, which leads to a new instance.
        mFragment = (ModifyWechatNumberFragment) getSupportFragmentManager().findFragmentByTag(ModifyWechatNumberFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ModifyWechatNumberFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ModifyWechatNumberFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        // The icon and the area around it share one back path; the right-hand text calls the
        // fragment's confirm.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                mFragment.onClickToConfirm();
                break;
        }
    }
}
