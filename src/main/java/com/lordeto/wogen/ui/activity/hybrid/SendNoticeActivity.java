/*
 * Shows a SendNoticeFragment under a title bar that has a back button and a green "发送" (send)
 * action. The activity's intent extras become the fragment's arguments. The back button finishes
 * the activity, and the send action asks the held fragment to send the notice. Views are bound
 * through ButterKnife before the title bar text is set.
 */
package com.lordeto.wogen.ui.activity.hybrid;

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
import com.lordeto.wogen.ui.fragment.hybrid.SendNoticeFragment;

public class SendNoticeActivity extends BaseActivity {

    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;

    /**
     * Held so that the send action can reach the fragment that onCreate found or created.
     */
    private SendNoticeFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);

        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);

        mTvBackTitle.setText("发通知");
        mTvBackToFuntion.setText("发送");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));
        mTvBackToFuntion.setVisibility(View.VISIBLE);

        // Reuses a fragment already registered under the class-name tag, for example after the
        // activity is recreated, so a second copy is not added.
        mFragment = (SendNoticeFragment) getSupportFragmentManager().findFragmentByTag(SendNoticeFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new SendNoticeFragment();
        }
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, SendNoticeFragment.class.getSimpleName());
    }

    /**
     * Both bound ids share this handler, and the view id picks the action.
     */
    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            case R.id.tv_back_to_funtion:
                if(mFragment != null)
                    mFragment.sendActivityNotice();
                break;
        }
    }
}
