/*
 * Shows the signed-in user's own activities in a RecyclerView with pull-to-refresh and load-more,
 * fetching each page through ActivityMyPresenter with the user id read from PreferencesUtil.
 * onCreateView binds the views, then initView sets up the two listeners and sends the first
 * request. The presenter answers through getMyActivitySuccess, which replaces the contents of
 * mList, or through loadMoregetMyActivity, which appends to it. The adapter is built once on
 * mList, so both callbacks change that same list in place and then notify the adapter.
 * onClickToActivity and onClickToOfficeActivity open one of two detail screens, both with request
 * code 12.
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
import com.lordeto.wogen.adapter.MyActivityAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.ActivityMyPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我对活动管理
 *
 */

public class ActivityMyFragment extends BaseFragment<ActivityContract.ActivityMyView,ActivityMyPresenter>
        implements ActivityContract.ActivityMyView {
    /**
     * Part of the shared recycler layout; initView hides it on this screen.
     */
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    /**
     * Empty-state block, made visible when a refresh or the first load returns no rows.
     */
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
     * Banner that slides in after each successful refresh or first load and is hidden again 2000
     * ms later.
     */
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder mUnbinder;

    /**
     * Created on the first data callback, not in initView, and set to null in onDestroyView so
     * that a recreated view attaches a new adapter to its new RecyclerView.
     */
    MyActivityAdapter mAdapter;
    /**
     * The adapter holds this same instance, so it must be changed with clear and addAll rather
     * than reassigned, or the adapter would keep showing the old list.
     */
    List<SearchResultActivityInfo.Rows> mList = new ArrayList<>();
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this,view);
        // initPage runs before initView because initView reads page for the first request.
        initPage();
        initView();
        return view;
    }

    private void initView(){
        // Load-more raises page before it asks, so with page 1 shown the next request is for page
        // 2; the reply arrives in loadMoregetMyActivity.
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getMyActivity(PreferencesUtil.getInstance().getUserInfo(getContext()).getId(),page,pageSize);
            }
        });

        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1, and its reply arrives in getMyActivitySuccess,
                // which replaces the list instead of appending.
                page = 1;
                mPresenter.getMyActivity(PreferencesUtil.getInstance().getUserInfo(getContext()).getId(),page,pageSize);
            }
        });

        mViewRvcommon.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);

        // The first load, sent before any adapter exists; getMyActivitySuccess creates the adapter
        // when the data comes in.
        mPresenter.getMyActivity(PreferencesUtil.getInstance().getUserInfo(getContext()).getId(),page,pageSize);
    }

    @Override
    protected ActivityMyPresenter createPresenter(Context context) {
        return new ActivityMyPresenter(context);
    }

    @Override
    public void getMyActivitySuccess(SearchResultActivityInfo info) {

        // Stops the refresh spinner; it is also called after the first load, when no pull gesture
        // is running.
        mSmartrefreshlayoutRvcommon.finishRefresh();

        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the banner after 2000 ms. The check is needed because the fragment may have left
        // its activity, or unbind may have set the field to null, during the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // Clearing first makes a refresh a full replacement: old rows never mix with page 1 of the
        // new result.
        mList.clear();

        // With no rows and an existing adapter, this notify redraws the now-empty list; when rows
        // are present, the notify further down does it instead.
        if((info.getRows() == null || info.getRows().size() == 0) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }

        if(info == null || info.getRows() == null || info.getRows().size() == 0){
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else{
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        // Fills the list only when rows exist; otherwise it stays empty after the clear above.
        if(info!= null && (info.getRows() != null && info.getRows().size()!=0)){
            mList.addAll(info.getRows());
        }

        // The first data creates and attaches the adapter; a later refresh only notifies it. For
        // example, the first launch takes the create branch and a pull-down takes the notify
        // branch.
        if(mAdapter == null){
            mAdapter = new MyActivityAdapter(mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadMoregetMyActivity(SearchResultActivityInfo info) {

        // Ends the load-more animation; an empty page then also tells the footer there is no more
        // data, so scrolling stops triggering further requests.
        mSmartrefreshlayoutRvcommon.finishLoadMore();

        if(info.getRows() == null || info.getRows().size() == 0){
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }else{
            // Appends to what is already shown; 10 rows on page 1 plus 10 on page 2 give 20 items.
            mList.addAll(info.getRows());
            if(mAdapter == null){
                mAdapter = new MyActivityAdapter(mList,this);
                mRvRvcommon.setAdapter(mAdapter);
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 跳转到活动
     * @param data
     */
    public void onClickToActivity(SearchResultActivityInfo.Rows data) {
        // The ordinary detail screen gets the activity id, the current user's id and the poster,
        // all as strings under the keys id_data, userid_data and image_data.
        Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("id_data",String.valueOf(data.getId()));
        bundle.putString("userid_data",String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
        bundle.putString("image_data",data.getPoster());

        intent.putExtras(bundle);
        // Uses request code 12, the same code onClickToOfficeActivity uses.
        startActivityForResult(intent, 12);
    }

    public void onClickToOfficeActivity(SearchResultActivityInfo.Rows rows) {
        // The official detail screen gets only the activity id under id_data.
        Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("id_data",String.valueOf(rows.getId()));

        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the view fields to null, so mAdapter is cleared too; the next onCreateView
        // then builds a new adapter instead of notifying one tied to the destroyed RecyclerView.
        mUnbinder.unbind();
        mAdapter = null;
    }
}
