/*
 * Hosts an InvitationRecordFragment inside the shared transparent layout, sets a fixed title, and
 * closes the screen when the back row is tapped. onCreate binds the views before it touches
 * mTvBackTitle. It adds the fragment only on a fresh start and passes the launching Intent's
 * extras through as the fragment's arguments.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.hybrid.InvitationRecordFragment;

public class InvitationRecordActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; this is the only field whose view also has a click
     * handler, wired to onViewClicked.
     */
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        // Must run after setContentView, because the bound views are looked up in that layout, and
        // before the title is set.
        ButterKnife.bind(this);
        mTvBackTitle.setText("邀请记录");
        // On recreation savedInstanceState is non-null, so no second fragment is added on top of
        // the one the fragment manager restores.
        if (savedInstanceState == null) {
            InvitationRecordFragment invitationRecordFragment = new InvitationRecordFragment();
            invitationRecordFragment.setArguments(getIntent().getExtras());
            ActivityUtil.addFragmentToActivity(
                    getSupportFragmentManager(), invitationRecordFragment, R.id.main_content, InvitationRecordFragment.class.getSimpleName());
        }
    }


    @OnClick(R.id.rtl_back_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
        }
    }
}
