/*
 * Shows one tab of a paged user list, either fans or followed users depending on the argument
 * type, and lets the user tick entries to invite. The parent InviteFriendsFragment owns the shared
 * selectUserIds set. Ticking or unticking an item edits that set, which is capped at 100, and then
 * asks the parent to resync the other tab and update the activity's confirm button. Pages are
 * requested from the presenter, which calls back into getOtherUserFanLogListSuccess or
 * getOtherUserFanLogListFail, where the page counter is kept or rolled back. onCreateView must
 * bind views before initView, and initBundle must set the page type before initData sends the
 * first request.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.InviteFriendsAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.FanUserVo;
import com.lordeto.wogen.ui.presenter.InviteFriendsContentPresenter;

import java.util.List;

public class InviteFriendsContentFragment extends BaseFragment<WarZoneContract.InviteFriendsContentView, InviteFriendsContentPresenter> implements WarZoneContract.InviteFriendsContentView {
    /**
     * Page types passed in the arguments under intent_key_type. They decide whether an item is
     * identified by its fan id or by its user id.
     */
    public static final int PAGE_FANS = 0;
    public static final int PAGE_ATTENTION = 1;
    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.f_list)
    ClassicsFooter mFList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    private int mPageType = PAGE_FANS;
    private InviteFriendsAdapter mAdapter;
    /**
     * Set from the stored login info in initData. If no user info is stored it stays null, and no
     * request is sent at start.
     */
    private Long mUserId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_friends_content, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Order matters here: the page type must be read before initData sends the first request
        // with it.
        initBundle();
        initView();
        initData();
        return view;
    }

    @Override
    protected InviteFriendsContentPresenter createPresenter(Context mContext) {
        return new InviteFriendsContentPresenter(mContext);
    }

    private void initBundle() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // A missing key yields 0, which is PAGE_FANS.
            mPageType = mBundle.getInt("intent_key_type");
        } else {
            // Without arguments the hosting activity is closed, but the rest of setup still runs
            // with the default PAGE_FANS type.
            getActivity().finish();
        }
    }

    private void initView() {
        // A zero finish duration means the footer spends no time in its finished state after a
        // load-more completes.
        mFList.setFinishDuration(0);

        mSrlList.setEnableOverScrollBounce(false);
        mSrlList.setEnableRefresh(true);
        mSrlList.setEnableLoadMore(true);
        mSrlList.setOnRefreshListener(refreshLayout -> refreshData());
        // Load-more advances the page before requesting. If that request fails,
        // getOtherUserFanLogListFail steps it back, so a failing page 3 returns the counter to 2.
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getOtherUserFanLogList(page, pageSize, mPageType, 1, mUserId);
        });

        mAdapter = new InviteFriendsAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FanUserVo item = (FanUserVo) adapter.getItem(position);
            // A ticked item is unticked and its id is removed from the parent's set. Which id is
            // used depends on the page type.
            if (item.getAppCheck()) {
                item.setAppCheck(false);
                if (getParentFragment() != null) {
                    InviteFriendsFragment parentFragment = ((InviteFriendsFragment) getParentFragment());
                    if (mPageType == PAGE_FANS) {
                        parentFragment.selectUserIds.remove(item.getFan_id());
                    } else if (mPageType == PAGE_ATTENTION) {
                        parentFragment.selectUserIds.remove(item.getUser_id());
                    }
                }
            } else {
                item.setAppCheck(true);
                if (getParentFragment() != null) {
                    InviteFriendsFragment parentFragment = ((InviteFriendsFragment) getParentFragment());
                    // The cap is checked before adding. With 100 ids already stored, the 101st
                    // tick is reverted and the list redrawn, leaving the set unchanged.
                    if (parentFragment.selectUserIds.size() == 100) {
                        showMessage("您最多可以选择100个用户");
                        item.setAppCheck(false);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Adding to a Set ignores an id already chosen in the other tab, so the count
                    // grows only for new users.
                    if (mPageType == PAGE_FANS) {
                        parentFragment.selectUserIds.add(item.getFan_id());
                    } else if (mPageType == PAGE_ATTENTION) {
                        parentFragment.selectUserIds.add(item.getUser_id());
                    }
                }
            }
            adapter.notifyDataSetChanged();

            // The fans tab passes 1 and the attention tab passes 0. The parent then resyncs the
            // checkmarks of the opposite tab, where the same user may also appear, and refreshes
            // the counter text.
            if (getParentFragment() != null) {
                InviteFriendsFragment parentFragment = ((InviteFriendsFragment) getParentFragment());
                if (mPageType == PAGE_FANS) {
                    parentFragment.selectUser(1);
                } else if (mPageType == PAGE_ATTENTION) {
                    parentFragment.selectUser(0);
                }
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
    }

    private void initData() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            mUserId = userInfo.getId().longValue();
            refreshData();
        }
    }

    public void refreshData() {
        // Resets to the first page and re-enables load-more, which an earlier empty page may have
        // switched off.
        page = 1;
        mPresenter.getOtherUserFanLogList(page, pageSize, mPageType, 1, mUserId);
        mSrlList.setEnableLoadMore(true);
    }

    /**
     * Re-derives every loaded item's checkmark from the parent's set. The parent calls this after
     * the other tab has changed the selection.
     */
    public void selectUser() {
        if (getParentFragment() != null) {
            InviteFriendsFragment parentFragment = ((InviteFriendsFragment) getParentFragment());
            List<FanUserVo> datas = mAdapter.getData();
            for (FanUserVo data : datas) {
                if (mPageType == PAGE_FANS) {
                    data.setAppCheck(parentFragment.selectUserIds.contains(data.getFan_id()));
                } else if (mPageType == PAGE_ATTENTION) {
                    data.setAppCheck(parentFragment.selectUserIds.contains(data.getUser_id()));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void inviteJoinTeamSuccess(String msg) {
        showMessage(msg);
        getActivity().finish();
    }

    @Override
    public void getOtherUserFanLogListSuccess(PageModel<FanUserVo> vo) {
        List<FanUserVo> data = vo.getRows();
        // Checkmarks of incoming rows are set from the shared set, so items picked earlier stay
        // ticked after a refresh or a further page.
        if (!CheckUtil.isEmpty(data)) {
            if (getParentFragment() != null) {
                InviteFriendsFragment parentFragment = ((InviteFriendsFragment) getParentFragment());
                for (FanUserVo mFanUserVo : data) {
                    if (mPageType == PAGE_FANS) {
                        mFanUserVo.setAppCheck(parentFragment.selectUserIds.contains(mFanUserVo.getFan_id()));
                    } else {
                        mFanUserVo.setAppCheck(parentFragment.selectUserIds.contains(mFanUserVo.getUser_id()));
                    }
                }
            }

            // Page 1 replaces the list; later pages are appended.
            if (page == 1) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.addData(data);
            }
        } else {
            // An empty page ends paging. On page 1 the list is cleared, and load-more stays
            // disabled until refreshData runs.
            if (page == 1) {
                mAdapter.setNewData(data);
            }
            mSrlList.setEnableLoadMore(false);
        }
        // Both finish calls are made because the same callback serves refresh and load-more.
        mSrlList.finishRefresh(true);
        mSrlList.finishLoadMore(true);
        // The empty-state view is attached only once, on the first successful response.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null));
        }
    }

    @Override
    public void getOtherUserFanLogListFail(String msg) {
        showMessage(msg);
        // Only load-more pages are rolled back; page 1 stays at 1.
        if (page != 1) {
            page--;
        }

        mSrlList.finishRefresh(false);
        mSrlList.finishLoadMore(false);
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }
}
