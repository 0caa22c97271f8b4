/*
 * Hosts an InviteFriendsFragment below a white back bar whose right-hand text acts as a confirm
 * button. onCreate binds the views, sets the title, colors the confirm text green and starts it at
 * a count of 0/100. It then reuses or creates the fragment, gives it the intent extras and adds it
 * to main_content under its class simple name. Back finishes the activity, and the confirm text
 * delegates to the fragment's inviteUser.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.lordeto.wogen.ui.fragment.InviteFriendsFragment;

/**
 * Package: com.lordeto.wogen.ui.activity
 */
public class InviteFriendsActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    /**
     * Public, unlike the other bound views, so code outside this class and package can reach the
     * confirm label.
     */
    @BindView(R.id.tv_back_to_funtion)
    public TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    private InviteFriendsFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("邀请好友");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));
        // Starting label with a count of zero out of 100; nothing in this class changes it
        // afterwards.
        mTvBackToFuntion.setText("确定(0/100)");

        mFragment = (InviteFriendsFragment) getSupportFragmentManager().findFragmentByTag(InviteFriendsFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new InviteFriendsFragment();
            mFragment.setArguments(this.getIntent().getExtras());
        }
        // Setting the arguments again means a fragment found by tag also gets the current extras,
        // while a newly created one receives them twice.
        mFragment.setArguments(this.getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, InviteFriendsFragment.class.getSimpleName());

    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            // The confirm text shares this handler with the back container and is told apart by
            // its view id.
            case R.id.tv_back_to_funtion:
                // Delegates only when a fragment reference exists.
                if (mFragment != null) {
                    mFragment.inviteUser();
                }
                break;
        }
    }
}
