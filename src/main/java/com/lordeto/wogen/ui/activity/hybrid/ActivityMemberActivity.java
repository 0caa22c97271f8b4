/*
 * Hosts ActivityMemberFragment in the plain transparent webview layout, with only the back bar
 * bound. onCreate reuses a fragment found under its simple-class-name tag or creates one, gives it
 * the intent extras and adds it to main_content. Tapping the back bar finishes the activity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.ActivityMemberFragment;

/**
 * Describe:活动成员h5页面
 * <p>
 */

public class ActivityMemberActivity extends BaseActivity{
    /**
     * The only bound view; this layout variant sets no title text here.
     */
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_webview);
        ButterKnife.bind(this);
        // A fragment restored after re-creation is found by this tag and reused rather than
        // duplicated.
        ActivityMemberFragment mFragment = (ActivityMemberFragment)getSupportFragmentManager()
                .findFragmentByTag(ActivityMemberFragment.class.getSimpleName());
        if (mFragment == null){
            mFragment = new ActivityMemberFragment();
        }
        Bundle args = getIntent().getExtras();
        mFragment.setArguments(args);
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(),
                mFragment, R.id.main_content, ActivityMemberFragment.class.getSimpleName());

    }

    /**
     * Takes no View parameter because a single view is wired, so there is no id to switch on.
     */
    @OnClick(R.id.rtl_back_back)
    public void onViewClicked() {
        finish();
    }
}
