/*
 * Hosts a MessageSystemTeamFragment in the main_content area of the shared white-toolbar layout.
 * onCreate sets the layout, binds views via MessageSystemTeamActivity_ViewBinding, sets a fixed
 * toolbar title and adds the fragment. It reuses the fragment if the manager already holds one
 * under the class-name tag. The back icon and its surrounding area both call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.MessageSystemTeamFragment;

public class MessageSystemTeamActivity extends BaseActivity {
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
     * Null until onCreate; after recreation it refers to the restored fragment rather than a new
     * one.
     */
    private MessageSystemTeamFragment mFragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // The title view is non-null only after this call, which in turn needs the layout set on
        // the line above.
        ButterKnife.bind(this);
        mTvBackTitle.setText("救援队消息");

        mFragment = (MessageSystemTeamFragment) getSupportFragmentManager()
                .findFragmentByTag(MessageSystemTeamFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MessageSystemTeamFragment();
        }
        // Adding under the simple class name is what lets the tag lookup above find this fragment
        // the next time onCreate runs.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment,
                R.id.main_content,
                MessageSystemTeamFragment.class.getSimpleName());
    }
    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Two cases with identical bodies; unknown ids do nothing.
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
