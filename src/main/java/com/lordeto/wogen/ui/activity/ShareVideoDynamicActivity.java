/*
 * Hosts the fragment that posts a shared video as a dynamic. The white back bar's right-hand text
 * becomes a green publish button. The intent extras become the fragment's arguments only when a
 * new fragment is created, and a fragment found under its tag keeps its own arguments. isClick
 * guards publishing: the first tap sets it to 1 and has the fragment push the post, and later taps
 * do nothing until the fragment calls setClickToZero.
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
import com.lordeto.wogen.ui.fragment.ShareVideoDynamicFragment;

/**
 * 分享视频为动态: hosts ShareVideoDynamicFragment, which gets the intent extras (video_data). The
 * toolbar's publish text sends once until the fragment calls setClickToZero.
 */
public class ShareVideoDynamicActivity extends BaseActivity {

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

    ShareVideoDynamicFragment mFragment;
    /**
     * 0 lets the next publish tap through, and 1 blocks publish taps until it is reset.
     */
    public int isClick = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("发布动态");
        mTvBackToFuntion.setText("发布");
        mTvBackToFuntion.setTextColor(getResources().getColor(R.color.white));
        // Horizontal padding uses dp_5 and vertical padding uses dp_2, so the text sits inside the
        // rounded green background.
        mTvBackToFuntion.setPadding(
                getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2),
                getResources().getDimensionPixelOffset(R.dimen.dp_5),
                getResources().getDimensionPixelOffset(R.dimen.dp_2));
        mTvBackToFuntion.setBackgroundResource(R.drawable.green_circle_rectangle_background);

        // Looks up by the same simple-name tag used in addFragmentToActivity, so a restored
        // fragment is reused.
        mFragment = (ShareVideoDynamicFragment) getSupportFragmentManager().findFragmentByTag(ShareVideoDynamicFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ShareVideoDynamicFragment();
            // Only a fresh fragment is given the extras; a found one keeps the arguments it was
            // created with.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
                ShareVideoDynamicFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_back_to_funtion:
                // Later taps do nothing until setClickToZero() runs.
                if (isClick == 0) {
                    isClick = 1;
                    // mFragment is always set in onCreate, so it is non-null by the time a tap is
                    // handled.
                    mFragment.pushDynamic();
                }
                break;
        }
    }

    /**
     * 重置点击状态，允许再次点击发布
     */
    public void setClickToZero() {
        // Resets the guard to 0 so the next publish tap runs pushDynamic again.
        isClick = 0;
    }
}
