/*
 * Shows a paged, pull-to-refresh list of team system messages and lets the user accept or refuse
 * team invitations or jump to a linked person, team or activity. Views are bound in onCreateView,
 * then the first page is requested from the presenter. A refresh resets page to 1 and its result
 * replaces mList; a load-more increments page and its result is appended. The adapter is built
 * over the same mList and given this fragment, whose public handlers take a row. Two fields carry
 * state between a request and its callback: info holds the row being accepted or refused, and
 * teamId holds the team whose membership check is pending.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.Message.MessageSystemTeamAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemTeamMessageInfo;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageSystemTeamPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MessageSystemTeamFragment extends BaseFragment<MessageContract.MessageSystemTeamView, MessageSystemTeamPresenter> implements MessageContract.MessageSystemTeamView {
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    Unbinder mUnbinder;

    /**
     * The adapter is constructed over this very list instance, so the list is only cleared and
     * refilled, never replaced, and notifyDataSetChanged is enough to redraw it.
     */
    List<SystemTeamMessageInfo.Rows> mList = new ArrayList<>();
    MessageSystemTeamAdapter mAdapter;
    /**
     * Set in onClickToAvatar when a team lookup is started and read in judgeUserTeamSuccess to
     * build the team page extras; it stays 0 until a team row is tapped.
     */
    private int teamId = 0;//球队id
    /**
     * Row of the latest accept or refuse request; the examine callbacks find the matching rows by
     * its id. Only one request is tracked, so a second tap before the first answer replaces it.
     */
    SystemTeamMessageInfo.Rows info;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        // Binding has to happen before initView, which uses mRvRvcommon and the refresh layout;
        // the Unbinder is kept so onDestroyView can release the views.
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layoutManager);
        // The first page is requested right away, using whatever values page and pageSize hold at
        // this point.
        mPresenter.getMessageByTeam(page, pageSize);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and getMessageByTeamSuccess clears mList, so the
                // result replaces everything loaded so far.
                page = 1;
                mPresenter.getMessageByTeam(page, pageSize);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request and the answer arrives in
                // loadMorGetMessageByTeam, which appends; for example after a refresh to page 1,
                // two load-mores request pages 2 and 3.
                page++;
                mPresenter.getMessageByTeam(page, pageSize);
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    protected MessageSystemTeamPresenter createPresenter(Context context) {
        return new MessageSystemTeamPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void getMessageByTeamSuccess(SystemTeamMessageInfo info) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The Handler posts onto the looper of the thread that delivered the result; the banner is
        // hidden 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable fires 2 s later. By then the fragment may have left its activity,
                // so the banner is only animated out while an activity is attached and the view is
                // still bound.
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Cleared first so that the new page replaces earlier pages instead of adding to them.
        mList.clear();
        // When there are no rows and an adapter already exists, it is notified here so the cleared
        // rows disappear from the screen.
        if ((info.getRows() == null || info.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The placeholder is shown exactly when the result has no rows and is hidden otherwise.
        if (info == null || info.getRows() == null || info.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (info != null && (info.getRows() != null && info.getRows().size() != 0)) {
            mList.addAll(info.getRows());
        }

        // The adapter is created on the first result and bound to mList; later results only notify
        // it.
        if (mAdapter == null) {
            mAdapter = new MessageSystemTeamAdapter(R.layout.item_message_system_team, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMorGetMessageByTeam(SystemTeamMessageInfo info) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (info.getRows() != null && info.getRows().size() != 0) {
            mList.addAll(info.getRows());
            if (mAdapter == null) {
                mAdapter = new MessageSystemTeamAdapter(R.layout.item_message_system_team, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void examineTeamInviteLogAgree(String message) {
        showMessage("同意成功");
        for (SystemTeamMessageInfo.Rows rows : mList) {
            if (rows.getId().equals(info.getId())) {
                rows.setStatus(1);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void examineTeamInviteLogRefuce(String message) {
        showMessage("拒绝成功");
        for (SystemTeamMessageInfo.Rows rows : mList) {
            if (rows.getId().equals(info.getId())) {
                rows.setStatus(2);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo info) {
        int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userId);
        bundle.putInt("teamid_data", teamId);
        bundle.putInt("isjoin_data", info.getIs_join());
        bundle.putInt("usertype_data", info.getUser_type());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Keeps the row so examineTeamInviteLogRefuce can find it, then sends its two associate ids
     * with decision 2.
     */
    public void refuse(SystemTeamMessageInfo.Rows info) {
        this.info = info;
        mPresenter.examineTeamUser(info.getAssociate_id(), info.getSecond_associate_id(), 2);
    }

    /**
     * Keeps the row so examineTeamInviteLogAgree can find it, then sends its two associate ids
     * with decision 1.
     */
    public void accept(SystemTeamMessageInfo.Rows info) {
        this.info = info;
        mPresenter.examineTeamUser(info.getAssociate_id(), info.getSecond_associate_id(), 1);
    }

    /**
     * 跳转到活动详情
     */
    public void onClickToAlbum(SystemTeamMessageInfo.Rows rows) {
        // Only rows of type 16 navigate; any other type does nothing. The row's
        // second_associate_id is passed as the activity id, and it and the user id are both sent
        // as strings.
        if (rows.getType() == 16) {
            Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(rows.getSecond_associate_id()));
            bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 点击头像跳转到详情，个人、球队
     */
    public void onClickToAvatar(SystemTeamMessageInfo.Rows rows) {
        // Types 13 and 14 open the same personal page for associate_user_id with identical extras;
        // flag_data is 0 when that user is the logged-in user and 1 otherwise, e.g. logged-in id 7
        // and associate 7 gives 0. Request code 12 is used for both.
        if (rows.getType() == 13) {
            Integer id = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", rows.getAssociate_user_id());
            bundle.putInt("flag_data", id.equals(rows.getAssociate_user_id()) ? 0 : 1);
            Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else if (rows.getType() == 14) {
            Integer id = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
            Bundle bundle = new Bundle();
            bundle.putInt("userid_data", rows.getAssociate_user_id());
            bundle.putInt("flag_data", id.equals(rows.getAssociate_user_id()) ? 0 : 1);
            Intent intent = new Intent(getContext(), PersonalDetailActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            // Every other type is treated as a team row: a membership check is requested for
            // associate_id, and that id is kept in teamId for judgeUserTeamSuccess.
            mPresenter.judgeUserTeam(rows.getAssociate_id());
            teamId = rows.getAssociate_id();
        }
    }

}
