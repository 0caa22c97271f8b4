/*
 * Shows ActivityLeaderboardFragment below a title bar labelled 活动排行榜, passing the launch intent's
 * extras to it as arguments. onCreate first looks the fragment up by its simple class name, so a
 * fragment restored after re-creation is reused rather than a new instance built. It then hands
 * the fragment to ActivityUtil.addFragmentToActivity under that same tag. The back bar closes the
 * activity.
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
import com.lordeto.wogen.ui.fragment.hybrid.ActivityLeaderboardFragment;

/**
 * Describe:活动排行榜h5页面
 * <p>
 */

public class ActivityLeaderboardActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;

    /**
     * Kept in a field so the fragment found or created in onCreate stays reachable after onCreate
     * returns.
     */
    private ActivityLeaderboardFragment mFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        mTvBackTitle.setText("活动排行榜");

        // This lookup tag must equal the tag passed to addFragmentToActivity below. Otherwise a
        // restored fragment is never found, and a fresh one is created each time.
        mFragment = (ActivityLeaderboardFragment)getSupportFragmentManager()
                .findFragmentByTag(ActivityLeaderboardFragment.class.getSimpleName());
        if (mFragment == null){
            mFragment = new ActivityLeaderboardFragment();
        }
        // Arguments are applied to a reused fragment and a new one alike, always from the current
        // intent.
        Bundle args = getIntent().getExtras();
        mFragment.setArguments(args);
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, ActivityLeaderboardFragment.class.getSimpleName());
    }

    /**
     * Only the back bar id is listed, so any other id would fall through the switch with no
     * effect.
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
