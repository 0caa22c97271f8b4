/*
 * Hosts MessageTeamContributionFragment in a layout that adds a right-hand toolbar icon and an
 * overlay view. onCreate binds the views, sets the title, shows the icon, and passes the intent's
 * extras to the fragment as arguments before adding it. Clicks close the screen, ask the fragment
 * to share, or dismiss the overlay. showView and hideView toggle the overlay from outside.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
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
import com.lordeto.wogen.ui.fragment.MessageTeamContributionFragment;

public class MessageTeamContributionActivity extends BaseActivity {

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
    @BindView(R.id.view_black)
    View mViewBlack;
    @BindView(R.id.rtl_web_below)
    RelativeLayout mRtlWebBelow;

    /**
     * Set in onCreate before any click can arrive, so onViewClicked can call it without a null
     * check.
     */
    private MessageTeamContributionFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("救援队贡献");
        // Made visible explicitly so the icon handled in onViewClicked can be seen and tapped.
        mIvBackToFuntion.setImageResource(R.drawable.dynamic_detail_more_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        mFragment = (MessageTeamContributionFragment) getSupportFragmentManager()
                .findFragmentByTag(MessageTeamContributionFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MessageTeamContributionFragment();
        }
        // getExtras returns null when the intent carries none, and the fragment then gets null
        // arguments.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment,
                R.id.main_content,
                MessageTeamContributionFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion, R.id.view_black})
    public void onViewClicked(View view) {
        // Only rtl_back_back closes this screen, and it calls finish() directly instead of
        // onBackPressed.
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.iv_back_to_funtion:
                mFragment.useH5Share();
                break;
            // A tap on the overlay hides it and notifies the fragment, so the overlay and the
            // fragment's state change together.
            case R.id.view_black:
                mViewBlack.setVisibility(View.GONE);
                mFragment.hideView();
                break;
        }
    }


    // 显示遮罩
    public void showView() {
        // Changes only the overlay's visibility; unlike a tap on the overlay, it does not notify
        // the fragment.
        mViewBlack.setVisibility(View.VISIBLE);
    }

    // 隐藏遮罩
    public void hideView() {
        // Hides the overlay without calling the fragment's hideView.
        mViewBlack.setVisibility(View.GONE);
    }
}
