/*
 * Hosts WarZoneTeamDetailFragment, handing a newly made fragment the intent extras as its
 * arguments. The title bar gets an empty title and a settings icon whose visibility follows the
 * int extra "isjoin_data". A tap on the icon is forwarded to the fragment's openTeamSetPage, and
 * reSetTitle lets other code change the icon's visibility later by the same 0/1 rule.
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
import com.lordeto.wogen.ui.fragment.WarZoneTeamDetailFragment;

/**
 * 战区救援队队详情界面
 */

public class WarZoneTeamDetailActivity extends BaseActivity {
	private WarZoneTeamDetailFragment mFragment;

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
	@BindView(R.id.view_black)
	View mViewBlack;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setImmersiveStyle(false);
		setContentView(R.layout.activity_common_transparent_white_webview);
		// Binding must follow setContentView so the title-bar views exist when they are looked up.
		ButterKnife.bind(this);


		// Precondition: the starting intent must carry extras, as the bundle is used without a
		// null check.
		Bundle mbundle = getIntent().getExtras();
		mTvBackTitle.setText("");
		mIvBackToFuntion.setImageResource(R.drawable.personal_set_pic);
		// getInt with no default gives 0 for a missing key, which hides the icon; values other
		// than 0 or 1 leave the layout's default visibility.
		if (mbundle.getInt("isjoin_data") == 0){
			//隐藏设置按钮
			mTvBackToFuntion.setVisibility(View.GONE);
			mIvBackToFuntion.setVisibility(View.GONE);
		}else if (mbundle.getInt("isjoin_data") == 1){
			//显示设置按钮
			mTvBackToFuntion.setVisibility(View.GONE);
			mIvBackToFuntion.setVisibility(View.VISIBLE);
		}

		mFragment = (WarZoneTeamDetailFragment) getSupportFragmentManager()
				.findFragmentByTag(WarZoneTeamDetailFragment.class.getSimpleName());
		if (mFragment == null) {
			mFragment = new WarZoneTeamDetailFragment();
			// Arguments are set only on a new fragment; one found under the tag keeps the
			// arguments it already had.
			mFragment.setArguments(mbundle);
		}
		ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
				WarZoneTeamDetailFragment.class.getSimpleName());

	}



	@OnClick({R.id.iv_back, R.id.rtl_back_back, R.id.iv_back_to_funtion})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rtl_back_back:
				onBackPressed();
				break;
			case R.id.iv_back:
				onBackPressed();
				break;


			case R.id.iv_back_to_funtion:
				// The tap is passed on only when a fragment is held.
				if (mFragment != null)
					mFragment.openTeamSetPage();
				break;

			default:
				break;
		}
	}

	/**
	 * 重置标题
	 * @param isjoin：0:隐藏设置按钮，1:显示设置按钮
	 */
	public void reSetTitle(int isjoin){
		// Both cases hide the text action, so the 0/1 value affects only the settings icon; any
		// other value changes nothing.
		if (isjoin == 0){
			//隐藏设置按钮
			mTvBackToFuntion.setVisibility(View.GONE);
			mIvBackToFuntion.setVisibility(View.GONE);

		}else if (isjoin == 1){

			//显示设置按钮
			mTvBackToFuntion.setVisibility(View.GONE);
			mIvBackToFuntion.setVisibility(View.VISIBLE);
		}
	}
}
