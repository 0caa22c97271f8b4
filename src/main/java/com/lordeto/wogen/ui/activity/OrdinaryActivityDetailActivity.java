/*
 * Hosts the activity-detail screen. onCreate inflates a toolbar-plus-content layout, binds its
 * views, sets an empty title and a visible image action button, then places a detail fragment in
 * the main_content container. Back taps go to onBackPressed, and the image action asks the
 * fragment to share. Taps on the dimming overlay hide both the overlay and the fragment's view
 * state. showView and hideView let other code holding this activity toggle that overlay. mFragment
 * is shared by onCreate and the click handler, so clicks rely on onCreate having run first.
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
import com.lordeto.wogen.ui.fragment.OrdinaryActivityDetailFragment;

/**
 *  活动详情
 */
public class OrdinaryActivityDetailActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;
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
    /**
     * Overlay view shown by showView and hidden by hideView or by tapping it.
     */
    @BindView(R.id.view_black)
    View mViewBlack;
    /**
     * Set once in onCreate; the click handler calls into it for the share and hide actions.
     */
    private OrdinaryActivityDetailFragment mFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview);
        // Binding must follow setContentView, because each required id is looked up in the
        // inflated window and a missing one fails.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        mTvBackTitle.setText("");
        mIvBackToFuntion.setImageResource(R.drawable.dynamic_detail_more_pic);
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setVisibility(View.VISIBLE);
        // Looking the fragment up by its class-name tag first reuses an instance the fragment
        // manager already restored, so a recreated activity does not stack a second copy; only a
        // newly built instance is given the intent extras as arguments.
        mFragment = (OrdinaryActivityDetailFragment) getSupportFragmentManager()
                .findFragmentByTag(OrdinaryActivityDetailFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new OrdinaryActivityDetailFragment();
            mFragment.setArguments(bundle);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, OrdinaryActivityDetailFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.iv_back_to_funtion,R.id.view_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back_to_funtion:
                mFragment.useH5Share();
                break;
            // Hiding the overlay here and telling the fragment keeps the overlay and the
            // fragment's hidden view in step.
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
