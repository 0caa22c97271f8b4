/*
 * Hosts an EditDataCompleteFragment under a white back toolbar whose right-hand text acts as a
 * submit control. onCreate sets the title and the right-hand label, then attaches the fragment,
 * reusing one found by its class-name tag. Clicks on either back control go to onBackPressed. A
 * click on the right-hand text calls the fragment's onClickToSubmit, so the activity only forwards
 * the tap.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.EditDataCompleteFragment;

public class EditDataCompleteActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.rtl_back_back)
  RelativeLayout mRtlBackBack;
  @BindView(R.id.tv_back_title)
  TextView mTvBackTitle;
  @BindView(R.id.rtl_back_title)
  RelativeLayout mRtlBackTitle;
  @BindView(R.id.tv_back_to_funtion)
  TextView mTvBackToFuntion;
  @BindView(R.id.toolbar_back)
  Toolbar mToolbarBack;
  @BindView(R.id.main_content)
  FrameLayout mMainContent;

  private EditDataCompleteFragment mFragment;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setImmersiveStyle(false);
    setContentView(R.layout.activity_common_white_back);

    ButterKnife.bind(this);

    mTvBackTitle.setText("一键报名");
    // This label sits on tv_back_to_funtion, the same view that triggers the submit call below.
    mTvBackToFuntion.setText("提交");

    mFragment = (EditDataCompleteFragment) getSupportFragmentManager().findFragmentByTag(EditDataCompleteFragment.class.getSimpleName());
    if (mFragment == null) {
      mFragment = new EditDataCompleteFragment();
    }
    ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, EditDataCompleteFragment.class.getSimpleName());
  }

  @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
      case R.id.rtl_back_back:
        onBackPressed();
        break;
      case R.id.tv_back_to_funtion:
        // mFragment is assigned in onCreate before any click can arrive, so it is non-null here.
        mFragment.onClickToSubmit();
        break;
      default:
        break;
    }
  }

}
