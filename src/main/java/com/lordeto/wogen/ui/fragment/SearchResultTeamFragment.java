/*
 * Shows team search results for a keyword in a pull-to-refresh list, and opens a team's detail
 * screen when one is chosen. onCreateView binds the views, then initView reads the keyword and
 * requests the first page through the presenter. Results come back through
 * searchItemForTeamSuccess, which replaces the list, or loadMoreSearchItemForTeam, which appends
 * to it. Pull-down resets page to 1 and pull-up increments it, and both read the location from
 * preferences; reSetSearchKeyword restarts with a new keyword and coordinates given by the caller.
 * Opening a team takes two steps: onClickToTeamDetail remembers the row and asks the presenter
 * about membership, then judgeUserTeamSuccess launches the detail activity.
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
import com.lordeto.wogen.adapter.SearchResultTeamAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.ui.activity.WarZoneTeamDetailActivity;
import com.lordeto.wogen.ui.presenter.SearchResultTeamPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultTeamFragment extends BaseFragment<SearchContract.SearchResultTeamView, SearchResultTeamPresenter>
        implements SearchContract.SearchResultTeamView {

    /**
     * Backing list handed to the adapter when the adapter is created. Later results are cleared
     * from or appended to this same list and announced with notifyDataSetChanged. The list itself
     * survives onDestroyView.
     */
    List<RecommendTeamInfo.Rows> mList = new ArrayList<>();
    SearchResultTeamAdapter mAdapter;

    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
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
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder mUnbinder;

    /**
     * Search text sent with every request. It stays null when the fragment was created without
     * arguments, and reSetSearchKeyword replaces it.
     */
    String keyword;

    @Override
    public void showMsg(String s) {
        showMessage(s);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding must come before initView, which uses the bound refresh layout and RecyclerView
        // straight away.
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword_data");
        }

        mViewRvcommon.setVisibility(View.GONE);

        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always asks for the first page, so its reply replaces the list in
                // searchItemForTeamSuccess.
                page = 1;
                double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                mPresenter.searchItemForTeam(keyword, lat, lng, page, pageSize, 5);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request, for example from 1 to 2 on the first
                // pull-up. loadMoreSearchItemForTeam appends the reply.
                page++;
                double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                mPresenter.searchItemForTeam(keyword, lat, lng, page, pageSize, 5);
            }
        });

        double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // The initial load uses whatever page value the fragment currently holds, and the same
        // location source as the two listeners.
        mPresenter.searchItemForTeam(keyword, lat, lng, page, pageSize, 5);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);
    }

    @Override
    protected SearchResultTeamPresenter createPresenter(Context context) {
        return new SearchResultTeamPresenter(context);
    }

    @Override
    public void searchItemForTeamSuccess(RecommendTeamInfo info) {

        // Ends the header's refresh state so that another pull-down can start.
        mSmartrefreshlayoutRvcommon.finishRefresh();

        //刷新提示框
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // The banner hides itself 2000 ms later. The check covers the fragment having left its
        // activity, or unbind in onDestroyView having nulled the text view in the meantime.
        Handler handlerSmall = new Handler();
        handlerSmall.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // The list is emptied before any check, so an empty reply clears old results. For example,
        // a list of 10 rows followed by a reply with 0 rows leaves 0 rows, notifies an existing
        // adapter and shows the no-data layout.
        mList.clear();
        if (info.getRows() == null || info.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        if (info != null && info.getRows() != null && info.getRows().size() != 0) {
            mLlRvcommonNotData.setVisibility(View.GONE);
        } else {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }

        if (info != null && info.getRows() != null && info.getRows().size() != 0) {
            mList.addAll(info.getRows());
        }

        // The adapter is created on the first result, and again after onDestroyView drops it,
        // which attaches it to the current RecyclerView. Otherwise only a change notice is needed.
        if (mAdapter == null) {
            mAdapter = new SearchResultTeamAdapter(R.layout.item_war_zone_find_team, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void loadMoreSearchItemForTeam(RecommendTeamInfo info) {
        // An empty page marks the footer as having no more data, which stops further load-more
        // requests until reSetSearchKeyword calls resetNoMoreData. Non-empty rows are appended
        // after the existing ones.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (info.getRows() == null || info.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            mList.addAll(info.getRows());
            if (mAdapter == null) {
                mAdapter = new SearchResultTeamAdapter(R.layout.item_war_zone_find_team, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Row last chosen in onClickToTeamDetail. judgeUserTeamSuccess reads its team id, so it must
     * be set before that callback arrives.
     */
    private RecommendTeamInfo.Rows mInfo;

    public void onClickToTeamDetail(RecommendTeamInfo.Rows info) {
        PreferencesUtil.getInstance().getToken(getContext());
        this.mInfo = info;
        // Only the team id goes to the presenter; the rest of the row waits in mInfo.
        mPresenter.judgeUserTeam(info.getId());
    }

    @Override
    public void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
        // Builds the detail screen's extras from the stored user's id, the remembered row's id,
        // and the join status and user type from the reply. It then starts the screen with request
        // code 12.
        int userId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();
        Intent intent = new Intent(getContext(), WarZoneTeamDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("userid_data", userId);
        bundle.putInt("teamid_data", this.mInfo.getId());
        bundle.putInt("isjoin_data", judgeJoinTeamInfo.getIs_join());
        bundle.putInt("usertype_data", judgeJoinTeamInfo.getUser_type());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view. Dropping mAdapter makes the next result create an
        // adapter for the recreated view's RecyclerView, instead of notifying one still attached
        // to the old view.
        mUnbinder.unbind();
        mAdapter = null;
    }

    /**
     * Restarts the search from page 1 using the given coordinates rather than the stored ones. It
     * clears the footer's no-more-data state so paging works again. The view must be bound,
     * because the refresh layout is used directly.
     */
    public void reSetSearchKeyword(String keyword, double lat, double lng) {
        this.keyword = keyword;
        page = 1;
        mSmartrefreshlayoutRvcommon.resetNoMoreData();
        mPresenter.searchItemForTeam(this.keyword, lat, lng, page, pageSize, 5);
    }
}
