/*
 * Shows a WebLikeListFragment in main_content under a back toolbar whose title includes a count
 * taken from the launching intent. onCreate binds the views, builds the title and shows the icon
 * action instead of the text action. It then adds the fragment, or reuses one held under its
 * class-name tag, passing the intent extras as the new fragment's arguments. Both back controls
 * call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.WebLikeListFragment;

public class WebLikeListActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mMainContent;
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
    @BindView(R.id.view_black)
    View mViewBlack;

    private WebLikeListFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        Bundle args = getIntent().getExtras();
        // The like_number_data string is placed between the parentheses as given. For example,
        // "12" produces a title ending in "(12)". If the key is absent, getString returns null and
        // the title shows "(null)".
        mTvBackTitle.setText("点赞(" + args.getString("like_number_data") + ")");
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        // A fragment already held under this tag, for example after recreation, is reused. Only a
        // newly created one receives the extras as its arguments.
        mFragment = (WebLikeListFragment) getSupportFragmentManager().findFragmentByTag(WebLikeListFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WebLikeListFragment();
            mFragment.setArguments(args);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WebLikeListFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // iv_back and rtl_back_back both call onBackPressed. Other ids fall through without
        // action.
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
