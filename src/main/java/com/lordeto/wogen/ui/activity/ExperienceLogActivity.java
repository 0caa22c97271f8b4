/*
 * Shows an ExperienceLogFragment under a white back toolbar with a fixed title. The back area
 * finishes the activity directly rather than going through onBackPressed.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.ExperienceLogFragment;

public class ExperienceLogActivity extends BaseActivity {
  @BindView(R.id.rtl_back_back)
  RelativeLayout mRtlBackBack;
  @BindView(R.id.tv_back_title)
  TextView mTvBackTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setImmersiveStyle(false);
    setContentView(R.layout.activity_common_white_back);
    ButterKnife.bind(this);
    mTvBackTitle.setText("经验值明细");

    // On recreation the FragmentManager restores the fragment added earlier, so a new one is added
    // only on first creation to avoid stacking two.
    if (savedInstanceState == null) {
      ExperienceLogFragment fragment = new ExperienceLogFragment();
      ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.main_content, ExperienceLogFragment.class.getSimpleName());
    }
  }

  @OnClick(R.id.rtl_back_back)
  public void onViewClicked() {
    finish();
  }
}
