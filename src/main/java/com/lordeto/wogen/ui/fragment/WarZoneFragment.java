package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.MessageActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamCreatOneActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.presenter.WarZonePresenter;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 战区: the war zone tab of the main screen. Its pager holds the team, raider and venue pages; the
 * head has the message bell with the unread count and the my-team button, which opens the user's
 * team or, without one, creating a team once the user's level reaches the minimum.
 */
public class WarZoneFragment extends BaseFragment<WarZoneContract.WarZoneView, WarZonePresenter> implements WarZoneContract.WarZoneView {

    /**
     * getMinLevelByType's type for creating a team (1 is publishing an article, 3 the member count
     * a new team must reach).
     */
    private static final int TEAM_CREATE_LEVEL_TYPE = 2;

    @BindView(R.id.tb_war_zone_head)
    SlidingTabLayout mTbWarZoneHead;
    @BindView(R.id.iv_war_zone_notice)
    ImageView mIvWarZoneNotice;
    @BindView(R.id.tv_war_zone_my_team)
    TextView mTvWarZoneMyTeam;
    @BindView(R.id.vp_war_zone_content)
    ViewPager mVpWarZoneContent;

    Unbinder mUnbinder;
    private Badge dbMessage;

    WarZoneTeamFragment mWarZoneTeamFragment;
    WarZoneRaiderFragment mWarZoneRaiderFragment;
    WarZoneVenueFragment mWarZoneVenueFragment;

    /**
     * Stays 0 until getMinLevelByTypeSuccess stores the server value.
     */
    private int minLevel = 0;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_war_zone, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        dbMessage = new QBadgeView(getContext()).bindTarget(mIvWarZoneNotice)
                .setShowShadow(false)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeTextSize(8.5f, true)
                .setExactMode(false)
                .setBadgePadding(1, true)
                .setBadgeBackgroundColor(Color.RED);
        initViewPager();
        showMyTeamText(PreferencesUtil.getInstance().getUserInfo(getContext()));
        mPresenter.getUserInfo();
        mPresenter.countNoReadMessage();
        mPresenter.getMinLevelByType(TEAM_CREATE_LEVEL_TYPE);
    }

    private void initViewPager() {
        // Child fragments: WarZoneTeamFragment reaches back through getParentFragment().
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mWarZoneTeamFragment = new WarZoneTeamFragment();
        viewPagerAdapter.addFragment(mWarZoneTeamFragment, "救援队");
        mWarZoneRaiderFragment = new WarZoneRaiderFragment();
        viewPagerAdapter.addFragment(mWarZoneRaiderFragment, "攻略");
        mWarZoneVenueFragment = new WarZoneVenueFragment();
        viewPagerAdapter.addFragment(mWarZoneVenueFragment, "场馆");
        mVpWarZoneContent.setOffscreenPageLimit(3);
        mVpWarZoneContent.setAdapter(viewPagerAdapter);
        mTbWarZoneHead.setViewPager(mVpWarZoneContent);
    }

    /**
     * MainActivity calls this when the tab is chosen again.
     */
    public void refreshData() {
        mPresenter.getUserInfo();
        mPresenter.countNoReadMessage();
    }

    /**
     * WarZoneTeamFragment calls this after reloading its lists, e.g. back from a team page where
     * the user may have joined or left.
     */
    public void regetUserInfo() {
        mPresenter.getUserInfo();
    }

    private void showMyTeamText(UserInfo userInfo) {
        if (userInfo != null && userInfo.getTeamId() != null && userInfo.getTeamId() != 0) {
            mTvWarZoneMyTeam.setText("我的救援队");
        } else {
            mTvWarZoneMyTeam.setText("创建救援队");
        }
    }

    @Override
    protected WarZonePresenter createPresenter(Context context) {
        return new WarZonePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnClick({R.id.iv_war_zone_notice, R.id.tv_war_zone_my_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_war_zone_notice:
                startActivityForResult(new Intent(getContext(), MessageActivity.class), 12);
                break;
            case R.id.tv_war_zone_my_team:
                onClickToMyTeam();
                break;
        }
    }

    private void onClickToMyTeam() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (PreferencesUtil.getInstance().getToken(getContext()) == null || userInfo == null) {
            loginTimeOut();
            return;
        }
        if (userInfo.getTeamId() != null && userInfo.getTeamId() != 0) {
            // judgeUserTeamSuccess opens the team page with the membership it reports.
            mPresenter.judgeUserTeam(userInfo.getTeamId());
        } else if (minLevel <= userInfo.getLevel()) {
            startActivityForResult(new Intent(getContext(), WarZoneTeamCreatOneActivity.class), 12);
        } else {
            showMessage("您当前的等级为:" + userInfo.getLevel() + "级,创建救援队至少需要" + minLevel + "级哦");
        }
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo info) {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userInfo.getId());
        bundle.putInt("teamid_data", userInfo.getTeamId());
        bundle.putInt("isjoin_data", info.getIs_join());
        bundle.putInt("usertype_data", info.getUser_type());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void getMinLevelByTypeSuccess(String minLevel) {
        // Null or non-numeric text lifts the restriction, as on the publish panel.
        try {
            this.minLevel = Integer.valueOf(minLevel);
        } catch (Exception e) {
            e.printStackTrace();
            this.minLevel = 0;
        }
    }

    @Override
    public void countNoReadMessageSuccess(String count) {
        int intCount = 0;
        if (count != null) {
            try {
                intCount = Integer.valueOf(count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dbMessage.setBadgeNumber(intCount);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        PreferencesUtil.getInstance().persistentUserInfo(getContext(), userInfo);
        showMyTeamText(userInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from messages, a team page or team creation: the unread count and the team may
        // have changed.
        if (requestCode == 12) {
            refreshData();
        }
    }
}
