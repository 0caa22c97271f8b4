/*
 * Shows the follow list screen. onCreate sets a plain white toolbar layout, binds views, sets the
 * title and adds a PersonalAttentionListFragment into main_content. An instance already found
 * under its class-name tag is reused, so recreation does not add a second one. The fragment
 * receives no intent extras. Back taps on either the icon or its container call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.PersonalAttentionListFragment;

/**
 * 关注列表
 */
public class PersonalAttentionListActivity extends BaseActivity {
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
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    private PersonalAttentionListFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Called after setContentView because the required view lookups need the inflated layout.
        ButterKnife.bind(this);
        mTvBackTitle.setText("关注列表");
        // A restored fragment under this tag is reused; a new one is built only when none exists.
        mFragment = (PersonalAttentionListFragment) getSupportFragmentManager()
                .findFragmentByTag(PersonalAttentionListFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new PersonalAttentionListFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment,
                R.id.main_content, PersonalAttentionListFragment.class.getSimpleName());
    }

    /**
     * Only these two ids are registered, so the default branch runs only if a view with some other
     * id is passed in directly.
     */
    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.rtl_back_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
