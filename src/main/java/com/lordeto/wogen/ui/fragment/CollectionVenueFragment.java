/*
 * Shows the user's collected venues in a pull-to-refresh list backed by CollectionVenuePresenter.
 * onCreateView binds the shared recycler layout, and initView registers the refresh and load-more
 * handlers and asks the presenter for the current page. The presenter answers through
 * getMyCollectionVenueSuccess, which replaces the rows, or through loadMoregetMyCollectionVenue,
 * which appends to them. Both callbacks change the single mList in place and create the adapter on
 * the first answer, so the adapter and the list outlive any one view. onClickToItem opens the
 * venue detail screen for one row.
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
import com.lordeto.wogen.adapter.CollectionVenueAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.presenter.CollectionVenuePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class CollectionVenueFragment extends BaseFragment<UserContract.CollectionVenueView, CollectionVenuePresenter> implements
    UserContract.CollectionVenueView
{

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
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    Unbinder mUnbinder;
    /**
     * Created on the first successful load and kept when the view is recreated; initView then
     * reattaches it to the new RecyclerView.
     */
    CollectionVenueAdapter mAdapter;
    /**
     * Only cleared and refilled, never reassigned, because the adapter is built with this list.
     */
    List<VenueListInfo.Rows> mList = new ArrayList<>();

    @Override
    public void showMsg(String msg)
    {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // initPage runs before initView, whose first request reads page and pageSize.
        initPage();
        initView();
        return view;
    }

    private void initView()
    {
        /**下拉刷新 上拉加载**/
        mSmartrefreshlayoutRvcommon.setOnRefreshListener((refreshlayout) -> {
            //刷新
            page = 1;
            // A refresh always restarts from page 1, and the success callback then clears the old
            // rows.
            mPresenter.getMyCollectionVenue(page, pageSize);

        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener((refreshlayout) -> {
            //加载
            page = page + 1;
            // Requests the next page; after a first load of page 1 this asks for page 2, whose
            // rows loadMoregetMyCollectionVenue appends.
            mPresenter.getMyCollectionVenue(page, pageSize);

        });
        // The first request goes out before the layout manager is set. The adapter is attached
        // once a response arrives, or at once below if one survives from an earlier view.
        mPresenter.getMyCollectionVenue(page, pageSize);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(mLayoutManager);
        if (mAdapter != null)
        {
            mRvRvcommon.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound views, which is why the delayed banner callback checks
        // mTvRvcommonUpdateText for null.
        mUnbinder.unbind();
    }

    @Override
    protected CollectionVenuePresenter createPresenter(Context context)
    {
        return new CollectionVenuePresenter(context);
    }

    @Override
    public void getMyCollectionVenueSuccess(VenueListInfo venueListInfo)
    {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        //动画：更新数据提示语句
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner 2000 ms after it slides in. It is skipped if the fragment is no
        // longer attached to an activity or its view has been destroyed.
        new Handler().postDelayed(()->{
            if(getActivity() != null && mTvRvcommonUpdateText != null) {
                ((Runnable)() -> {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }).run();
            }
        },2000);
        // Old rows are dropped before the new page is examined. With five rows shown and zero
        // returned, the adapter is notified here and the empty-state layout becomes visible.
        mList.clear();
        if ((venueListInfo.getRows() == null||venueListInfo.getRows().size()==0)&&mAdapter != null)
        {
            mAdapter.notifyDataSetChanged();
        }
        //是否缺省页显示
        if (venueListInfo != null&&venueListInfo.getRows() != null&&venueListInfo.getRows().size() != 0)
        {
            mLlRvcommonNotData.setVisibility(View.GONE);
        } else
        {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }
        if (venueListInfo != null&&(venueListInfo.getRows() != null&&venueListInfo.getRows().size() != 0))
        {
            mList.addAll(venueListInfo.getRows());
        }
        // On the first response the adapter is built around mList and attached; later responses
        // only notify it.
        if (mAdapter == null)
        {

            mAdapter = new CollectionVenueAdapter(R.layout.item_war_zone_venue, mList, CollectionVenueFragment.this);

            mRvRvcommon.setAdapter(mAdapter);
        } else
        {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void onClickToItem(VenueListInfo.Rows venueEntity)
    {
        Intent intent = new Intent(getContext(), VenueDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen gets the venue id and a fixed source value of 1 under these keys, and
        // it is started for a result with request code 12.
        bundle.putInt("venueid_data", venueEntity.getId());
        bundle.putInt("source_data", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void loadMoregetMyCollectionVenue(VenueListInfo venueListInfo)
    {
        // Stops the load-more animation whatever the response holds.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // A non-empty page is appended: ten loaded rows plus a page of ten gives twenty.
        if (venueListInfo.getRows() != null&&venueListInfo.getRows().size() != 0)
        {
            mList.addAll(venueListInfo.getRows());
            // Covers a load-more answer that arrives before any first-page response has created
            // the adapter.
            if (mAdapter == null)
            {

                mAdapter = new CollectionVenueAdapter(R.layout.item_war_zone_venue, mList, CollectionVenueFragment.this);

                mRvRvcommon.setAdapter(mAdapter);
            } else
            {
                mAdapter.notifyDataSetChanged();
            }
        } else
        {
            // An empty or null page tells SmartRefreshLayout there is nothing further, so the
            // footer shows its no-more-data state instead of loading again.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }
}
