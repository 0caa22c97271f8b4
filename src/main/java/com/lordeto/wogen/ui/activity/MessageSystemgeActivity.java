/*
 * Presents MessageSystemFragment in the main_content area of the shared white-toolbar layout under
 * a fixed title. onCreate inflates the layout, binds views through
 * MessageSystemgeActivity_ViewBinding, and adds the fragment. It first checks the fragment manager
 * for an existing one under its class-name tag. Clicks on the back icon or its container call
 * onBackPressed.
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
import com.lordeto.wogen.ui.fragment.MessageSystemFragment;

public class MessageSystemgeActivity extends BaseActivity {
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
     * Assigned once in onCreate, either to a restored fragment or to a fresh one.
     */
    private MessageSystemFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must run after setContentView, because the lookups search the inflated window and throw
        // on a missing id.
        ButterKnife.bind(this);
        mTvBackTitle.setText("系统通知");

        mFragment = (MessageSystemFragment) getSupportFragmentManager()
                .findFragmentByTag(MessageSystemFragment.class.getSimpleName());
        // Only a first creation reaches this line; after recreation the tag lookup returns the
        // existing instance.
        if (mFragment == null) {
            mFragment = new MessageSystemFragment();
        }
        // Tag, container id and fragment must agree with the lookup above for reuse to work.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment,
                R.id.main_content,
                MessageSystemFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both ids map to onBackPressed; other ids are ignored.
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
