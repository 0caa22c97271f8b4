/*
 * Hosts one InviteFriendRewardSuccessFragment below a back bar. onCreate inflates the layout,
 * binds the views, sets the header title, blanks the right-hand text and hides the right-hand
 * icon. It then reuses a fragment found by tag or creates one, gives it the launching intent's
 * extras and adds it to main_content under its class simple name. Tapping the back container
 * finishes the activity.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.InviteFriendRewardSuccessFragment;

/**
 * Package: com.lordeto.wogen.ui.activity
 */
public class InviteFriendRewardSuccessActivity extends BaseActivity{

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.view_black)
    View mViewBlack;
    private InviteFriendRewardSuccessFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("收货地址");
        mTvBackToFuntion.setVisibility(View.VISIBLE);
        // The right-hand text view is made visible but given empty text, so it shows nothing while
        // still taking its place in the bar.
        mTvBackToFuntion.setText("");
        mIvBackToFuntion.setVisibility(View.GONE);

        // A fragment already registered under the class simple name is picked up here instead of
        // building a second one.
        mFragment = (InviteFriendRewardSuccessFragment) getSupportFragmentManager().findFragmentByTag(InviteFriendRewardSuccessFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new InviteFriendRewardSuccessFragment();
        }
        // Extras are set whether the fragment was found or newly created, unlike most of the other
        // hosting activities.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, InviteFriendRewardSuccessFragment.class.getSimpleName());
    }

    /**
     * Only the back container is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.rtl_back_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
        }
    }
}
