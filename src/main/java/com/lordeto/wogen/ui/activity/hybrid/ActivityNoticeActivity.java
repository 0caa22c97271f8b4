/*
 * Presents ActivityNoticeFragment under a title bar labelled 发通知 whose right-hand text button
 * reads 发送. The intent extra intent_key_select decides whether that button shows. The fragment is
 * found by its class-name tag or created, given the intent extras and added to main_content. A tap
 * on the visible 发送 text calls the fragment's sendNotice, and the back bar finishes the activity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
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
import com.lordeto.wogen.ui.fragment.hybrid.ActivityNoticeFragment;

public class ActivityNoticeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rtl_back_title)
    RelativeLayout mRtlBackTitle;
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.main_content)
    FrameLayout mMainContent;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;
    @BindView(R.id.toolbar_back)
    Toolbar mToolbarBack;
    @BindView(R.id.view_black)
    View mViewBlack;
    @BindView(R.id.rtl_web_below)
    RelativeLayout mRtlWebBelow;
    /**
     * Kept as a field because the 发送 click handler calls sendNotice on it after onCreate.
     */
    ActivityNoticeFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        Bundle mBundle = getIntent().getExtras();
        mTvBackTitle.setText("发通知");

        // A missing key yields the default 0. For example, flag 1 hides the send text, while 0, 2
        // or an absent key leaves it visible.
        int flag = mBundle.getInt("intent_key_select", 0);
        if (flag == 1){
            mTvBackToFuntion.setVisibility(View.GONE);
        }else{
            mTvBackToFuntion.setVisibility(View.VISIBLE);
        }
        mTvBackToFuntion.setText("发送");

        // Reuses a fragment restored under the same tag used in addFragmentToActivity below,
        // otherwise creates a new one.
        fragment = (ActivityNoticeFragment)getSupportFragmentManager()
                .findFragmentByTag(ActivityNoticeFragment.class.getSimpleName());
        if (fragment == null){
            fragment = new ActivityNoticeFragment();
        }
        Bundle args = getIntent().getExtras();
        fragment.setArguments(args);
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                fragment, R.id.main_content, ActivityNoticeFragment.class.getSimpleName());
    }

    /**
     * Both ids share this handler; the switch on the tapped view's id picks the action.
     */
    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            // With flag 1 the send text is GONE and cannot be tapped, so this branch then never
            // runs from the UI.
            case R.id.tv_back_to_funtion:
                fragment.sendNotice();
                break;
        }
    }
}
