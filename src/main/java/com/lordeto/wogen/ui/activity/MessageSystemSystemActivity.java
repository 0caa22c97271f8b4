/*
 * Shows a screen whose whole body is one MessageSystemSystemFragment, placed in the main_content
 * area of a shared white-toolbar layout. onCreate sets the layout and binds the views through
 * MessageSystemSystemActivity_ViewBinding. It then sets a fixed toolbar title and attaches the
 * fragment, reusing one already held under its class-name tag. Both back controls lead to
 * onBackPressed.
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
import com.lordeto.wogen.ui.fragment.MessageSystemSystemFragment;

public class MessageSystemSystemActivity extends BaseActivity {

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

    /**
     * Looked up by tag first, so a fragment the manager restored after recreation is reused rather
     * than a second copy being made.
     */
    private MessageSystemSystemFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        // Must follow setContentView: binding searches the window's decor view, and a missing
        // required id throws.
        ButterKnife.bind(this);
        mTvBackTitle.setText("系统消息");

        mFragment = (MessageSystemSystemFragment) getSupportFragmentManager()
                .findFragmentByTag(MessageSystemSystemFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new MessageSystemSystemFragment();
        }
        // The tag passed here must match the one used in the lookup above, or reuse never finds
        // the fragment.
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment,
                R.id.main_content,
                MessageSystemSystemFragment.class.getSimpleName());
    }

    @OnClick({R.id.iv_back, R.id.rtl_back_back})
    public void onViewClicked(View view) {
        // Both ids do the same thing; any other id matches no case and is ignored.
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
