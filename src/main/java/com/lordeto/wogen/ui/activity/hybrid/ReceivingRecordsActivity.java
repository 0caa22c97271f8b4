/*
 * Hosts a records fragment below a back bar that has a fixed title, and passes the launch extras
 * to the fragment as its arguments. The fragment is added only on a fresh start, and a back tap
 * finishes the activity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lordeto.wogen.ui.fragment.hybrid.ReceivingRecordsFragment;

/**
 * 领奖记录
 */
public class ReceivingRecordsActivity extends BaseActivity {
    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);

        mTvBackTitle.setText("领奖记录");


        // After recreation savedInstanceState is non-null and the fragment manager restores the
        // earlier fragment itself. Adding it only on a fresh start keeps a second copy out of
        // main_content.
        if (savedInstanceState == null) {
            ReceivingRecordsFragment receivingRecordsFragment = new ReceivingRecordsFragment();
            receivingRecordsFragment.setArguments(getIntent().getExtras());
            ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), receivingRecordsFragment, R.id.main_content, ReceivingRecordsFragment.class.getSimpleName());
        }
    }

    /**
     * Only the back area is wired to this handler, so the switch has a single case, and any other
     * routed id would fall through with no effect.
     */
    @OnClick({R.id.rtl_back_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
        }
    }
}
