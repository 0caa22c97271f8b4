/*
 * Hosts a WarZoneTeamContributionFragment in the activity_common_transparent_white_webview layout.
 * onCreate binds the toolbar views with ButterKnife, clears the title text and attaches the
 * fragment to main_content, giving a new fragment the intent extras as arguments. onViewClicked
 * receives clicks from the back icon, its container and the function icon. Only the two back views
 * lead to an action, which is onBackPressed.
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
import com.lordeto.wogen.ui.fragment.WarZoneTeamContributionFragment;

public class WarZoneTeamContributionActivity extends BaseActivity {

    private WarZoneTeamContributionFragment mFragment;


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
    @BindView(R.id.view_black)
    View mViewBlack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview);
        ButterKnife.bind(this);

        // Read once up front, but used only when no fragment with the tag exists yet; a reused
        // fragment keeps its original arguments.
        Bundle mBundle = getIntent().getExtras();

        // Set to an empty string so the shared toolbar shows no title text on this screen.
        mTvBackTitle.setText("");

        // The simple class name serves as the tag, so a fragment the FragmentManager kept across
        // recreation is found and reused instead of duplicated; the add call below uses the same
        // tag.
        mFragment = (WarZoneTeamContributionFragment) getSupportFragmentManager().findFragmentByTag(WarZoneTeamContributionFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WarZoneTeamContributionFragment();
            mFragment.setArguments(mBundle);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneTeamContributionFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon and its container fall through to one case, so either tap goes back.
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back_to_funtion:
                break;
            default:
                break;
        }
    }
}
