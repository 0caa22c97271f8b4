/*
 * Lists team members in a paged, pull-to-refresh list that a search string can filter. The team id
 * comes from stored user info. refreshData resets to page 1 and asks the presenter, while pull-up
 * loading increments the inherited page counter first. The presenter answers through
 * getTeamUserSuccess or getTeamUserFail, which replace or append rows, step the page back on
 * failure, and end the refresh and load animations. The inherited page and pageSize fields link
 * each request to how its response is handled.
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
import com.lordeto.wogen.adapter.MemberWeChatAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.ui.presenter.MemberWeChatPresenter;

import java.util.List;

public class MemberWeChatFragment extends BaseFragment<WarZoneContract.MemberWeChatView, MemberWeChatPresenter> implements WarZoneContract.MemberWeChatView {

    @BindView(R.id.f_list)
    ClassicsFooter mFList;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    Unbinder unbinder;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    private MemberWeChatAdapter mAdapter;
    private String mSearchContent;
    private Long mTeamId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_we_chat, container, false);
        unbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        initData();
        return view;
    }

    @Override
    protected MemberWeChatPresenter createPresenter(Context context) {
        return new MemberWeChatPresenter(context);
    }

    private void initView() {
        // A finish duration of 0 closes the footer without delay once loading ends.
        mFList.setFinishDuration(0);
        mSrlList.setEnableOverScrollBounce(false);
        mSrlList.setEnableRefresh(true);
        mSrlList.setEnableLoadMore(true);
        mSrlList.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page with the current search term; after page 1 succeeds, a
            // pull-up requests page 2.
            page++;
            mPresenter.getTeamUser(mTeamId, page, pageSize, mSearchContent);
        });

        mAdapter = new MemberWeChatAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
    }

    private void initData() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            // Without user info, no team id is set and nothing loads.
            mTeamId = userInfo.getTeamId().longValue();
            refreshData();
        }
    }

    public void refreshData() {
        page = 1;
        mPresenter.getTeamUser(mTeamId, page, pageSize, mSearchContent);
        // Load more is enabled again because an empty page turns it off.
        mSrlList.setEnableLoadMore(true);
    }

    public void search(String s) {
        // A new search term restarts from page 1 with the filter applied.
        mSearchContent = s;
        refreshData();
    }

    /**
     * 成功获取微信列表
     */
    @Override
    public void getTeamUserSuccess(PageModel<TeamUserVo> data) {
        List<TeamUserVo> rows = data.getRows();
        // Page 1 replaces the adapter contents and later pages append. An empty result on page 1
        // clears the list, and any empty result turns off load more since no rows remain.
        if (!CheckUtil.isEmpty(rows)) {
            if (page == 1) {
                mAdapter.setNewData(rows);
            } else {
                mAdapter.addData(rows);
            }
        } else {
            if (page == 1) {
                mAdapter.setNewData(rows);
            }
            mSrlList.setEnableLoadMore(false);
        }
        mSrlList.finishRefresh(true);
        mSrlList.finishLoadMore(true);
        // The empty view is created once, on the first successful response, and reused after that.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null));
        }
    }

    @Override
    public void getTeamUserFail(String msg) {
        showMessage(msg);
        // Rolls back the load-more increment so a retry asks for the same page; a failed page 3
        // sets page back to 2, and the next pull-up requests 3 again.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
