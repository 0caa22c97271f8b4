/*
 * Hosts an InviteFriendRewardFragment below the transparent back bar, with a shipping address
 * title, the text action shown with its text replaced, and the icon action hidden. The fragment is
 * looked up by its class simple name or newly created. It receives the intent's extras as
 * arguments and is added under that tag via ActivityUtil. The only tap handled is on the back
 * area, which finishes the activity.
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
import com.lordeto.wogen.ui.fragment.InviteFriendRewardFragment;

public class InviteFriendRewardActivity extends BaseActivity {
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
    private InviteFriendRewardFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("收货地址");
        // Shows the text slot with its text replaced and hides the icon slot; no click handler is
        // bound to either one.
        mTvBackToFuntion.setVisibility(View.VISIBLE);
        mTvBackToFuntion.setText("");
        mIvBackToFuntion.setVisibility(View.GONE);

        //恢复Fragment。
        mFragment = (InviteFriendRewardFragment) getSupportFragmentManager().findFragmentByTag(InviteFriendRewardFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new InviteFriendRewardFragment();
        }
        mFragment.setArguments(getIntent().getExtras());
        //添加fragment到Activity中
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, InviteFriendRewardFragment.class.getSimpleName());

    }

    @OnClick({R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Only rtl_back_back is wired to this method, so the switch has a single case; finish
        // closes the screen directly instead of going through onBackPressed.
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
        }
    }
}
