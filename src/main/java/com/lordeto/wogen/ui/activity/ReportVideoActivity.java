/*
 * Hosts a ReportVideoFragment in main_content below a title bar that shows a green submit text.
 * Tapping the submit text calls the fragment's submit, and tapping the back area finishes the
 * activity. Each time the activity is created, the fragment receives the launching intent's
 * extras.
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
import com.lordeto.wogen.ui.fragment.ReportVideoFragment;

public class ReportVideoActivity extends BaseActivity {


    @BindView(R.id.rtl_back_back)
    RelativeLayout mRtlBackBack;
    @BindView(R.id.tv_back_title)
    TextView mTvBackTitle;
    @BindView(R.id.tv_back_to_funtion)
    public TextView mTvBackToFuntion;

    private ReportVideoFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveStyle(false);
        // Uses the same shared layout as ReportActivity, so the title bar and main_content ids
        // match the ones bound in onCreate.
        setContentView(R.layout.activity_common_white_back);
        ButterKnife.bind(this);
        mTvBackTitle.setText("举报");
        mTvBackToFuntion.setText("提交");
        mTvBackToFuntion.setTextColor(ContextCompat.getColor(this, R.color.green_1));
        mTvBackToFuntion.setVisibility(View.VISIBLE);
        // The class simple name is the tag, both for this lookup and when adding the fragment
        // below.
        mFragment = (ReportVideoFragment) getSupportFragmentManager().findFragmentByTag(ReportVideoFragment.class.getSimpleName());
        if (mFragment == null) {
            mFragment = new ReportVideoFragment();
        }
        // Runs for a fragment found by tag as well as for a new one.
        mFragment.setArguments(getIntent().getExtras());
        ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, ReportVideoFragment.class.getSimpleName());
    }

    @OnClick({R.id.rtl_back_back, R.id.tv_back_to_funtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtl_back_back:
                // The back area finishes the activity directly instead of going through
                // onBackPressed.
                finish();
                break;
            case R.id.tv_back_to_funtion:
                // onCreate always sets mFragment, so this check only matters if a click arrives
                // before onCreate has run.
                if (mFragment != null){
                    mFragment.submit();
                }
                break;
        }

    }
}
