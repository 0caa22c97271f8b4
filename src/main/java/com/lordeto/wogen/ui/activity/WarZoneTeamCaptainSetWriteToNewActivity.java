/*
 * Shows an editing screen for the team's note to newcomers. onCreate inflates the common white
 * back-toolbar layout, binds it with ButterKnife, sets the title and the save label, and then
 * attaches a WarZoneTeamCaptainSetWriteToNewFragment to main_content. The back icon and its
 * container call onBackPressed. The save label forwards to the fragment's
 * onClickToChangeTeamWriteToNew, which relies on onCreate having set mFragment first.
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
import com.lordeto.wogen.ui.fragment.WarZoneTeamCaptainSetWriteToNewFragment;

public class WarZoneTeamCaptainSetWriteToNewActivity extends BaseActivity {

    private WarZoneTeamCaptainSetWriteToNewFragment mFragment;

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
        // Must run after setContentView, since binding searches the freshly inflated content and
        // every @BindView field is null before it.
        ButterKnife.bind(this);

        mTvBackTitle.setText("写给新人");
        mTvBackToFuntion.setText("保存");

        // A fragment already held by the FragmentManager under this tag, for example after
        // recreation, is reused instead of being duplicated. Adding it uses the same tag so the
        // lookup stays consistent.
        mFragment = (WarZoneTeamCaptainSetWriteToNewFragment) getSupportFragmentManager().findFragmentByTag(WarZoneTeamCaptainSetWriteToNewFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WarZoneTeamCaptainSetWriteToNewFragment();
            // Only a fresh fragment is given the intent extras; a found one keeps the arguments it
            // already has.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneTeamCaptainSetWriteToNewFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falling through from the icon to the container case gives both back views identical
            // behaviour.
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                mFragment.onClickToChangeTeamWriteToNew();
                break;
            default:
                break;
        }
    }
}
