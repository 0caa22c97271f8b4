/*
 * Shows the frequently asked questions screen. A CommonProblemFragment is placed in the main
 * content area below a white back toolbar. The fragment is tagged with its simple class name and
 * looked up by that tag first, so a re-created activity uses the existing instance instead of
 * making a new one. The back icon and its container both call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.CommonProblemFragment;

public class CommonProblemActivity extends BaseActivity {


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
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    /**
     * Assigned in onCreate, either from the lookup by tag or as a new instance.
     */
    private CommonProblemFragment mFragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must run after setContentView, since the title view set on the next line comes from
        // binding.
        ButterKnife.bind(this);
        mTvBackTitle.setText("常见问题");
        // After re-creation, the fragment manager has already restored the fragment under this
        // tag. On a first start the lookup returns null.
        mFragment = (CommonProblemFragment) getSupportFragmentManager().findFragmentByTag(CommonProblemFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new CommonProblemFragment();
        }
        // Uses the same tag as the lookup above; if the two strings differ, re-creation cannot
        // find the fragment.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,R.id.main_content, CommonProblemFragment.class.getSimpleName());
    }

    /**
     * Both ids lead to the same action. The switch keeps them separate only by id.
     */
    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            default:
        }
    }
}
