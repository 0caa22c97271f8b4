/*
 * Shows featured articles on the shared white back-bar layout. onCreate sets the title and
 * attaches MessageArticleFragment in main_content, reusing an instance the fragment manager
 * already holds under the class's simple-name tag. The only clicks handled are the back icon and
 * the back area, and both call onBackPressed.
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
import com.lordeto.wogen.ui.fragment.MessageArticleFragment;

public class MessageArticleActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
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
    @BindView(R.id.main_content)
    FrameLayout mMainContent;

    /**
     * Holds the fragment that was found or created; nothing else in this activity reads it.
     */
    private MessageArticleFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("精选文章");
        // Checking the tag first keeps a restored fragment instead of adding a duplicate.
        mFragment = (MessageArticleFragment) getSupportFragmentManager().findFragmentByTag(MessageArticleFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MessageArticleFragment();
        }
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, MessageArticleFragment.class.getSimpleName());

    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both ids lead to onBackPressed; any other id does nothing.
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
