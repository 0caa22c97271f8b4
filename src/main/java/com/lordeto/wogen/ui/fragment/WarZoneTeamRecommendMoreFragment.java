/*
 * Shows a pull-to-refresh, paged list of recommended teams for the latitude and longitude stored
 * in preferences, and opens a team's detail screen once the user's relation to that team is known.
 * A refresh sets page back to 1, and the presenter's answer arrives in getRecommendTeamSuccess,
 * which replaces the rows. A load-more raises page, and its answer arrives in
 * loadMoreGetRecommendTeam, which appends rows. Both callbacks fill the same mList the adapter was
 * built on, so notifyDataSetChanged is enough to redraw. A tap stores the row in mInfo before
 * judgeUserTeam is requested, and judgeUserTeamSuccess reads mInfo back, so the two must run in
 * that order.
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
import com.lordeto.wogen.adapter.WarZoneTeamRecommendMoreAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.presenter.WarZoneTeamRecommendMorePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter view: the presenter calls back into the view methods below with list
 * pages and membership results.
 */
public class WarZoneTeamRecommendMoreFragment extends BaseFragment<WarZoneContract.WarZoneTeamRecommendMoreView, WarZoneTeamRecommendMorePresenter> implements WarZoneContract.WarZoneTeamRecommendMoreView {
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    Unbinder mUnbinder;
    /**
     * The adapter holds this exact list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    List<RecommendTeamInfo.Rows> mList = new ArrayList<>();
    WarZoneTeamRecommendMoreAdapter mAdapter;
    /**
     * Parsed once in initView with Double.valueOf, which throws if the stored text is not a
     * number, and then reused for every page request.
     */
    private double lat;
    private double lng;
    /**
     * Row last tapped in the list, kept so judgeUserTeamSuccess knows which team id to open.
     */
    private RecommendTeamInfo.Rows mInfo;
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Views must be bound before initView runs, because it sets listeners and a layout manager
        // on the bound refresh layout and RecyclerView.
        mUnbinder = ButterKnife.bind(this, rootView);
        initPage();
        initView();
        return rootView;
    }

    private void initView() {
        lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));

        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes this response go through getRecommendTeamSuccess,
                // which clears the list before adding rows.
                page = 1;
                // The trailing argument 5 is passed unchanged by the refresh, load-more and
                // first-load requests alike.
                mPresenter.getRecommendTeam(page, pageSize, lat, lng, 5);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the request asks for the page
                // after the last one shown.
                page++;
                mPresenter.getRecommendTeam(page, pageSize, lat, lng, 5);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layoutManager);
        // The first load uses whatever value page holds at this point, with the same arguments as
        // a refresh.
        mPresenter.getRecommendTeam(page, pageSize, lat, lng, 5);
    }


    @Override
    protected WarZoneTeamRecommendMorePresenter createPresenter(Context context) {
        return new WarZoneTeamRecommendMorePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Dropping the adapter makes the next successful load build a new one and attach it to the
        // RecyclerView of the recreated view.
        mAdapter = null;
    }

    public void onClickToTeamDetail(RecommendTeamInfo.Rows info) {
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mInfo = info;
        // With no stored token the membership request is never sent, so judgeUserTeamSuccess
        // cannot follow.
        if (token == null) {
            loginTimeOut();
        } else {
            mPresenter.judgeUserTeam(info.getId(), 1);
        }
    }

    @Override
    public void getRecommendTeamSuccess(RecommendTeamInfo recommendTeamInfo) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        // The update banner slides in now and a posted runnable slides it out 2000 ms later.
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed runnable may run after the view is gone: unbind sets the text view
                // to null, and a detached fragment has no activity.
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        mList.clear();
        // On an empty result an adapter that already exists is told right away, so the rows
        // cleared above also leave the screen.
        if ((recommendTeamInfo.getRows() == null || recommendTeamInfo.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (recommendTeamInfo != null && (recommendTeamInfo.getRows() != null && recommendTeamInfo.getRows().size() != 0)) {
            mList.addAll(recommendTeamInfo.getRows());
        }
        // The adapter is built only on the first result and gets this fragment as its third
        // argument; later results only notify it.
        if (mAdapter == null) {
            mAdapter = new WarZoneTeamRecommendMoreAdapter(R.layout.item_war_zone_find_team, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetRecommendTeam(RecommendTeamInfo recommendTeamInfo) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // An empty page ends paging: the footer is put into its no-more-data state and the list is
        // left unchanged.
        if (recommendTeamInfo.getRows() == null || recommendTeamInfo.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
            return;
        }
        mList.addAll(recommendTeamInfo.getRows());
        if (mAdapter == null) {
            mAdapter = new WarZoneTeamRecommendMoreAdapter(R.layout.item_war_zone_find_team, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
        // The current user's id comes from stored user info, while the team id comes from the row
        // saved in onClickToTeamDetail.
        int userid = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userid);
        bundle.putInt("teamid_data", mInfo.getId());
        bundle.putInt("isjoin_data", judgeJoinTeamInfo.getIs_join());
        bundle.putInt("usertype_data", judgeJoinTeamInfo.getUser_type());
        intent.putExtras(bundle);
        // Started for a result with request code 12, carrying the four ints packed into the bundle
        // under the keys above.
        startActivityForResult(intent, 12);
    }

    @Override
    public void judgeUserTeamSuccess2(JudgeJoinTeamInfo judgeJoinTeamInfo) {

    }
}
