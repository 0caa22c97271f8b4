/*
 * Shows paged search results for activities that match a keyword, in a list with pull-to-refresh
 * and load-more. onCreateView binds the views, runs initPage and then initView; initView reads the
 * keyword, installs the refresh and load-more listeners and sends the first request with the
 * stored coordinates. The presenter answers through two callbacks: searchItemForActivitySuccess
 * replaces the list contents and loadMoreSearchItemForActivity appends to them. page, pageSize and
 * mPresenter are inherited fields that these requests share. reSetSearchKeyword starts a new
 * search from page 1 without recreating the view.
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
import com.lordeto.wogen.adapter.SearchResultActivityAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.SearchResultActivityPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivityFragment extends BaseFragment<SearchContract.SearchResultActivityView, SearchResultActivityPresenter>
        implements SearchContract.SearchResultActivityView {
    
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
     * Returned by ButterKnife.bind and released in onDestroyView; calling unbind twice throws.
     */
    Unbinder mUnbinder;
    /**
     * The adapter is built over this exact list, so it is cleared and refilled in place and never
     * reassigned.
     */
    List<SearchResultActivityInfo.Rows> mList = new ArrayList<>();
    /**
     * Set from the "keyword_data" argument or by reSetSearchKeyword; it stays null if the fragment
     * has no arguments and is sent as is.
     */
    String keyword;
    /**
     * Null until the first result arrives and set back to null in onDestroyView, so a recreated
     * view gets a new adapter on its new RecyclerView.
     */
    SearchResultActivityAdapter mAdapter;
    

    
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding has to happen before initView, because initView uses the bound refresh layout
        // and RecyclerView right away.
        mUnbinder = ButterKnife.bind(this, view);
        // initPage runs before initView, whose first request reads page.
        initPage();
        initView();
        return view;
    }
    
    private void initView() {
        if (getArguments()!=null){
            keyword = getArguments().getString("keyword_data");
        }
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, e.g. page 1 becomes 2, so the request asks
                // for the next slice of pageSize rows.
                page++;
    
                // The coordinates are read from preferences again on each request, so the most
                // recently stored location is used.
                double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double lng =Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                
                
                mPresenter.searchItemForActivity(keyword,lat,lng,page,pageSize,1);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts over from the first page.
                page=1;
    
                double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
                double lng =Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
                mPresenter.searchItemForActivity(keyword,lat,lng,page,pageSize,1);
            }
        });
        // The extra view from the shared list layout is hidden on this screen.
        mViewRvcommon.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);
    
        double lat = Double.valueOf(PreferencesUtil.getInstance().getLat(getContext()));
        double lng =Double.valueOf(PreferencesUtil.getInstance().getLng(getContext()));
        // The first search runs once per view creation, using the current page and the keyword
        // read above.
        mPresenter.searchItemForActivity(keyword,lat,lng,page,pageSize,1);
    }
    //去普通发现详情页
    public void onClickToActivity(SearchResultActivityInfo.Rows rows) {
        // Opens the detail screen for an ordinary activity; only this path also passes the user id
        // and the poster image.
        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("id_data",String.valueOf(rows.getId()));
        putUserId(b);
        b.putString("image_data",rows.getPoster());
        intent.putExtras(b);
        // Both detail screens use request code 12, so a returned result does not show which of the
        // two was opened.
        startActivityForResult(intent,12);
    }
    //去官方活动详情页
    public void onClickToOfficeActivity(SearchResultActivityInfo.Rows rows) {
        Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("id_data",String.valueOf(rows.getId()));
        intent.putExtras(b);
        startActivityForResult(intent,12);
    }
    
    @Override
    protected SearchResultActivityPresenter createPresenter(Context context) {
        return new SearchResultActivityPresenter(context);
    }
    
    @Override
    public void onDestroyView() {
        // super runs first; unbind then nulls every bound view field, which the delayed banner
        // task below checks for.
        super.onDestroyView();
        mUnbinder.unbind();
        mAdapter = null;
    }
    
    @Override
    public void searchItemForActivitySuccess(SearchResultActivityInfo info) {
        // Ends the pull-to-refresh animation whether or not any rows came back.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        // The banner hides itself after 2000 ms. The check inside is needed because the activity
        // may be gone or unbind may have nulled the field by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity()!=null && mTvRvcommonUpdateText!=null){
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        },2000);
        // A result here replaces the list, so earlier rows are cleared before the new ones are
        // added.
        mList.clear();
        // With no new rows, an existing adapter is notified now so the cleared rows disappear from
        // the screen.
        if ((info.getRows() == null || info.getRows().size() == 0) && mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        // The empty-state layout is shown when there are no rows and hidden otherwise.
        if (null== info || null==info.getRows()||info.getRows().size()==0){
            //数据为空
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else{
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (null== info || null==info.getRows() || info.getRows().size()==0){
        }else{
            mList.addAll(info.getRows());
        }
        // The adapter is created only on the first result for each view. After that it is only
        // notified, because it reads mList directly.
        if (mAdapter==null){
            mAdapter = new SearchResultActivityAdapter(mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void loadMoreSearchItemForActivity(SearchResultActivityInfo info) {
        // Ends the footer's loading animation before the new page is handled.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // New rows are appended, e.g. 10 shown plus a page of 10 gives 20; if no adapter exists
        // yet, one is created here as well.
        if (info.getRows() != null && info.getRows().size() != 0){
            mList.addAll(info.getRows());
            if (mAdapter==null){
                mAdapter = new SearchResultActivityAdapter(mList,this);
                mRvRvcommon.setAdapter(mAdapter);
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }else{
            // An empty page marks the end, and the footer stops offering load-more until
            // resetNoMoreData is called.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }
    
    /**
     * Restarts the search with a new keyword and the given coordinates instead of the stored ones.
     * resetNoMoreData turns load-more back on after an earlier keyword ran out of pages. mList is
     * cleared later, when the success callback arrives.
     */
    public void reSetSearchKeyword(String keyword, double lat, double lng) {
        this.keyword = keyword;
        page=1;
        mSmartrefreshlayoutRvcommon.resetNoMoreData();
        mPresenter.searchItemForActivity(keyword,lat,lng,page,pageSize,1);
    }
}
