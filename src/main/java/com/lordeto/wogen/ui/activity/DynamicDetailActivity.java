/*
 * Hosts a WarZoneTeamDynamicDetailFragment under a white back toolbar and relays user and keyboard
 * events to it. onCreate sets the layout, binds views, swaps the toolbar's right-hand text for an
 * image, and attaches the fragment. A fragment already found by its tag is reused; only a freshly
 * created one gets the intent extras. The black overlay view is shown and hidden through
 * showView/hideView, and a click on it hides it and calls the fragment's hideView. Keyboard show
 * and hide callbacks go straight to the fragment, and each call to finish posts a
 * GetDynamicInfoEvent first.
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
import com.lordeto.wogen.common.util.AndroidBug5497Workaround;
import com.lordeto.wogen.common.util.SoftKeyBoardListener;
import com.lordeto.wogen.datasource.entity.GetDynamicInfoEvent;
import com.lordeto.wogen.ui.fragment.WarZoneTeamDynamicDetailFragment;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailActivity extends BaseActivity {

  @BindView(R.id.main_content)
  FrameLayout mMainContent;
  @BindView(R.id.view_black)
  View mViewBlack;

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

  @BindView(R.id.iv_back_to_funtion)
  ImageView mIvBackToFuntion;

  @BindView(R.id.toolbar_back)
  Toolbar mToolbarBack;
  private WarZoneTeamDynamicDetailFragment mFragment;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setImmersiveStyle(false);
    // ButterKnife.bind looks up views in the layout set here, so it has to come after this call.
    setContentView(R.layout.activity_common_transparent_white_below_webview);
    // 在Activity中调用
    AndroidBug5497Workaround.assistActivity(this);

    ButterKnife.bind(this);

    Bundle extras = getIntent().getExtras();

    mTvBackTitle.setText("动态详情");
    mIvBackToFuntion.setImageResource(R.drawable.dynamic_detail_more_pic);
    mTvBackToFuntion.setVisibility(View.GONE);
    mIvBackToFuntion.setVisibility(View.VISIBLE);


    // The tag is the fragment's simple class name, the same one passed to addFragmentToActivity.
    // After recreation the restored fragment is found here and reused rather than duplicated.
    mFragment = (WarZoneTeamDynamicDetailFragment) getSupportFragmentManager().findFragmentByTag(WarZoneTeamDynamicDetailFragment.class.getSimpleName());
    if (mFragment == null) {
      mFragment = new WarZoneTeamDynamicDetailFragment();
      mFragment.setArguments(extras);
    }
    ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content, WarZoneTeamDynamicDetailFragment.class.getSimpleName());

    // The listener field is set by its initializer when the activity is constructed, so it is
    // non-null here. mFragment is assigned before any keyboard callback can reach it.
    SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
  }

  @OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.view_black, R.id.iv_back_to_funtion})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Hides the overlay here, then asks the fragment to hide its own view as well.
      case R.id.view_black:
        mViewBlack.setVisibility(View.GONE);
        mFragment.hideView();
        break;
      case R.id.iv_back:
      case R.id.rtl_back_back:
        onBackPressed();
        break;
      case R.id.iv_back_to_funtion:
        mFragment.useH5Share();
        break;
      default:
        break;

    }
  }

  /**
   * The keyboard height is ignored; the fragment only learns whether the keyboard is showing or
   * hidden.
   */
  private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
    @Override
    public void keyBoardShow(int height) {
      mFragment.keyBoardShow();
    }

    // 键盘隐藏
    @Override
    public void keyBoardHide(int height) {
      mFragment.keyBoardHide();
    }
  };

  public void showView() {
    mViewBlack.setVisibility(View.VISIBLE);
  }

  public void hideView() {
    mViewBlack.setVisibility(View.GONE);
  }

  @Override
  public void finish() {
    // Posted before super.finish(), so the event goes out on every path that ends this activity
    // through this method.
    EventBus.getDefault().post(new GetDynamicInfoEvent());
    super.finish();
  }
}
