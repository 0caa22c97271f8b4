/*
 * Hosts a TaPersonalAttentionListFragment in the main_content container under the shared white
 * back toolbar, with its own title text. onCreate reuses a fragment the fragment manager already
 * holds under the class's simple name, or else creates one that takes the launching intent's
 * extras as arguments. It then passes the fragment to ActivityUtil.addFragmentToActivity with that
 * same tag. The back icon and its layout both call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.TaPersonalAttentionListFragment;

public class TaPersonalAttentionListActivity extends BaseActivity {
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

    private TaPersonalAttentionListFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("TA的关注");
        // Uses the same tag as the add call below, so a fragment kept across recreation is found
        // again rather than replaced.
        mFragment = (TaPersonalAttentionListFragment) getSupportFragmentManager().findFragmentByTag(TaPersonalAttentionListFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new TaPersonalAttentionListFragment();
            // Only a newly created fragment gets the intent extras; a found one keeps its existing
            // arguments.
            mFragment.setArguments(getIntent().getExtras());
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, TaPersonalAttentionListFragment.class.getSimpleName());
    }

    /**
     * Handles two ids with one action, so tapping the icon or the area around it behaves the same.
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
        }
    }
}
