/*
 * Hosts two InviteFriendsContentFragment tabs, fans and followed users, in a ViewPager and holds
 * the selection they share. Each child adds and removes ids in selectUserIds and then calls
 * selectUser. selectUser updates the activity's confirm button with the count and has the other
 * child resync its checkmarks. inviteUser turns the set into a comma-separated list and sends it
 * to the presenter together with the stored user's team id. inviteJoinTeamSuccess then closes the
 * activity.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ViewPagerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.ui.activity.InviteFriendsActivity;
import com.lordeto.wogen.ui.presenter.InviteFriendsPresenter;

import java.util.HashSet;
import java.util.Set;

public class InviteFriendsFragment extends BaseFragment<WarZoneContract.InviteFriendsView, InviteFriendsPresenter> implements WarZoneContract.InviteFriendsView {

    @BindView(R.id.tl_get_order_tab)
    SlidingTabLayout mTlGetOrderTab;
    @BindView(R.id.vp_get_order_page)
    ViewPager mVpGetOrderPage;
    Unbinder unbinder;
    private InviteFriendsContentFragment mFragment1;
    private InviteFriendsContentFragment mFragment2;
    /**
     * Shared by both tabs: fans are keyed by fan id and followed users by user id. The children
     * keep it at 100 entries or fewer.
     */
    public Set<Long> selectUserIds = new HashSet<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_friends, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        initViewPager();
    }

    private void initViewPager() {
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getChildFragmentManager());

        mFragment1 = new InviteFriendsContentFragment();
        Bundle mBundle1 = new Bundle();
        // The argument key must match the one InviteFriendsContentFragment.initBundle reads.
        mBundle1.putInt("intent_key_type", InviteFriendsContentFragment.PAGE_FANS);
        mFragment1.setArguments(mBundle1);
        mAdapter.addFragment(mFragment1, "粉丝");

        mFragment2 = new InviteFriendsContentFragment();
        Bundle mBundle2 = new Bundle();
        mBundle2.putInt("intent_key_type", InviteFriendsContentFragment.PAGE_ATTENTION);
        mFragment2.setArguments(mBundle2);
        mAdapter.addFragment(mFragment2, "关注");

        // With two pages and a limit of 1, the page beside the current one is kept created, so
        // both tabs stay alive while switching.
        mVpGetOrderPage.setOffscreenPageLimit(1);
        mVpGetOrderPage.setAdapter(mAdapter);
        mTlGetOrderTab.setViewPager(mVpGetOrderPage);
    }

    /**
     * Index 0 targets the fans tab and 1 the attention tab; any other value only updates the
     * button text.
     */
    public void selectUser(Integer selectInex) {
        // The cast requires the host to be InviteFriendsActivity. With three users chosen, the
        // button shows 确定(3/100).
        if (getActivity() != null) {
            ((InviteFriendsActivity) getActivity()).mTvBackToFuntion.setText("确定(" + selectUserIds.size() + "/100)");
        }
        if (selectInex == 0) {
            if (mFragment1 != null) {
                mFragment1.selectUser();
            }
        } else if (selectInex == 1) {
            if (mFragment2 != null) {
                mFragment2.selectUser();
            }
        }
    }

    public void inviteUser() {
        // An empty selection stops here with a prompt. This also keeps the trailing-comma removal
        // below from running on an empty builder.
        if (selectUserIds == null || selectUserIds.size() == 0) {
            showMessage("请选择用户");
            return;
        }
        UserInfo mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // Nothing is sent when no user info is stored.
        if (mUserInfo != null) {
            StringBuilder users = new StringBuilder();
            for (Long selectUserId : selectUserIds) {
                users.append(selectUserId + ",");
            }
            // Drops the final comma, so ids 5 and 9 give "5,9" in the set's iteration order.
            users.deleteCharAt(users.length() - 1);
            mPresenter.inviteJoinTeam(mUserInfo.getTeamId().longValue(), users.toString());
        }
    }

    @Override
    protected InviteFriendsPresenter createPresenter(Context mContext) {
        return new InviteFriendsPresenter(mContext);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public void inviteJoinTeamSuccess(String msg) {
        showMessage(msg);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
