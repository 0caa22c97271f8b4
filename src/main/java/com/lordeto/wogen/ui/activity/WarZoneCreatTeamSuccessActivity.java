/*
 * Shows WarZoneCreatTeamSuccessFragment in main_content under the shared white back-bar layout,
 * with a fixed title and a QR-code icon in the bar's image slot. onCreate keeps the fragment in
 * mFragment so the click handler can forward icon taps to it. The back bar and the back arrow both
 * call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.WarZoneCreatTeamSuccessFragment;

public class WarZoneCreatTeamSuccessActivity extends BaseActivity {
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
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    private WarZoneCreatTeamSuccessFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Binding must follow setContentView because the bound views come from that layout, and
        // every field read below relies on it.
        ButterKnife.bind(this);

        mTvBackTitle.setText("创建成功");
        mIvBackToFuntion.setImageResource(R.drawable.war_zone_creat_team_success_qrcode_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        // Looking up by the simple class name reuses a fragment the FragmentManager restored,
        // instead of adding a second copy under the same tag.
        mFragment = (WarZoneCreatTeamSuccessFragment) getSupportFragmentManager().findFragmentByTag(WarZoneCreatTeamSuccessFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WarZoneCreatTeamSuccessFragment();
            // Only a newly created fragment receives the intent extras; a restored one keeps the
            // arguments it was saved with.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneCreatTeamSuccessFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back,R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_back_to_funtion:
                // This relies on mFragment having been assigned in onCreate; the tap is handed to
                // the fragment rather than handled here.
                mFragment.onClickToQRCode();
                break;
        }
    }
}
