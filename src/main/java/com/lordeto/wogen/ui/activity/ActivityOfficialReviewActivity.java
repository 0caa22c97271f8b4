/*
 * Hosts an ActivityOfficialReviewFragment in main_content under a back bar whose text action is
 * hidden and whose share icon is given an image but also hidden. A tap on the back area closes the
 * activity with finish(). A tap on the share icon asks the fragment to run useH5Share. The public
 * showView reveals the view_black view.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.ActivityOfficialReviewFragment;

public class ActivityOfficialReviewActivity extends BaseActivity {
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.view_black)
    View mViewBlack;

    private ActivityOfficialReviewFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);

        setContentView(R.layout.activity_common_transparent_white_below_webview);

        ButterKnife.bind(this);


        mTvBackTitle.setText("活动回顾");
        // Both action views start hidden. The icon keeps its drawable while hidden, so showing it
        // later needs no new image.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setImageResource(R.drawable.find_attention_dynamic_share_pic);
        mIvBackToFuntion.setVisibility(View.GONE);


        mFragment = (ActivityOfficialReviewFragment) getSupportFragmentManager().findFragmentByTag(ActivityOfficialReviewFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityOfficialReviewFragment();
        }
        // Arguments are set from the intent extras whether the fragment was found by tag or newly
        // created. The other hosts set them only on a new fragment, or not at all.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, ActivityOfficialReviewFragment.class.getSimpleName());
    }


    @OnClick({R.id.rtl_back_back, R.id.iv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                // This calls finish() directly rather than onBackPressed, so the activity closes
                // without going through back handling.
                finish();
                break;
            case R.id.iv_back_to_funtion:
                if (mFragment != null) {
                    mFragment.useH5Share();
                }
                break;
        }
    }

    /**
     * This only makes view_black visible; nothing in this class hides it again.
     */
    public void showView() {
        mViewBlack.setVisibility(View.VISIBLE);

    }
}
