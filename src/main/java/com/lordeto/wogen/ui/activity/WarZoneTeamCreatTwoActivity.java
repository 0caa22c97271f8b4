/*
 * Hosts WarZoneTeamCreatTwoFragment under a back-title bar, picking the title and action label
 * from the int extra "datasource_data" and giving a newly made fragment all the intent extras as
 * its arguments. The toolbar back views call the fragment's returnData and then close through
 * onBackPressed, and the text action calls the fragment's onClickToCreat. The hardware back key
 * calls returnData as well, but does not itself close the activity.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseCreatTeamActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.WarZoneTeamCreatTwoFragment;

/**
 * 创建战区救援队第二步
 */
public class WarZoneTeamCreatTwoActivity extends BaseCreatTeamActivity {
	private WarZoneTeamCreatTwoFragment mFragment;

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
	@BindView(R.id.main_content)
	FrameLayout mMainContent;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setImmersiveStyle(false);
		setContentView(R.layout.activity_common_white_back);
		ButterKnife.bind(this);


		// Precondition: the starting intent must carry extras, as the bundle is read below with no
		// null check.
		Bundle mbundle = getIntent().getExtras();
		// A missing key reads as 0 and gets the team-creation labels; 1 gets the captain-info
		// labels; any other value keeps the layout's default texts.
		if (mbundle.getInt("datasource_data", 0) == 0){
			mTvBackTitle.setText("创建救援队(2/2)");
			mTvBackToFuntion.setText("创建救援队");
		}else if (mbundle.getInt("datasource_data", 0) == 1){
			mTvBackTitle.setText("完善队长信息");
			mTvBackToFuntion.setText("提交");
		}

		mFragment = (WarZoneTeamCreatTwoFragment) getSupportFragmentManager()
				.findFragmentByTag(WarZoneTeamCreatTwoFragment.class.getSimpleName());
		if (mFragment == null) {
			mFragment = new WarZoneTeamCreatTwoFragment();
			// Only a new fragment gets the extras; one restored under the tag keeps the arguments
			// it already had.
			mFragment.setArguments(mbundle);
		}
		ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
				WarZoneTeamCreatTwoFragment.class.getSimpleName());

	}



	@OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.tv_back_to_funtion})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Both back views take the same path: the fragment's returnData runs before the
			// activity handles back.
			case R.id.rtl_back_back:
				mFragment.returnData();
				onBackPressed();
				break;
			case R.id.iv_back:
				mFragment.returnData();
				onBackPressed();
				break;
			case R.id.tv_back_to_funtion:
				// The action label set in onCreate decides what the user reads, but the fragment's
				// onClickToCreat always handles the tap.
				mFragment.onClickToCreat();
				break;
			default:
				break;
		}
	}

	/**
	 * 重写返回按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//监听返回键（back的键值是4）
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the key, so the activity does not run its default back
			// handling, unlike the toolbar back views.
			mFragment.returnData();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
