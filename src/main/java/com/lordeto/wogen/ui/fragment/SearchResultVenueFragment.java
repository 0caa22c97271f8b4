/*
 * Shows the venue results of a keyword search as a pull-to-refresh, paginated list and opens a
 * venue's detail screen when a row is chosen. The flow matches the user result list. The keyword,
 * the inherited page and pageSize, and a pair of coordinates go to the presenter. Results come
 * back through searchItemForVenueSuccess, which rebuilds mList, or loadMoreSearchItemForVenue,
 * which appends to it. mList is cleared and refilled in place, and the adapter is created lazily
 * by the first success handler.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.SearchResultVenueAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.presenter.SearchResultVenuePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultVenueFragment extends BaseFragment<SearchContract.SearchResultVenueView, SearchResultVenuePresenter> implements SearchContract.SearchResultVenueView{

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

    Unbinder mUnbinder;

    /**
     * Set to null in onDestroyView so a recreated view gets a new adapter attached to its
     * RecyclerView.
     */
    SearchResultVenueAdapter mAdapter;
    List<VenueListInfo.Rows> mList = new ArrayList<>();
    /**
     * Read from the "keyword_data" argument or set by reSetSearchKeyword; null when no arguments
     * were given.
     */
    String keyword;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Views are bound before initView, which uses them right away.
        mUnbinder = ButterKnife.bind(this, rootView);
        initPage();
        initView();
        return rootView;
    }

    private void initView() {

        if (getArguments() != null) {
            keyword = getArguments().getString("keyword_data");
        }
        mViewRvcommon.setVisibility(View.GONE);

        // A pull restarts at page 1 and reads the stored coordinates afresh; the last argument is
        // the fixed value 3 on every venue request.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            page = 1;
            double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
            double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
            mPresenter.searchItemForVenue(keyword, lat, lng, page, pageSize, 3);
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request: after the first page, the next two pull-ups ask for
            // pages 2 and 3.
            page++;
            double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
            double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
            mPresenter.searchItemForVenue(keyword, lat, lng, page, pageSize, 3);
        });

        double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double lng = Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // The first search goes out as soon as the view is built.
        mPresenter.searchItemForVenue(keyword, lat, lng, page, pageSize, 3);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);
    }

    /**
     * Opens the detail screen for the given row's id with request code 12.
     */
    public void onClickToItem(VenueListInfo.Rows rows) {
        Intent intent = new Intent(getContext(), VenueDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("venueid_data", rows.getId());/*场馆id*/
        bundle.putInt("source_data", 1);/*1为搜索*/
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    protected SearchResultVenuePresenter createPresenter(Context mContext) {
        return  new SearchResultVenuePresenter(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null, which the delayed banner task checks for.
        mUnbinder.unbind();
        mAdapter = null;
    }

    @Override
    public void searchItemForVenueSuccess(VenueListInfo data) {

        // Stops the refresh spinner whatever the result.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        /*设置顶部刷新文本显示*/
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner after 2000 ms, unless the activity or the bound view is gone by
        // then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000L);

        /*刷新*/
        mList.clear();
        // An existing adapter is notified even when no rows came back, so the cleared list shows
        // as empty.
        if (data.getRows() == null || data.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        // The empty-state panel is visible only when the result has no rows.
        if (data == null || data.getRows() == null || data.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (data != null && (data.getRows() != null && data.getRows().size() != 0)) {
            mList.addAll(data.getRows());
        }

        // The first result creates the adapter over mList and later results only notify it; for
        // example, 10 rows and then a refresh with 0 rows leaves an empty list and the empty
        // panel.
        if (mAdapter == null) {
            mAdapter = new SearchResultVenueAdapter(R.layout.item_war_zone_venue, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreSearchItemForVenue(VenueListInfo data) {

        // Ends the load-more spinner before looking at the page.
        mSmartrefreshlayoutRvcommon.finishLoadMore();

        // An empty page marks the footer as finished; reSetSearchKeyword is the method here that
        // calls resetNoMoreData so loading can resume.
        if (data.getRows() != null && data.getRows().size() != 0) {
            mList.addAll(data.getRows());
            if (mAdapter == null) {
                mAdapter = new SearchResultVenueAdapter(R.layout.item_war_zone_venue, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * Restarts the search for a new keyword, using the coordinates passed by the caller instead of
     * the stored ones.
     */
    public void reSetSearchKeyword(String keyword, double lat, double lng) {
        this.keyword = keyword;
        page = 1;
        // Clears the finished-footer state so the new results can page again.
        mSmartrefreshlayoutRvcommon.resetNoMoreData();
        mPresenter.searchItemForVenue(keyword, lat, lng, page, pageSize, 3);
    }
}
