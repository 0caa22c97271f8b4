/*
 * Hosts ActivityCheckInDetailsFragment under a title bar labelled 签到详情. onCreate inflates the
 * shared layout, binds views and sets the title. On first creation only, it builds the fragment
 * with the launching intent's extras as arguments and places it in R.id.main_content. Tapping the
 * back bar finishes the activity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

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
import com.lordeto.wogen.ui.fragment.hybrid.ActivityCheckInDetailsFragment;

/**
 * Describe:签到详情h5页面
 * <p>
 */

public class ActivityCheckInDetailsActivity extends BaseActivity{
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("签到详情");

        // 判断为新创建实例
        if (savedInstanceState != null) return;
        // This point is reached only when savedInstanceState is null. On re-creation the fragment
        // manager restores the earlier fragment, so returning early avoids adding a second
        // instance.
        ActivityCheckInDetailsFragment mFragment = new ActivityCheckInDetailsFragment();
        // getExtras returns null when the intent carries no extras, and the fragment then gets
        // null arguments.
        Bundle args = getIntent().getExtras();
        mFragment.setArguments(args);
        // The tag is the fragment's simple class name, the same kind of tag the sibling activities
        // pass to findFragmentByTag.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, ActivityCheckInDetailsFragment.class.getSimpleName());

    }

    /**
     * Only the back bar is wired to this handler, so the switch has a single case.
     */
    @OnClick({R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
        }
    }
}
