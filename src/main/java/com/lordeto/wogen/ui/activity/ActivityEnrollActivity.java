/*
 * Hosts an ActivityEnrollFragment in main_content and passes it the extras of the launching
 * intent. The back icon and its container return to the previous screen.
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
import com.lordeto.wogen.ui.fragment.ActivityEnrollFragment;

/**
 * description: 报名
 */
public class ActivityEnrollActivity extends BaseActivity {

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
    private ActivityEnrollFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        // mTvBackTitle is filled by ButterKnife.bind just above, so this must come after that
        // call.
        mTvBackTitle.setText("报名");


        mFragment =
                (ActivityEnrollFragment)
                        getSupportFragmentManager().findFragmentByTag(ActivityEnrollFragment.class.getSimpleName());
        // Extras are attached only to a newly created fragment. A fragment found by tag keeps the
        // arguments the FragmentManager restored with it.
        if (mFragment == null) {
            mFragment = new ActivityEnrollFragment();
            // getExtras returns null when the intent carries no extras, and then the fragment gets
            // no arguments.
            mFragment.setArguments(getIntent().getExtras());
        }

        ActivityUtil.addFragmentToActivity(
                getSupportFragmentManager(),
                mFragment,
                R.id.main_content, ActivityEnrollFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // iv_back and rtl_back_back both call onBackPressed, and any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
        }
    }

}
