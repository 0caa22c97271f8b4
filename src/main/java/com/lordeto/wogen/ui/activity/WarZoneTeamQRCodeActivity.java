/*
 * Shows a screen built on a transparent white web-view layout, with a share icon in the toolbar
 * and an overlay view named view_black. onCreate passes the launching intent's extras to a new
 * WarZoneTeamQRCodeFragment as its arguments and places the fragment in main_content. A click on
 * the share icon calls the fragment's useH5Share. A click on the overlay hides it and calls the
 * fragment's hideView. showView and hideView let other code toggle the overlay.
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
import com.lordeto.wogen.ui.fragment.WarZoneTeamQRCodeFragment;

public class WarZoneTeamQRCodeActivity extends BaseActivity {
    private WarZoneTeamQRCodeFragment mFragment;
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

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview);
        ButterKnife.bind(this);
        // May be null when the intent carries no extras; it is passed through unchanged as the
        // fragment's arguments.
        Bundle arguments = getIntent().getExtras();
        mTvBackTitle.setText("救援队名片");
        mIvBackToFuntion.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);
        mFragment = (WarZoneTeamQRCodeFragment) getSupportFragmentManager()
                .findFragmentByTag(WarZoneTeamQRCodeFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WarZoneTeamQRCodeFragment();
            // Arguments are set only on a new fragment; a restored fragment keeps the arguments
            // the FragmentManager saved with it.
            mFragment.setArguments(arguments);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, WarZoneTeamQRCodeFragment.class.getSimpleName());
    }

    @OnClick({ R.id.iv_back, R.id.rtl_back_back, R.id.iv_back_to_funtion, R.id.view_black })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back_to_funtion:
                // mFragment is assigned in onCreate before any click can arrive, so it is non-null
                // here.
                mFragment.useH5Share();
                break;
            case R.id.view_black:
                // Hides the overlay and asks the fragment to hide its own view, so both go away
                // with one tap.
                mViewBlack.setVisibility(View.GONE);
                mFragment.hideView();
                break;
        }
    }

    /**
     * Public for callers outside this class; a click on the overlay once it is shown hides it
     * again through onViewClicked.
     */
    public void showView(){
        mViewBlack.setVisibility(View.VISIBLE);
    }
    public void hideView(){
        mViewBlack.setVisibility(View.GONE);
    }
}
