/*
 * Settings screen. It uses the shared white back-bar layout, gives it a title, and hosts a
 * SetFragment in main_content, reusing one found by tag. A tap on either the back container or the
 * back icon reaches onViewClicked, and both lead to onBackPressed, so either tap behaves like the
 * system back key.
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
import com.lordeto.wogen.ui.fragment.SetFragment;

/**
 * 设置界面
 *
 */
public class SetActivity extends BaseActivity {
    /**
     * Every bound field is required: binding throws if the layout lacks any of these ids, even
     * though only the title text and the two back views are used here.
     */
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

    private SetFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        // The title is set after bind because mTvBackTitle is null until then.
        mTvBackTitle.setText("设置");
        mFragment = (SetFragment) getSupportFragmentManager().findFragmentByTag(SetFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new SetFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, SetFragment.class.getSimpleName());

    }

    /**
     * Both ids fall through to the same case, so any other id reaching this switch is ignored.
     */
    @OnClick({R.id.rtl_back_back, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
