/*
 * Screen for publishing a post. It uses the white back-bar layout, turns the right-hand text into
 * a padded white-on-green publish button, and hosts a ShareDynamicFragment that receives the
 * intent's extras. The back icon and the back container both act like the system back key. A
 * publish tap is forwarded to the fragment's pushDynamic method, so the fragment handles the
 * publishing itself.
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
import com.lordeto.wogen.ui.fragment.ShareDynamicFragment;

/**
 * 发布动态
 *
 */
public class ShareDynamicActivity extends BaseActivity {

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

    /**
     * Package-private, unlike the other fields; onCreate sets it and the publish click uses it.
     */
    ShareDynamicFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("发布动态");
        mTvBackToFuntion.setText("发布");
        mTvBackToFuntion.setTextColor(getResources().getColor(R.color.white));
        // Padding uses the dp_5 dimension horizontally and the dp_2 dimension vertically, both
        // converted to pixels, so the background drawable set next has room around the text.
        mTvBackToFuntion.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2),
                getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2)

        );
        // This drawable replaces whatever background the shared layout gives this text.
        mTvBackToFuntion.setBackgroundResource(R.drawable.green_circle_rectangle_background);


        mFragment = (ShareDynamicFragment) getSupportFragmentManager().findFragmentByTag(ShareDynamicFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ShareDynamicFragment();
            // Extras go only to a newly created fragment; one found by tag keeps its own
            // arguments.
            mFragment.setArguments(getIntent().getExtras());
        }

        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ShareDynamicFragment.class.getSimpleName());

    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back container and the back icon are separate cases with the same action.
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // pushDynamic is called on the fragment that onCreate assigned.
                mFragment.pushDynamic();
                break;

        }
    }
}
