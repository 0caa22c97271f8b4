/*
 * Hosts the report-reason fragment below a back bar whose right-hand text becomes a green submit
 * button. onCreate inflates the shared layout, binds the views, reuses or creates the fragment
 * under its class-name tag with the launch extras as arguments, and adds it through ActivityUtil
 * to main_content. A submit tap calls the fragment's toReport, so the reporting work is done
 * there. A back tap finishes the activity.
 */
package com.lordeto.wogen.ui.activity.hybrid;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.lordeto.wogen.ui.fragment.hybrid.ReportReasonFragment;

/**
 * 填写举报原因
 */
public class ReportReasonActivity extends BaseActivity {


    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    TextView mTvBackToFuntion;
    @BindView(R.id.iv_back_to_funtion)
    ImageView mIvBackToFuntion;

    /**
     * Kept so that the submit tap reaches the same fragment instance that onCreate attached.
     */
    private ReportReasonFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        setContentView(R.layout.activity_common_transparent_white_below_webview);
        ButterKnife.bind(this);

        // The bar views can only be set after ButterKnife.bind above, because until then these
        // fields are null.
        mTvBackTitle.setText("填写举报原因");
        mTvBackToFuntion.setText("提交");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));
        mTvBackToFuntion.setVisibility(View.VISIBLE);


        // The lookup uses the same class-name tag that is passed to ActivityUtil below, so a
        // fragment the manager already holds is reused instead of duplicated.
        mFragment = (ReportReasonFragment) getSupportFragmentManager().findFragmentByTag(ReportReasonFragment.class.getSimpleName());
        if (mFragment == null)
            mFragment = new ReportReasonFragment();
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ReportReasonFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                finish();
                break;
            // onCreate assigns mFragment in both branches, so this null check only matters for a
            // tap that arrives before onCreate has run.
            case R.id.tv_back_to_funtion:
                if (mFragment != null)
                    mFragment.toReport();
                break;
        }
    }
}
