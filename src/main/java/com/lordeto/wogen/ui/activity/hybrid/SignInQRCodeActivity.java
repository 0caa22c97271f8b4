/*
 * Shows a SignInQRCodeFragment under a title bar that has only a back button and the title
 * "签到二维码". The intent extras are handed to the fragment as its arguments, and the back button
 * finishes the activity. Views are bound through ButterKnife right after the layout is set.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.SignInQRCodeFragment;

public class SignInQRCodeActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);

        // Binding must come after setContentView, or the title view could not be found.
        ButterKnife.bind(this);

        mTvBackTitle.setText("签到二维码");

        // Looks up an existing fragment by its class-name tag so that a recreated activity does
        // not add a duplicate.
        SignInQRCodeFragment fragment = (SignInQRCodeFragment) getSupportFragmentManager().findFragmentByTag(SignInQRCodeFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SignInQRCodeFragment();
        }
        fragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.main_content, SignInQRCodeFragment.class.getSimpleName());
    }

    /**
     * Takes no View parameter, because this is the only click handler in the class.
     */
    @OnClick(R.id.rtl_back_back)
    public void onViewClicked() {
        finish();
    }
}
