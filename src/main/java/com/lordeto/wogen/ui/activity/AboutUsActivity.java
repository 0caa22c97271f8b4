/*
 * Hosts a single fragment in the shared white back-toolbar layout. onCreate sets the title, finds
 * AboutUsFragment by its simple class name or creates it, and adds it to main_content. Both back
 * views go through onViewClicked to onBackPressed.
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
import com.lordeto.wogen.ui.fragment.AboutUsFragment;

/**
 * 关于我们: shows AboutUsFragment under the white back toolbar. SetFragment opens it.
 */
public class AboutUsActivity extends BaseActivity {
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

    private AboutUsFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must follow setContentView, since the binding searches the layout just set and throws if
        // a required view is missing.
        ButterKnife.bind(this);
        // Set after binding, because mTvBackTitle is null until ButterKnife.bind assigns it.
        mTvBackTitle.setText("关于我们");
        // A fragment restored under its class-name tag is reused instead of adding a second one.
        mFragment = (AboutUsFragment) getSupportFragmentManager().findFragmentByTag(AboutUsFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new AboutUsFragment();
        }
        // Uses the same tag string as the lookup above, so a recreated activity can find this
        // fragment again.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, AboutUsFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both ids share one branch; a click on any other view does nothing.
        switch (view.getId()) {
            case R.id.rtl_back_back:
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
