/*
 * Shows a topic detail screen: a toolbar with back and share icons above a TopicDetailFragment
 * hosted in main_content, plus a dimming view, view_black. onCreate binds views and reuses any
 * fragment already registered under the fragment class's simple name. If none exists, it creates
 * one with the launching intent's extras as arguments. Clicks on the share icon and the dim view
 * are forwarded to the fragment's useH5Share and hideView, while the public showView and hideView
 * here only toggle the dim view's visibility.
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
import com.lordeto.wogen.ui.fragment.TopicDetailFragment;

public class TopicDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView        mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout   mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView         mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout   mRtlBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView         mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView        mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar          mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout      mMainContent;
    @BindView(R.id.view_black)
    View             mViewBlack;
    private TopicDetailFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview);
        ButterKnife.bind(this);

        Bundle bundle=getIntent().getExtras();
        // The title is cleared and the text action is hidden in favour of a share icon, so only
        // the image action is shown.
        mTvBackTitle.setText("");
        mIvBackToFuntion.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setVisibility(View.VISIBLE);
        mTvBackToFuntion.setVisibility(View.GONE);
        // Looking up by tag first reuses a fragment the FragmentManager restored after recreation,
        // so it is not added twice and keeps its state.
        mFragment = (TopicDetailFragment) getSupportFragmentManager().findFragmentByTag(TopicDetailFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new TopicDetailFragment();
            // Arguments are set only on a new fragment; extras are null when the intent carried
            // none, and a reused fragment keeps its earlier arguments.
            mFragment.setArguments(bundle);
        }
        // Added under the same tag the lookup above uses, so a restored instance can be found
        // again.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, TopicDetailFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back,R.id.iv_back_to_funtion,R.id.view_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back_to_funtion:
                // mFragment is assigned in onCreate before any of these clicks can be delivered.
                mFragment.useH5Share();
                break;
            case R.id.view_black:
                // A tap on the dim view goes to the fragment's hideView, not straight to this
                // activity's hideView.
                mFragment.hideView();
                break;
        }
    }
    /**
     * Only the dim view's visibility changes here; the fragment is not notified.
     */
    public void  showView(){
        mViewBlack.setVisibility(View.VISIBLE);
    }

    public void  hideView(){
        mViewBlack.setVisibility(View.GONE);
    }
}
