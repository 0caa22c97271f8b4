/*
 * Shows the official-activity message list by placing a MessageOfficialFragment in the
 * main_content frame of the shared white back-bar layout. onCreate first reuses any fragment the
 * manager already holds under the class-name tag and creates one only when none is found. The back
 * icon and its surrounding row both go back.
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
import com.lordeto.wogen.ui.fragment.MessageOfficialFragment;

/**
 * Hosts MessageOfficialFragment in the shared white back-bar layout; the message centre's
 * activity row opens it.
 */
public class MessageOfficialActivity extends BaseActivity {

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

    private MessageOfficialFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must follow setContentView, because binding searches the decor view and throws on any
        // missing id.
        ButterKnife.bind(this);
        mTvBackTitle.setText("官方活动");
        // The tag is the simple class name, the same tag passed to addFragmentToActivity below, so
        // a fragment restored after recreation is found here.
        mFragment = (MessageOfficialFragment) getSupportFragmentManager().findFragmentByTag(MessageOfficialFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MessageOfficialFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MessageOfficialFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both bound ids lead to onBackPressed, and any other id passes through the switch with no
        // effect.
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
