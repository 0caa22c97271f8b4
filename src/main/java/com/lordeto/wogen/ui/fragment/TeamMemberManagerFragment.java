/*
 * Lists the signed-in user's team members in pages, with search. A manager can act on one member
 * through a bottom popup: toggle vice-captain, set or clear a title, remove the member from the
 * team, or add them to the blacklist. The team id comes from the stored user info rather than from
 * arguments. refreshData and load-more request pages from TeamMemberManagerPresenter using the
 * shared page, pageSize and mSearchContent. A row click stores the member in mCurrentSelectUser,
 * adjusts the popup labels and shows the popup. Every action reads that member, and each success
 * callback reloads from page 1 and closes the popup.
 */
package com.lordeto.wogen.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.TeamMemberManagerAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.SetTitleActivity;
import com.lordeto.wogen.ui.presenter.TeamMemberManagerPresenter;

import java.util.List;

public class TeamMemberManagerFragment extends BaseFragment<WarZoneContract.TeamMemberManagerView, TeamMemberManagerPresenter> implements WarZoneContract.TeamMemberManagerView {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.f_list)
    ClassicsFooter mFList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.ll_team_member_manager)
    LinearLayout mLlTeamMemberManager;

    /**
     * Action views inside the popup, found in initPopupWindow. Row clicks change their text and
     * visibility before the popup is shown.
     */
    TextView tvSetViceCaptain;
    TextView tvSetTitle;
    TextView tvDelete;
    TextView tvAddBlackList;
    Unbinder unbinder;

    private Long mTeamId;
    private String mSearchContent = "";

    /**
     * Member of the most recently clicked row. Every popup action sends this member's id, so it
     * must be set before the popup appears.
     */
    private TeamUserVo mCurrentSelectUser;
    private TeamMemberManagerAdapter mAdapter;
    /**
     * Built once in initPopupWindow and reused for every row.
     */
    private PopupWindow mPopupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_team_member_manager, container, false);
        unbinder = ButterKnife.bind(this, root);
        initPage();
        initView();
        initData();
        return root;
    }

    private void initView() {
        // The popup is built first because the row click listener below reads its text views.
        initPopupWindow();

        mFList.setFinishDuration(0);
        mSrlList.setEnableOverScrollBounce(false);
        mSrlList.setEnableRefresh(true);
        mSrlList.setEnableLoadMore(true);
        mSrlList.setOnRefreshListener(refreshLayout -> refreshData());
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getTeamUser(mTeamId, page, pageSize, mSearchContent);
        });

        mAdapter = new TeamMemberManagerAdapter(this);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentSelectUser = mAdapter.getItem(position);

            // For user_type 1, the title action is hidden and the vice-captain action offers
            // removal. For any other type, it offers promotion and shows the title action.
            if (mCurrentSelectUser.getUser_type().intValue() == 1) {
                tvSetViceCaptain.setVisibility(View.VISIBLE);
                tvSetViceCaptain.setText("取消副队长");
                tvSetTitle.setVisibility(View.GONE);
            } else {
                tvSetViceCaptain.setVisibility(View.VISIBLE);
                tvSetViceCaptain.setText("设为副队长");
                tvSetTitle.setVisibility(View.VISIBLE);
            }

            // The title label is chosen only for user_type 0: a non-empty title offers clearing,
            // and a null or empty one offers setting. For other types that are not 1, the label
            // keeps its previous text.
            if (mCurrentSelectUser.getUser_type().intValue() == 0) {
                if (mCurrentSelectUser.getTitle() != null && !mCurrentSelectUser.getTitle().isEmpty()) {
                    tvSetTitle.setText("取消头衔");
                } else {

                    tvSetTitle.setText("设置头衔");
                }
            }
            // The window is dimmed to 0.618 alpha only when the popup is newly shown, and the
            // dismiss listener restores full alpha.
            if (!mPopupWindow.isShowing()) {
                bgAlpha(0.618f);
                mPopupWindow.showAtLocation(mLlTeamMemberManager, Gravity.BOTTOM, 0, 0);
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
    }

    private void initPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.window_team_member_set, null);

        tvSetViceCaptain = view.findViewById(R.id.tv_set_vice_captain);
        tvSetViceCaptain.setOnClickListener(onClickListener -> mPresenter.setViceCaptain(mTeamId, mCurrentSelectUser.getUser_id()));
        tvSetTitle = view.findViewById(R.id.tv_set_title);
        // The title action branches on its own label. The set label opens SetTitleActivity with
        // request code 101 and closes the popup. Any other label asks the presenter to clear the
        // title, and the popup stays open until cancelTeamUserTitleSuccess.
        tvSetTitle.setOnClickListener(v -> {
            if (tvSetTitle.getText().equals("设置头衔")) {
                Bundle bundle = new Bundle();
                bundle.putLong("intent_key_select", mCurrentSelectUser.getUser_id());
                openActivityForResult(SetTitleActivity.class, bundle, 101);
                mPopupWindow.dismiss();
            } else {
                mPresenter.cancelTeamUserTitle(mTeamId, mCurrentSelectUser.getUser_id());
            }

        });
        tvDelete = view.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(v -> mPresenter.outTeamUser(mTeamId, mCurrentSelectUser.getUser_id()));
        tvAddBlackList = view.findViewById(R.id.tv_add_black_list);
        tvAddBlackList.setOnClickListener(v -> mPresenter.joinBlackList(mCurrentSelectUser.getUser_id(), mTeamId));

        mPopupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // A background is set so that outside touches and back presses dismiss the popup, which
        // also runs the alpha restore.
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        // 设置动画
        mPopupWindow.setAnimationStyle(R.style.pop_anim_style);
        mPopupWindow.setOnDismissListener(() -> bgAlpha(1.0f));
        // 设置 popView 可获取焦点
        mPopupWindow.setFocusable(true);
    }

    /**
     * Sets the activity window's alpha, for example 0.618 while the popup is open and 1.0 after it
     * is dismissed.
     */
    private void bgAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private void initData() {
        // If no user info is stored, no request is made and mTeamId stays null.
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (userInfo != null) {
            mTeamId = userInfo.getTeamId().longValue();
            refreshData();
        }
    }

    /**
     * Restarts at page 1 and turns load-more back on after an empty page disabled it.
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
    protected TeamMemberManagerPresenter createPresenter(Context context) {
        return new TeamMemberManagerPresenter(context);
    }

    @Override
    public void getTeamUserSuccess(PageModel<TeamUserVo> model) {
        List<TeamUserVo> list = model.getRows();
        // Same paging rule as the member list: a non-empty page replaces the list on page 1 and is
        // appended later. An empty page clears the list only on page 1 and turns off load-more.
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
        mSrlList.finishRefresh(true);
        mSrlList.finishLoadMore(true);

        if (mAdapter.getEmptyView() == null) {
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null));
        }
    }

    @Override
    public void getTeamUserFail(String message) {
        showMessage(message);
        // A failed load-more undoes the increment so the same page is requested next time. Page 1
        // is left unchanged.
        if (page != 1) {
            page--;
        }
        mSrlList.finishRefresh(false);
        mSrlList.finishLoadMore(false);
    }

    @Override
    public void setViceCaptainSuccess(String message) {
        // Each member action that succeeds shows its message, reloads from page 1 so the row
        // reflects the change, and closes the popup.
        showMessage(message);
        refreshData();
        mPopupWindow.dismiss();
    }

    @Override
    public void joinBlackListSuccess(String message) {
        showMessage(message);
        refreshData();
        mPopupWindow.dismiss();
    }

    @Override
    public void outTeamUserSuccess(String message) {
        showMessage(message);
        refreshData();
        mPopupWindow.dismiss();
    }

    @Override
    public void cancelTeamUserTitleSuccess(String message) {
        showMessage(message);
        refreshData();
        mPopupWindow.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the one used to open SetTitleActivity, and only an OK result
        // triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            refreshData();
        }
    }

    public void onClickToUserPage(TeamUserVo user) {
        // flag_data is 0 when the chosen member is the signed-in user and 1 otherwise. For
        // example, ids 7 and 7 give 0.
        Integer userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data",user.getUser_id().intValue());
        bundle.putInt("flag_data",userId.intValue() == user.getUser_id().intValue() ? 0 : 1);
        openActivity(PersonalDetailActivity.class,bundle);
    }

    @Override
    public void showMsg(String message) {
        showMessage(message);
    }

    @Override
    public void onDestroyView() {
        // A popup that is still showing is dismissed before the views are released. This also runs
        // its dismiss listener and restores the window alpha.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
