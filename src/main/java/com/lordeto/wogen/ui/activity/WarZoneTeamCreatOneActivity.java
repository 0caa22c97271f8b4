/*
 * Hosts WarZoneTeamCreatOneFragment in a bare container layout, reusing an instance the fragment
 * manager already holds under the fragment class's simple name instead of always making a new one.
 */
package com.lordeto.wogen.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseCreatTeamActivity;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.ui.fragment.WarZoneTeamCreatOneFragment;

/**
 * 创建战区救援队第一步
 */
public class WarZoneTeamCreatOneActivity extends BaseCreatTeamActivity {
	private WarZoneTeamCreatOneFragment mFragment;

	@BindView(R.id.main_content)
	FrameLayout mMainContent;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setImmersiveStyle(false);
		setContentView(R.layout.activity_null);
		// Binding has to follow setContentView, or R.id.main_content would not yet exist to be
		// found.
		ButterKnife.bind(this);

		mFragment = (WarZoneTeamCreatOneFragment) getSupportFragmentManager()
				.findFragmentByTag(WarZoneTeamCreatOneFragment.class.getSimpleName());
		// Only a fresh fragment is created here; a restored one found by tag is handed to
		// addFragmentToActivity as is.
		if (mFragment == null) {
			mFragment = new WarZoneTeamCreatOneFragment();
		}
		ActivityUtil.addFragmentToActivity(getSupportFragmentManager(), mFragment, R.id.main_content,
				WarZoneTeamCreatOneFragment.class.getSimpleName());
	}
}
