/*
 * Shows a web-view-below layout with a fixed title and one WebCookingInstructionFragment in
 * main_content. The toolbar's text action is hidden and its image action is shown. When the
 * fragment is created, the launching intent's extras become its arguments; a fragment restored
 * under the class's simple name is reused as is. The two back controls, the only ids in the click
 * annotation, both call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.WebCookingInstructionFragment;

public class WebCookingInstructionActivity extends BaseActivity {
    private WebCookingInstructionFragment mFragment;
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
    @BindView(R.id.view_black)
    View mViewBlack;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        // Null when the intent has no extras; it is passed on unchanged as the fragment's
        // arguments.
        Bundle arguments = getIntent().getExtras();
        mTvBackTitle.setText("《预定须知》");
        // Swaps the toolbar's text action for its image action; this class declares no click
        // binding for the image.
        mTvBackToFuntion.setVisibility(View.GONE);
        mIvBackToFuntion.setVisibility(View.VISIBLE);

        mFragment = (WebCookingInstructionFragment) getSupportFragmentManager()
                .findFragmentByTag(WebCookingInstructionFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new WebCookingInstructionFragment();
            // Only a new fragment gets arguments; one restored after recreation keeps the
            // arguments saved with it.
            mFragment.setArguments(arguments);
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, WebCookingInstructionFragment.class.getSimpleName());
    }

    @OnClick({ R.id.iv_back, R.id.rtl_back_back })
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
