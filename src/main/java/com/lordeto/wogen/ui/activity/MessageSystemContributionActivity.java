/*
 * Hosts a MessageSystemContributionFragment under a white back-bar toolbar, with a title and a
 * "详情" action on the right of the bar. onCreate sets the layout, binds its views with Butter
 * Knife, styles the toolbar text, then finds or creates the fragment and places it in the
 * main_content container. Clicks on either back control close the screen. Clicks on the action are
 * forwarded to the fragment's onClickToDetail.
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
import com.lordeto.wogen.ui.fragment.MessageSystemContributionFragment;

public class MessageSystemContributionActivity extends BaseActivity {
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
     * Assigned in onCreate and read only by the detail click. It is the same instance that is
     * handed to ActivityUtil for display.
     */
    private MessageSystemContributionFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView. The bind call must follow setContentView, because the
        // views it looks up only exist once the layout is set.
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("贡献助手");
        mTvBackToFuntion.setText("详情");
        // The action text is white at 80% opacity, making it a little dimmer than full white.
        mTvBackToFuntion.setTextColor(getResources().getColor(R.color.white));
        mTvBackToFuntion.setAlpha(0.8f);
        // The simple class name is the tag for both this lookup and the later add. A fragment that
        // the manager already holds under that tag, for example after the activity is recreated,
        // is reused instead of a new one being built.
        mFragment = (MessageSystemContributionFragment) getSupportFragmentManager().findFragmentByTag(MessageSystemContributionFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MessageSystemContributionFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MessageSystemContributionFragment.class.getSimpleName());
    }

    /**
     * Each of the three ids is routed through this one method. If a click carries any other id,
     * the switch simply does nothing.
     */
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
                mFragment.onClickToDetail();
                break;
        }
    }
}
