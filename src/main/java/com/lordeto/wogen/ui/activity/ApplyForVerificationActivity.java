/*
 * Shows a screen built on the white back-bar layout, where the right-hand text acts as a green
 * send button, and hosts an ApplyForVerificationFragment. The back area closes the screen. The
 * send button forwards to the fragment's send method, using the instance that onCreate stored in
 * mFragment.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.ApplyForVerificationFragment;

/**
 * 申请验证信息
 */
public class ApplyForVerificationActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    /**
     * Assigned in onCreate, either to the restored fragment or to a new one, and used by the send
     * click.
     */
    private ApplyForVerificationFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //非沉浸式模式 否则 标题被覆盖
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("申请验证");
        // The title-bar function text is given a label and colour here, because the shared layout
        // serves screens that leave it unused.
        mTvBackToFuntion.setText("发送");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));


        mFragment = (ApplyForVerificationFragment) getSupportFragmentManager().findFragmentByTag
                (ApplyForVerificationFragment.class.getSimpleName());
        // A fragment already in the manager under the class-name tag is reused, which avoids
        // adding a second copy.
        if (mFragment == null) {
            mFragment = new ApplyForVerificationFragment();
        }
        // The intent extras are set whether the fragment was found or newly created.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id
                .main_content, ApplyForVerificationFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                // Closes the activity directly with finish() rather than going through
                // onBackPressed.
                finish();
                break;
            case R.id.tv_back_to_funtion:
                // Guards against a click that arrives while mFragment is still unassigned.
                if (mFragment != null) {
                    mFragment.send();
                }
                break;
        }
    }
}
