/*
 * Hosts a TeamMonthActivityInfoFragment in a shared transparent web-view layout that has a back
 * bar and a share icon. onCreate inflates the layout, binds the views and sets up the bar. It then
 * reuses or creates the fragment, hands it the launching intent's extras and places it in
 * main_content. One click handler serves every control: back finishes, the share icon asks the
 * fragment to share, and tapping the dark overlay hides the overlay and tells the fragment.
 * showView and hideView let other code holding this activity toggle the same overlay.
 */
package com.lordeto.wogen.ui.activity.hybrid;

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
import com.lordeto.wogen.ui.fragment.hybrid.TeamMonthActivityInfoFragment;

public class TeamMonthActivityInfoActivity extends BaseActivity {


    /**
     * Assigned in onCreate; the share and overlay branches of the click handler call into it.
     */
    private TeamMonthActivityInfoFragment mFragment;
    /**
     * Bound fields stay package-visible because the binding class assigns them directly from
     * outside this class.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // views for each id and throws on a missing required view.
        setContentView(R.layout.activity_common_transparent_white_webview);
        ButterKnife.bind(this);

        // The title is left blank and the text action hidden, so the action area shows only the
        // share image.
        mTvBackTitle.setText("");
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        // Looked up by the same tag later passed to addFragmentToActivity, so an instance restored
        // after recreation is reused instead of a second one being built.
        mFragment = (TeamMonthActivityInfoFragment) getSupportFragmentManager()
                .findFragmentByTag(TeamMonthActivityInfoFragment.class.getSimpleName());

        if (null == mFragment) {
            mFragment = new TeamMonthActivityInfoFragment();
        }
        // The fragment receives the activity's intent extras unchanged as its arguments.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, TeamMonthActivityInfoFragment.class.getSimpleName());
    }

    /**
     * One handler covers all three ids and branches on the clicked view's id.
     */
    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion, R.id.view_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.iv_back_to_funtion:
                if (mFragment != null)
                    mFragment.useH5Share();
                break;
            case R.id.view_black:
                mViewBlack.setVisibility(View.GONE);
                mFragment.hideView();
                break;
        }
    }

    public void showView(){
        mViewBlack.setVisibility(View.VISIBLE);
    }
    public void hideView(){
        mViewBlack.setVisibility(View.GONE);
    }

}
