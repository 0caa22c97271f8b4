/*
 * Lists the members blacklisted from the signed-in user's team, page by page with pull-to-refresh
 * and load-more, optionally filtered by a search string. The team id comes from stored user info.
 * refreshData and search restart at page one, load-more advances the inherited page counter, and
 * the presenter's callbacks then replace or append rows or roll the counter back. Tapping a row's
 * child view records the user and position and opens a confirmation dialog whose text is built
 * when it shows. Confirming asks the presenter to remove that user, and success reloads from page
 * one.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.TeamBlacklistAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.TeamBlackVo;
import com.lordeto.wogen.ui.presenter.TeamBlacklistPresenter;

import java.util.List;

public class TeamBlacklistFragment extends BaseFragment<WarZoneContract.TeamBlacklistView, TeamBlacklistPresenter> implements WarZoneContract.TeamBlacklistView {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.f_list)
    ClassicsFooter mFList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    /**
     * Null until stored user info is found; while it is null every refresh ends at once as failed
     * and no request is made.
     */
    private Long mTeamId;
    private TeamBlacklistAdapter mAdapter;
    private Dialog mDialog;
    /**
     * Search filter passed with every page request; search replaces it and reloads.
     */
    private String mSearchContent;
    private Integer mCurrentSelectIndex;
    private TeamBlackVo mCurrentSelectUser;
    private TextView mDialogContent;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_blacklist, container, false);
        unbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        initData();
        return view;
    }

    @Override
    protected TeamBlacklistPresenter createPresenter(Context context) {
        return new TeamBlacklistPresenter(context);
    }

    private void initView() {
        initDialog();
        mFList.setFinishDuration(0);
        mSrlList.setEnableOverScrollBounce(false);
        mSrlList.setEnableRefresh(true);
        mSrlList.setEnableLoadMore(true);
        // Pull-to-refresh goes through refreshData, so the gesture also resets the page and turns
        // load-more back on.
        mSrlList.setOnRefreshListener(refreshlayout -> refreshData());
        mSrlList.setOnLoadMoreListener(refreshlayout -> {
            // The counter advances before the request; a failed reply steps it back in
            // getTeamBlackListFail.
            page++;
            mPresenter.getTeamBlackList(mTeamId, page, pageSize, mSearchContent);
        });
        mAdapter = new TeamBlacklistAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row and its index are stored before the dialog shows, because the show listener
            // and the confirm button read them later.
            mCurrentSelectUser = mAdapter.getItem(position);
            mCurrentSelectIndex = position;
            mDialog.show();
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
    }

    private void initDialog() {
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pop_blacklist_hint);
        // Not cancelable, so back and outside taps leave it open; it closes through the cancel
        // button, a successful removal or onDestroyView.
        mDialog.setCancelable(false);
        mDialogContent = mDialog.findViewById(R.id.tv_pop_blacklist_body);
        TextView btConfirm = mDialog.findViewById(R.id.tv_pop_blacklist_confirm);
        TextView btCancel = mDialog.findViewById(R.id.tv_pop_blacklist_cancel);
        btConfirm.setOnClickListener(v -> {
            // Confirm does not close the dialog itself; deleteTeamBlackListSuccess dismisses it,
            // so it stays open until that callback runs.
            mPresenter.deleteTeamBlackList(mCurrentSelectUser.getId(), mTeamId, mCurrentSelectIndex);
        });
        btCancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.setOnShowListener(dialog -> {
            // The text is rebuilt each time the dialog shows, so it names the user currently
            // selected.
            String userName = mCurrentSelectUser.getNickname();
            SpannableStringBuilder ssb = new SpannableStringBuilder("确认要把");
            ssb.append(userName).append("从黑名单中移除？");
            // End of the name span is the four-character prefix plus the name length. A
            // three-character name gives 7, so the name is green from 4 to 7 and the suffix dark
            // from 7 to the end.
            final int INDEX = "确认要把".length() + userName.length();
            // The whole message is 14 in size, with the flag making the unit device-independent
            // pixels.
            ssb.setSpan(new AbsoluteSizeSpan(14, true), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_dark)), 0, "确认要把".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.green_1)), "确认要把".length(), INDEX, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_dark)), "确认要把".length() + userName.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mDialogContent.setText(ssb);
        });
    }

    private void initData() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            // The stored team id is turned into a long here and the first page loads; without user
            // info nothing loads.
            mTeamId = userInfo.getTeamId().longValue();
            refreshData();
        }
    }

    public void refreshData() {
        if (mTeamId == null) {
            mSrlList.finishRefresh(false);
            return;
        }
        page = 1;
        mPresenter.getTeamBlackList(mTeamId, page, pageSize, mSearchContent);
        // Load-more is switched back on because an earlier empty page turns it off.
        mSrlList.setEnableLoadMore(true);//重置加载更多，这是防止上次最后一页导致没有加载更多，需要重置
    }

    public void search(String data) {
        mSearchContent = data;
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the fragment's view.
        mDialog.dismiss();
        unbinder.unbind();
    }

    @Override
    public void getTeamBlackListSuccess(PageModel<TeamBlackVo> modelPageModel) {
        List<TeamBlackVo> list = modelPageModel.getRows();
        // 刷新时替换数据，加载时追加数据
        if (!CheckUtil.isEmpty(list)) {
            if (page == 1) {
                // Page 1 replaces the adapter data and later pages append: a refresh of 10 rows
                // shows 10, and a page-2 reply of 10 more shows 20.
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            if (page == 1) {
                // 空list也要刷新 防止可能实际是空的 不刷新的悲剧
                mAdapter.setNewData(list);
            }
            // An empty page disables load-more until the next refresh; an empty page 1 still
            // replaces the data so old rows disappear.
            mSrlList.setEnableLoadMore(false);
        }
        // Both animations are finished whichever gesture started the request.
        mSrlList.finishRefresh(true);
        mSrlList.finishLoadMore(true);
        //没有数据时显示
        if (mAdapter.getEmptyView() == null) {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null);
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void getTeamBlackListFail(String message) {
        showMessage(message);
        // Rolls the counter back after a failed load-more: if page 2 fails, page returns to 1 and
        // the next load-more asks for page 2 again. Page 1 stays at 1.
        if (page != 1) {
            page--;
        }
        mSrlList.finishRefresh(false);
        mSrlList.finishLoadMore(false);
    }

    @Override
    public void deleteTeamBlackListSuccess(String msg, int position) {
        mDialog.dismiss();//消除弹窗
        showMessage(msg);//提示信息
        // The whole list reloads from page 1 after a removal.
        refreshData();//刷新数据
    }

    @Override
    public void showMsg(String e) {
        showMessage(e);
    }
}
