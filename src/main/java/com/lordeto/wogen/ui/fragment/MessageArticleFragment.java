/*
 * Shows a paged list of article-related messages with pull-to-refresh and load-more, and opens an
 * article detail screen for a row. onCreateView binds the views. initView then attaches a vertical
 * layout manager, requests the first page through the presenter and registers the refresh and
 * load-more listeners. The presenter answers through the MessageArticleView callbacks: the success
 * callback replaces the contents of mList, the load-more callback appends to it, and both share
 * one adapter that wraps mList. onClickToRaiderDetail starts the detail activity for a given row.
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
import com.lordeto.wogen.adapter.Message.MessageArticleAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.RaiderMessageInfo;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageArticlePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MessageArticleFragment extends BaseFragment<MessageContract.MessageArticleView,MessageArticlePresenter> implements MessageContract.MessageArticleView{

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
    /**
     * Set in onCreateView and released in onDestroyView, so each view creation gets a fresh
     * binding.
     */
    Unbinder mUnbinder;
    MessageArticleAdapter mAdapter;
    /**
     * Backing list shared with the adapter by reference. It outlives the view, so the next
     * first-page result clears it before refilling it.
     */
    List<RaiderMessageInfo.Rows> mList = new ArrayList<>();
    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        // Binding must come before initView, which uses the bound views. initPage is also called
        // ahead of the first request that initView issues.
        mUnbinder = ButterKnife.bind(this, root);
        initPage();
        initView();
        return root;
    }

    private void initView() {
        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layoutManager);
        //初始化消息列表
        mPresenter.getMessageByRaiders(page,pageSize);

        // Pulling down resets page to 1 and fetches again. Loading more advances page by one, so
        // starting from 1, two load-more gestures request page 2 and then page 3.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getMessageByRaiders(page,pageSize);
            }
        });

        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ++page;
                mPresenter.getMessageByRaiders(page,pageSize);
            }
        });

    }
    @Override
    protected MessageArticlePresenter createPresenter(Context context) {
        return new MessageArticlePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        mUnbinder.unbind();
        // Dropping the adapter lets the first result after the next onCreateView build a new one
        // and attach it to that view's RecyclerView, which would otherwise have no adapter.
        mAdapter = null;
    }

    @Override
    public void getMessageByRaidersSuccess(RaiderMessageInfo result) {
        // Ends the pull-down spinner, then briefly shows the update banner sliding in from the
        // top.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        // Hides the update banner 2000 ms later. The checks skip this once the fragment is no
        // longer attached or its view has been destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity()!=null && mTvRvcommonUpdateText!=null){
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }

            }
        },2000);
        // Replaces the list. It is emptied, the no-data layout is shown when the result has no
        // rows and hidden otherwise, and only a non-empty row list is copied in. With 0 rows the
        // list stays empty and the placeholder is visible.
        mList.clear();
        if ((result.getRows() == null || result.getRows().size() == 0) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if (result==null || result.getRows()==null || result.getRows().size()==0){
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else{
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (result!=null && (!(result.getRows()==null || result.getRows().size()==0))){
            mList.addAll(result.getRows());
        }
        // The adapter is created only on the first result for each view. Later results just notify
        // it, because it wraps mList.
        if (mAdapter==null){
            mAdapter = new MessageArticleAdapter(R.layout.item_message_article,mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetMessageByRaiders(RaiderMessageInfo result) {
        // Ends the load-more spinner. An empty page marks the footer as having no more data and
        // leaves the list untouched, while a non-empty page is appended after the rows already
        // shown.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (result.getRows()==null || result.getRows().size()==0){
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }else{
            mList.addAll(result.getRows());
            if (mAdapter==null){
                mAdapter = new MessageArticleAdapter(R.layout.item_message_article,mList,this);
                mRvRvcommon.setAdapter(mAdapter);
            }else{
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the detail activity with the route, the logged-in user's id and the row's associate
     * id, all passed as strings, and waits for a result under request code 12.
     */
    public void onClickToRaiderDetail(RaiderMessageInfo.Rows item){
        //跳转到攻略详情
        Intent intent=new Intent(getContext(),WarZoneRaiderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data","#/strategy_detail");
        bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
        bundle.putString("articeid_data", String.valueOf(item.getAssociate_id()));
        intent.putExtras(bundle);
        startActivityForResult(intent,12);
    }

}
