/*
 * Lists the activities of the user whose id is passed in the arguments, with pull-to-refresh and
 * load-more paging through a TaActivityPresenter. initView reads the id, wires up the refresh and
 * load-more listeners and makes the first request. Results are delivered to getMyActivitySuccess,
 * which replaces the list, or to loadMoregetMyActivity, which appends to it. Both write to mList,
 * which the adapter was given, and then call notifyDataSetChanged. Row taps lead to the ordinary
 * or the official activity detail screens.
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
import com.lordeto.wogen.adapter.TaActivityAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.TaActivityPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class TaActivityFragment extends BaseFragment<ActivityContract.TaActivityView, TaActivityPresenter> implements ActivityContract.TaActivityView {

    public static final String USERID_DATA = "USERID_DATA";
    /**
     * Stays 0 when no USERID_DATA argument is given; the value is sent unchanged with every
     * request.
     */
    private int userId = 0;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    Unbinder mUnbinder;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    /**
     * Owned by the fragment and passed to the adapter; it is not cleared in onDestroyView, but the
     * next successful refresh empties it before adding rows.
     */
    List<SearchResultActivityInfo.Rows> mList =new ArrayList<>();
    TaActivityAdapter mAdapter;

    @Override
    protected TaActivityPresenter createPresenter(Context context) {
        return new TaActivityPresenter(context);
    }
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container,false);
        mUnbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    /*
     * 初始化界面
     * */
    private void initView(){
        if(getArguments() != null){
            userId = getArguments().getInt(USERID_DATA,0);
        }
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more after a refresh
                // asks for page 2.
                page++;
                mPresenter.getMyActivity(userId,page,pageSize);
            }
        });

        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and getMyActivitySuccess then replaces the whole
                // list with its rows.
                page = 1;
                mPresenter.getMyActivity(userId,page,pageSize);
            }
        });
        mViewRvcommon.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(mLayoutManager);
        // First request, sent with whatever value page holds at this point.
        mPresenter.getMyActivity(userId,page,pageSize);
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Dropping the adapter makes the next success callback build a new one for the newly
        // inflated RecyclerView, instead of notifying an adapter that belongs to the destroyed
        // view.
        mAdapter = null;
    }

    /*
     * 获取我的活动成功
     * */
    @Override
    public void getMyActivitySuccess(SearchResultActivityInfo info) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        // Hides the update banner after 2000 ms. By then the view may be gone, and unbind sets
        // mTvRvcommonUpdateText to null, which the check inside tests for.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getActivity() != null && mTvRvcommonUpdateText != null){
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // The list is cleared first so the result replaces the old rows rather than extending
        // them; with an empty result an existing adapter is notified so the old rows disappear.
        mList.clear();
        if((info.getRows() == null || info.getRows().size() == 0) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }

        // An empty result shows the no-data layout and any rows hide it; for example, 10 rows
        // leave mList with 10 entries and the placeholder gone.
        if(info == null || info.getRows() == null || info.getRows().size() == 0){
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if(info != null && (info.getRows() != null && info.getRows().size() !=0)){
            mList.addAll(info.getRows());
        }

        // The adapter is built lazily on the first result, with mList and this fragment; later
        // results only notify it.
        if(mAdapter == null){
            mAdapter = new TaActivityAdapter(mList,this);
            mRvRvcommon.setAdapter(mAdapter);

        }else{
            mAdapter.notifyDataSetChanged();
        }

    }

    /*
     * 获取我的活动成功(加载更多)
     * */
    @Override
    public void loadMoregetMyActivity(SearchResultActivityInfo info) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // An empty page ends paging: the footer is told there is no more data, and page keeps its
        // advanced value until the next refresh resets it.
        if(info.getRows() != null && info.getRows().size() !=0){
            mList.addAll(info.getRows());
            if(mAdapter == null){
                mAdapter = new TaActivityAdapter(mList,this);
                mRvRvcommon.setAdapter(mAdapter);

            }else{
                mAdapter.notifyDataSetChanged();
            }
        }else{
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }

    }

    /*
     * 点击普通活动
     * */
    public void onClickToActivity(SearchResultActivityInfo.Rows rows){
        Intent intent = new Intent(getContext(),OrdinaryActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        // Ids are passed as strings. userid_data is the logged-in user's id from preferences (left
        // out when none is stored), not the userId of this list.
        bundle.putString("id_data",String.valueOf(rows.getId()));
        putUserId(bundle);
        // The ordinary detail screen also gets the poster image, which the official one below does
        // not.
        bundle.putString("image_data",rows.getPoster());
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

    /*
     * 点击官方活动
     * */
    public void onClickToOfficeActivity(SearchResultActivityInfo.Rows rows){
        Intent intent = new Intent(getContext(),OfficialActivityDetailActivity.class);
        Bundle bundle = new Bundle();
        // Only the id, as a string, is passed to the official detail screen.
        bundle.putString("id_data",String.valueOf(rows.getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

}
