/*
 * Shows an activity detail page that hosts an OfficialActivityDetailFragment under a shared
 * toolbar and passes the intent's extras to it as arguments. The first right-hand icon asks the
 * fragment to jump to another page, and the second asks it to share. Both back views call
 * onBackPressed, and the overlay view_black is toggled by showView and hideView. A click on the
 * overlay calls the fragment's hideView. mFragment is set in onCreate, so it is available before
 * any click is handled.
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
import com.lordeto.wogen.ui.fragment.OfficialActivityDetailFragment;

public class OfficialActivityDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion2)
    ImageView mIvBackToFuntion2;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    /**
     * Receives the jump, share and hide requests. It is never null once onCreate has finished.
     */
    private OfficialActivityDetailFragment mFragment;
    @BindView(R.id.view_black)
    View mViewBlack;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview2);
        // Binding must follow setContentView, because the lookups use the layout set just before.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        mTvBackTitle.setText("活动详情");
        // The second icon shows the share picture and the first shows a question picture, which
        // matches the handlers below.
        mIvBackToFuntion2.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setImageResource(R.drawable.offcial_question_pic);

        // A fragment restored under this tag after recreation is reused. Only a new instance
        // receives the intent extras through setArguments.
        mFragment = (OfficialActivityDetailFragment) getSupportFragmentManager().findFragmentByTag(OfficialActivityDetailFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new OfficialActivityDetailFragment();
            mFragment.setArguments(bundle);
        }
        // Uses the same tag as the lookup above, so that lookup can find the fragment again after
        // recreation.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, OfficialActivityDetailFragment.class.getSimpleName());
    }

    /**
     * All five ids come here. The switch has no default, so any other id is ignored.
     */
    @OnClick({R.id.view_black, R.id.rtl_back_back, R.id.iv_back, R.id.iv_back_to_funtion, R.id.iv_back_to_funtion2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_black:
                // The overlay asks the fragment to hide instead of hiding itself, so the fragment
                // controls when it goes away.
                mFragment.hideView();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_back_to_funtion:
                // The first icon opens a page through the fragment, while the second shares.
                mFragment.jumpToPage();
                break;

            case R.id.iv_back_to_funtion2:
                mFragment.useH5Share();
                break;
        }
    }

    /**
     * Makes the overlay visible so it can catch the click that asks the fragment to hide.
     */
    public void showView() {
        mViewBlack.setVisibility(View.VISIBLE);
    }

    public void hideView() {
        mViewBlack.setVisibility(View.GONE);
    }

}
