/*
 * Hosts the registration fragment and picks the bar title from the int extra intent_key_type: 0
 * gives one title and any other value gives the other. A launch with no extras calls finish(), and
 * the fragment is still reused or created under its class-name tag with the extras as arguments.
 * The back area finishes the activity through a handler that takes no arguments.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.RegisterInformationFragment;

/**
 * 报名审核 / 报名信息
 */
public class RegisterInformationActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key reads as the default 0. For example, extras without intent_key_type
            // get the first title, while type 1, or any non-zero value, gets the second.
            int type = bundle.getInt("intent_key_type", 0);
            mTvBackTitle.setText(type == 0 ? "报名审核" : "报名信息");
        } else {
            // finish() does not return from onCreate, so the fragment setup below still runs, with
            // null arguments, when there are no extras.
            finish();
        }
        // The lookup by class-name tag reuses a fragment the manager already holds, and it matches
        // the tag passed to ActivityUtil below.
        RegisterInformationFragment fragment = (RegisterInformationFragment) getSupportFragmentManager().findFragmentByTag(RegisterInformationFragment.class.getSimpleName());
        if (fragment == null)
            fragment = new RegisterInformationFragment();
        fragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.main_content, RegisterInformationFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back})
    public void onViewClicked() {
        this.finish();
    }
}
