/*
 * Shows messages on the shared white back-bar layout. It sets the bar's title and the right-hand
 * action's text and colour, then attaches MessageFragment in main_content, reusing an instance
 * already registered under its tag. Taps on the action go to the fragment's onClickToReaded, and
 * both back controls call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.MessageFragment;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;

    /**
     * Assigned in onCreate to either the found or a new fragment, so it is set before any click
     * can arrive.
     */
    private MessageFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("消息");
        mTvBackToFuntion.setText("标记已读");
        mTvBackToFuntion.setTextColor(getResources().getColor(R.color.message_funtion_mark));
        // Reusing the tagged fragment keeps a restored instance instead of stacking a new one.
        mFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MessageFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MessageFragment.class.getSimpleName());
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
                // Marking messages as read is left entirely to the fragment; the activity keeps no
                // message state.
                mFragment.onClickToReaded();
                break;
        }
    }
}
