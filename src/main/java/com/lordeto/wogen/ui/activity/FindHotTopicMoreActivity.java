/*
 * Shows a FindHotTopicMoreFragment under the shared white back-bar layout with a topic title.
 * onCreate sets the content view and binds the views. It then looks up the fragment by its class
 * simple name, creates a new one only when none is found, and passes it under that tag to
 * ActivityUtil. Only the two back controls react to taps, and both call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.FindHotTopicMoreFragment;

public class FindHotTopicMoreActivity extends BaseActivity {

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
    private FindHotTopicMoreFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Binding has to come after setContentView because the title text set next writes through
        // a field filled here.
        ButterKnife.bind(this);
        mTvBackTitle.setText("话题");
        //恢复Fragment。
        mFragment = (FindHotTopicMoreFragment) getSupportFragmentManager().findFragmentByTag(FindHotTopicMoreFragment.class.getSimpleName());
        // A null lookup means no fragment is registered under the tag yet, as on a first launch; a
        // found one is reused.
        if (mFragment == null) {
            mFragment = new FindHotTopicMoreFragment();
        }
        //添加fragment到Activity中
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, FindHotTopicMoreFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both ids lead to onBackPressed; any other id passes through the switch with no effect.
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
