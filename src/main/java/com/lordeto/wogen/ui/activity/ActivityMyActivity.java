/*
 * Hosts an ActivityMyFragment in main_content under the shared back bar with a fixed title. It
 * gives the fragment no arguments, and taps on the back icon or its container call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.ActivityMyFragment;

public class ActivityMyActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    private ActivityMyFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Binding must come after setContentView, because it looks up views in the window and
        // throws if one is missing.
        ButterKnife.bind(this);
        mTvBackTitle.setText("我的活动");

        // After recreation the FragmentManager may already hold the fragment under this tag.
        // Reusing it avoids a second instance, and the same tag is handed to
        // addFragmentToActivity.
        mFragment =
                (ActivityMyFragment)
                        getSupportFragmentManager().findFragmentByTag(ActivityMyFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ActivityMyFragment();
        }
        ActivityUtil.addFragmentToActivity(
                getSupportFragmentManager(),
                mFragment,
                R.id.main_content, ActivityMyFragment.class.getSimpleName());
    }


    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Either back view leads to onBackPressed, and other ids do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }

}
