/*
 * Shows an editing screen for a team name. onCreate inflates the shared white back-toolbar layout,
 * binds it with ButterKnife, sets the title and the confirm label, and then attaches a
 * WarZoneTeamCaptainSetNameFragment to main_content. A click on either back view calls
 * onBackPressed. A click on the confirm label is passed to the fragment's onClickToChangeTeamName,
 * so the fragment reference set in onCreate must exist before any click.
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
import com.lordeto.wogen.ui.fragment.WarZoneTeamCaptainSetNameFragment;

public class WarZoneTeamCaptainSetNameActivity extends BaseActivity {

    private WarZoneTeamCaptainSetNameFragment mFragment;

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
        // This must follow setContentView; the annotated fields are resolved against the layout
        // inflated just before, and they stay null until this call.
        ButterKnife.bind(this);

        mTvBackTitle.setText("救援队名称");
        mTvBackToFuntion.setText("确认");

        // The tag lookup lets a fragment kept by the FragmentManager across recreation be reused,
        // rather than replaced by a fresh instance. The tag used here matches the one passed when
        // adding.
        mFragment = (WarZoneTeamCaptainSetNameFragment) getSupportFragmentManager().findFragmentByTag(WarZoneTeamCaptainSetNameFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WarZoneTeamCaptainSetNameFragment();
            // The intent extras reach only a newly created fragment; a reused one keeps its
            // earlier arguments.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneTeamCaptainSetNameFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back views share one case, so the icon and its surrounding container trigger
            // the same back navigation.
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                mFragment.onClickToChangeTeamName();
                break;
            default:
                break;
        }
    }
}
