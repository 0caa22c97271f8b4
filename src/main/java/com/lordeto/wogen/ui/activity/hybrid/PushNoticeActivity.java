/*
 * Hosts the notice-editing fragment below a back bar whose right-hand text becomes a green send
 * button. onCreate inflates the shared layout, binds the views, reuses or creates the fragment
 * under its class-name tag with the launch extras as its arguments, and hands it to ActivityUtil
 * for the main_content container. A send tap is passed on to the fragment's pushNotice, so the
 * sending work lives there. A back tap finishes the activity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.PushNoticeFragment;

/**
 * 发送公告
 */

public class PushNoticeActivity extends BaseActivity {
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    /**
     * Kept so that a send tap reaches the same fragment instance that onCreate attached.
     */
    private PushNoticeFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Binding must come after setContentView, because the binder looks each view up in the
        // inflated layout and stops with an error when a required id is missing.
        ButterKnife.bind(this);
        mTvBackTitle.setText("编辑公告");
        mTvBackToFuntion.setText("发送");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));
        mTvBackToFuntion.setVisibility(View.VISIBLE);
        // The lookup uses the class simple name, the same tag passed to ActivityUtil below, so an
        // instance the fragment manager already holds is reused rather than a second one being
        // created.
        mFragment = (PushNoticeFragment) getSupportFragmentManager().findFragmentByTag(PushNoticeFragment.class.getSimpleName());
        if (mFragment == null)
            mFragment = new PushNoticeFragment();
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, PushNoticeFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.tv_back_to_funtion:
                // Both branches of onCreate assign mFragment, so this check only matters if a
                // click arrives before onCreate has run.
                if (mFragment != null)
                    mFragment.pushNotice();
                break;
        }
    }
}
