/*
 * Shows an editing screen for a team introduction. onCreate inflates the shared white back-toolbar
 * layout, binds its views with ButterKnife, writes the title and the right-hand action label, and
 * then attaches a WarZoneTeamCaptainSetIntroductionFragment to main_content. A click on the back
 * icon or its container calls onBackPressed. A click on the action label is handed to the
 * fragment's onClickToChangeTeamIntroduction, so mFragment must be assigned in onCreate before any
 * click can arrive.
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
import com.lordeto.wogen.ui.fragment.WarZoneTeamCaptainSetIntroductionFragment;

public class WarZoneTeamCaptainSetIntroductionActivity extends BaseActivity {

    private WarZoneTeamCaptainSetIntroductionFragment mFragment;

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Binding has to come after setContentView, because each @BindView field is looked up in
        // the hierarchy just inflated; until this call every such field is null.
        ButterKnife.bind(this);

        mTvBackTitle.setText("救援队简介");
        mTvBackToFuntion.setText("保存");

        // Looking the fragment up by the class's simple name reuses one the FragmentManager
        // already holds after the activity is recreated, instead of building a second copy. The
        // same tag is passed when adding, so this lookup can find it next time.
        mFragment = (WarZoneTeamCaptainSetIntroductionFragment) getSupportFragmentManager().findFragmentByTag(WarZoneTeamCaptainSetIntroductionFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WarZoneTeamCaptainSetIntroductionFragment();
            // Only a newly created fragment receives the intent extras; a reused one keeps the
            // arguments it was first given.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneTeamCaptainSetIntroductionFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon and its wider container fall through to the same back action, so tapping
            // either behaves alike.
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                mFragment.onClickToChangeTeamIntroduction();
                break;
            default:
                break;
        }
    }
}
