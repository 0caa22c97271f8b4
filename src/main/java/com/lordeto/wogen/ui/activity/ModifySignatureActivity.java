/*
 * Hosts ModifySignatureFragment inside a shared white back-toolbar layout and forwards toolbar
 * clicks to it. onCreate sets the layout, binds views through ButterKnife, fills the title and
 * right-hand text, reuses or creates the fragment by its class-name tag, and then hands it to
 * ActivityUtil for the main_content container. The back views leave the screen, and the right-hand
 * text asks the fragment to confirm.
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
import com.lordeto.wogen.ui.fragment.ModifySignatureFragment;

public class ModifySignatureActivity extends BaseActivity {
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
     * Assigned in onCreate after binding, so it is set before any bound click can reach
     * onViewClicked.
     */
    private ModifySignatureFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Has to follow setContentView, because the bindings look up ids in the inflated layout
        // and throw on a missing one.
        ButterKnife.bind(this);
        mTvBackTitle.setText("个性签名");
        mTvBackToFuntion.setText("确认");
        // After recreation the fragment manager restores the earlier fragment under this tag, so a
        // new instance is built only when the lookup returns null.
        mFragment = (ModifySignatureFragment) getSupportFragmentManager().findFragmentByTag(ModifySignatureFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ModifySignatureFragment();
            // Launch extras become arguments only for a fresh fragment; a restored one keeps the
            // arguments it already had.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ModifySignatureFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        // Both back views fall through to one onBackPressed call, and the right-hand text leaves
        // the confirm action to the fragment.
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
