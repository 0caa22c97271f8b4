/*
 * Lists a team's members page by page in a pull-to-refresh list, and hands captaincy to a chosen
 * member after a confirmation dialog. onCreateView binds the views, then runs initPage, initView
 * and initData in that order. initData reads the team id from the stored user info and requests
 * page 1. The presenter answers through getTeamUserSuccess or getTeamUserFail, which share the
 * inherited page counter with the load-more listener. Confirming calls transferCaptain; on success
 * the activity finishes with RESULT_OK.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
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
import com.lordeto.wogen.adapter.TransferCaptainAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.ui.presenter.TransferCaptainPresenter;

import java.util.List;

/**
 * 转让队长
 */
public class TransferCaptainFragment extends BaseFragment<WarZoneContract.TransferCaptainView,TransferCaptainPresenter> implements WarZoneContract.TransferCaptainView{

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.f_list)
    ClassicsFooter mFList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    Unbinder unbinder;
    private TransferCaptainAdapter mAdapter;
    /**
     * Null until initData finds stored user info; when there is none, no first request is sent.
     */
    private Long mTeamId;
    /**
     * Set just before the dialog opens, and read by both the dialog text and the confirm button.
     */
    private TeamUserVo mCurrentSelectUser;
    private Dialog mDialog;
    /**
     * Null until search is called; passed unchanged to every page request, including load-more.
     */
    private String mSearchContent;
    private TextView mDialogContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_captain, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initData, because refreshData uses mSrlList and the dialog must
        // exist before any item can be clicked.
        initPage();
        initView();
        initData();
        return view;
    }

    private void initView() {
        initDialog();//确定把队长转让给xx弹窗
        mFList.setFinishDuration(0);
        mSrlList.setEnableOverScrollBounce(false);
        mSrlList.setEnableRefresh(true);
        mSrlList.setEnableLoadMore(true);
        mSrlList.setOnRefreshListener(refreshLayout -> refreshData());
        // The page is increased before the request, and getTeamUserFail rolls it back if the
        // request fails.
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getTeamUser(mTeamId, page, pageSize, mSearchContent);
        });

        mAdapter = new TransferCaptainAdapter(R.layout.item_member_manager_common);
        //转让队长
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentSelectUser = mAdapter.getItem(position);
            mDialog.show();
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mAdapter);

    }

    /**
     * 确定把队长转让给xx弹窗
     */
    private void initDialog() {
        mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pop_blacklist_hint);
        // The dialog cannot be cancelled, so it closes only through the cancel button,
        // transferCaptainSuccess or onDestroyView.
        mDialog.setCancelable(false);
        mDialogContent = mDialog.findViewById(R.id.tv_pop_blacklist_body);
        TextView mTvPopBlacklistConfirm = mDialog.findViewById(R.id.tv_pop_blacklist_confirm);
        TextView mTvPopBlacklistCancel = mDialog.findViewById(R.id.tv_pop_blacklist_cancel);
        // Confirm does not dismiss the dialog; transferCaptainSuccess dismisses it.
        mTvPopBlacklistConfirm.setOnClickListener(v -> mPresenter.transferCaptain(mTeamId, mCurrentSelectUser.getUser_id()));
        mTvPopBlacklistCancel.setOnClickListener(v -> mDialog.dismiss());
        // The text is rebuilt on every show so it names the member picked last. Example: a
        // 10-character prefix and nickname "Sam" give 14 characters, with 0–10 in black_dark and
        // 10–14 in green_1, all at 14dp.
        mDialog.setOnShowListener(dialog -> {
            String prefix = getResources().getString(R.string.confirm_transfer);
            String subfix = mCurrentSelectUser.getNickname() + "?";
            SpannableStringBuilder ssb = new SpannableStringBuilder(prefix).append(subfix);
            ssb.setSpan(new AbsoluteSizeSpan(14, true), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_dark)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.green_1)), prefix.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mDialogContent.setText(ssb);
        });
    }

    private void initData() {
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null){
            mTeamId = userInfo.getTeamId().longValue();
            refreshData();
        }
    }

    /**
     * Resets to page 1 and re-enables load-more, which an earlier empty page may have turned off.
     */
    public void refreshData() {
        page = 1;
        mPresenter.getTeamUser(mTeamId, page, pageSize, mSearchContent);
        mSrlList.setEnableLoadMore(true);
    }

    public void search(String content) {
        mSearchContent = content;
        refreshData();
    }

    @Override
    protected TransferCaptainPresenter createPresenter(Context context) {
        return new TransferCaptainPresenter(context);
    }

    @Override
    public void getTeamUserSuccess(PageModel<TeamUserVo> pageModel) {
        List<TeamUserVo> list = pageModel.getRows();
        if (!CheckUtil.isEmpty(list)) {
            // A non-empty page 1 replaces the list, and a non-empty later page, such as page 3, is
            // appended.
            if (page == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            //第一页
            if (page == 1) {
                mAdapter.setNewData(list);
            }

            mSrlList.setEnableLoadMore(false);
        }
        // Both indicators are finished because the response may answer either a refresh or a
        // load-more.
        mSrlList.finishRefresh(true);
        mSrlList.finishLoadMore(true);

        // The empty view is attached only after the first response, so it does not flash before
        // data arrives.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_no_data,
                    null));
        }
    }

    @Override
    public void getTeamUserFail(String msg) {
        showMessage(msg);
        // Undoes the load-more increment; a failed page-1 request leaves the page at 1.
        if (page != 1) {
            page--;
        }
        mSrlList.finishRefresh(false); // 收起刷新视图
        mSrlList.finishLoadMore(false);
    }

    @Override
    public void transferCaptainSuccess(String msg) {
        showMessage(msg);
        mDialog.dismiss();
        // RESULT_OK tells the calling screen that the transfer succeeded before this screen
        // closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }


    @Override
    public void onDestroyView() {
        // A dialog still on screen is dismissed before the view is torn down.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
