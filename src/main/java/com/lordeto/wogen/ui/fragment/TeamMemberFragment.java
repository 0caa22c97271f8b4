/*
 * Shows a paged, searchable list of one team's members and lets the viewer follow or unfollow
 * them. The team id comes from the fragment arguments. refreshData and the load-more listener ask
 * TeamMemberPresenter for a page using the shared page, pageSize and mSearchContent. The presenter
 * answers through the TeamMemberView callbacks, which either replace or append rows in
 * TeamMemberAdapter. Follow and unfollow results patch the fan status of the clicked row in place,
 * or reload everything when that row position no longer exists. Unfollowing goes through a
 * centered confirmation popup that dims the activity window while it is open.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.TeamMemberAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.TeamMemberPresenter;

import java.util.List;

public class TeamMemberFragment extends BaseFragment<WarZoneContract.TeamMemberView, TeamMemberPresenter> implements WarZoneContract.TeamMemberView {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.f_list)
    ClassicsFooter mFList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    /**
     * Held so that onDestroyView can release the ButterKnife view bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * A new popup is built on every showCompleteData call, and its button listeners dismiss
     * whichever popup this field holds at that moment.
     */
    PopupWindow mPopupWindow;
    /**
     * Read from the arguments in initBundle and passed unchanged to every member-page request.
     */
    private Long mTeamId;
    /**
     * Filter text sent with each page request. It stays empty until search is called and is kept
     * across refreshes and load-more.
     */
    private String mSearchContent = "";

    private TeamMemberAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_team_member, container, false);
        unbinder = ButterKnife.bind(this, root);
        // initBundle must run before initData, because the first request sends mTeamId. initView
        // must run before initData too, since refreshData uses mSrlList and the presenter
        // callbacks use mAdapter.
        initBundle();
        initView();
        initData();
        return root;
    }

    private void initView() {
        // A zero finish duration makes the footer close as soon as finishLoadMore is called.
        mFList.setFinishDuration(0);
        mSrlList.setEnableOverScrollBounce(false);
        mSrlList.setEnableRefresh(true);
        mSrlList.setEnableLoadMore(true);
        mSrlList.setOnRefreshListener(refreshLayout -> refreshData());
        // Load-more advances the shared page counter before requesting that page. If the request
        // fails, getTeamUserFail steps the counter back: when page 3 fails, page returns to 2, so
        // the next pull asks for 3 again.
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getTeamUser(mTeamId, page, pageSize, mSearchContent);
        });

        mAdapter = new TeamMemberAdapter(getContext(), this);
        // Child clicks are routed by view id. ll_right opens the unfollow confirmation and
        // tv_right sends a follow request. Both carry the row position so the success callback can
        // update that row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeamUserVo user = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_right:

                    showCompleteData(user.getUser_id().intValue(), position);

                    break;
                case R.id.tv_right:
                    mPresenter.attentionUser(user.getUser_id().intValue(), position);
                    break;
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
    }

    private void initBundle() {
        // When there are no arguments, the host activity is asked to finish and mTeamId stays
        // null.
        if (getArguments() != null) {
            mTeamId = getArguments().getLong("intent_key_detail");
        } else {
            getActivity().finish();
        }
    }

    private void initData() {
        refreshData();
    }

    /**
     * Restarts paging at page 1 and turns load-more back on, since getTeamUserSuccess turns it off
     * once an empty page arrives.
     */
    public void refreshData() {
        page = 1;
        mPresenter.getTeamUser(mTeamId, page, pageSize, mSearchContent);
        mSrlList.setEnableLoadMore(true);
    }

    /**
     * Stores the new filter and reloads from the first page, so results for the previous filter
     * are replaced rather than appended.
     */
    public void search(String content) {
        mSearchContent = content;
        refreshData();
    }

    @Override
    protected TeamMemberPresenter createPresenter(Context context) {
        return new TeamMemberPresenter(context);
    }


    public void onClickToUserPage(TeamUserVo user) {
        // flag_data is 0 when the member is the signed-in user and 1 otherwise. For example,
        // signed-in id 7 and member id 7 give 0, while member id 9 gives 1.
        Integer userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",user.getUser_id().intValue());
        bundle.putInt("flag_data",userId.intValue() == user.getUser_id().intValue() ? 0 : 1);
        openActivity(PersonalDetailActivity.class,bundle);
    }


    @Override
    public void getTeamUserSuccess(PageModel<TeamUserVo> model) {
        List<TeamUserVo> list = model.getRows();
        // A non-empty page replaces the list on page 1 and is appended on later pages. An empty
        // page clears the list only on page 1, and it always disables load-more because no later
        // page is expected.
        if (!CheckUtil.isEmpty(list)) {
            if (page == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            if (page == 1) {
                mAdapter.setNewData(list);
            }
            mSrlList.setEnableLoadMore(false);
        }
        // Both finish calls run whichever gesture started the request, so the active indicator
        // stops either way.
        mSrlList.finishRefresh(true);
        mSrlList.finishLoadMore(true);

        // The no-data view is attached once, on the first successful response, so it cannot appear
        // before any data has loaded.
        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null));
        }
    }

    @Override
    public void getTeamUserFail(String message) {
        showMessage(message);
        // Page 1 is never decremented, which keeps the counter at 1 or above.
        if (page != 1) {
            page--;
        }
        mSrlList.finishRefresh(false);
        mSrlList.finishLoadMore(false);
    }

    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo, int position) {
        // The row is patched only while its position is still inside the adapter; otherwise the
        // list is reloaded. An isAttention value of 1 sets fan status 2, and any other value sets
        // 1.
        if (position <= mAdapter.getItemCount() - 1) {
            TeamUserVo user = mAdapter.getItem(position);
            if (attentionListOperateBackInfo.getIsAttention() == 1) {
                user.setFanStatus(2);
            } else {
                user.setFanStatus(1);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            refreshData();
        }
    }

    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo, int position) {
        // Unfollowing sets fan status 0 on the row at the stored position. The list reloads
        // instead if that position is out of range.
        if (position <= mAdapter.getItemCount() - 1) {
            TeamUserVo user = mAdapter.getItem(position);
            user.setFanStatus(0);
            mAdapter.notifyDataSetChanged();
        } else {
            refreshData();
        }
    }

    @Override
    public void showMsg(String message) {
        showMessage(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view hierarchy is gone. The binding throws if unbind
        // is called a second time.
        unbinder.unbind();
    }

    /**
     * Confirming sends cancelAttention with the given user id and row position and then dismisses
     * the popup. The other button only dismisses it.
     */
    public void showCompleteData(int userId, int position){
        //自定义布局
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View popupView = layoutInflater.inflate(R.layout.pop_login_hint,null);
        TextView ll_pop_login_cancel = popupView.findViewById(R.id.ll_pop_login_cancel);
        TextView ll_pop_login_confirm = popupView.findViewById(R.id.ll_pop_login_confirm);
        TextView tv_pop_login_body = popupView.findViewById(R.id.tv_pop_login_body);
        tv_pop_login_body.setText("是否取消关注？");
        ll_pop_login_cancel.setText("取消");
        ll_pop_login_confirm.setText("确定");

        ll_pop_login_cancel.setOnClickListener(v -> mPopupWindow.dismiss());

        ll_pop_login_confirm.setOnClickListener(view -> {
            mPresenter.cancelAttention(userId, position);
            mPopupWindow.dismiss();
        });

        int width = getResources().getDimensionPixelOffset(R.dimen.dp_270);
        mPopupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The activity window is dimmed to 0.6 alpha before the popup shows. The dismiss listener
        // restores alpha to 1, so every way of closing the popup, including an outside touch,
        // undoes the dim.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // A background drawable is set so that outside touches and back presses can dismiss the
        // popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);

        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mSrlList, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }

    }
}
