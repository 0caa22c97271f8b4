/*
 * Shows a paged list of system experience messages in a RecyclerView inside a pull-to-refresh
 * layout, with an empty-state panel and a short-lived update banner. onCreateView binds the views,
 * runs initPage and then initView, and initView wires the layout manager, asks the presenter for
 * the first page and registers the refresh and load-more listeners. Results come back through the
 * view callbacks: getMessageByExperienceSuccess replaces the list, and
 * loadMoreGetMessageByExperience appends to it. Both callbacks mutate mList, the same list
 * instance the adapter reads. The adapter is built on the first callback that reaches that point
 * and is only notified afterwards.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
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
import com.lordeto.wogen.adapter.Message.MessageSystemExperienceAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.SystemExperienceMessageInfo;
import com.lordeto.wogen.ui.activity.MyRankActivity;
import com.lordeto.wogen.ui.presenter.MessageSystemExperiencePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of its presenter pair; the presenter comes from createPresenter and is
 * reached through mPresenter.
 */
public class MessageSystemExperienceFragment extends BaseFragment<MessageContract.MessageSystemExperienceView, MessageSystemExperiencePresenter> implements MessageContract.MessageSystemExperienceView {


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
     * Holds the binding returned by ButterKnife.bind, so onDestroyView can release the bound
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    /**
     * Stays null until the first result arrives, then is reused for every later refresh or
     * load-more.
     */
    MessageSystemExperienceAdapter mAdapter;

    /**
     * Handed to the adapter by reference and changed only in place, so notifyDataSetChanged is
     * enough to show new rows; assigning a new list here would leave the adapter showing the old
     * one.
     */
    List<SystemExperienceMessageInfo.Rows> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        // Must run before initView, which dereferences mRvRvcommon and
        // mSmartrefreshlayoutRvcommon; those fields are null until bound.
        unbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(mLayoutManager);
        // Starts the first load with the page and pageSize values present after initPage has run.
        mPresenter.getMessageByExperience(page,pageSize);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the refresh reloads the first page and a later load-more asks
                // for page 2.
                page = 1;
                mPresenter.getMessageByExperience(page,pageSize);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so with page at 1 the next load-more asks for page
                // 2.
                page++;
                mPresenter.getMessageByExperience(page,pageSize);
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    protected MessageSystemExperiencePresenter createPresenter(Context mContext) {
        return new MessageSystemExperiencePresenter(mContext);
    }

    @Override
    public void getMessageByExperienceSuccess(SystemExperienceMessageInfo info) {

        // Ends the pull-to-refresh indicator before the banner is shown.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner after 2000 ms. The checks skip the animation once the
        // fragment is no longer attached or its view has been destroyed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Clearing here makes a refresh discard every page appended by earlier load-more calls.
        mList.clear();
        if ((info.getRows() == null || info.getRows().size() == 0) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        // The empty-state panel is visible exactly when this result carries no rows.
        if (info != null && info.getRows() != null && info.getRows().size() != 0) {
            mLlRvcommonNotData.setVisibility(View.GONE);
        } else {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }
        if (info != null && (info.getRows() != null && info.getRows().size() != 0)){
            mList.addAll(info.getRows());
        }
        if (mAdapter == null){
            // The adapter also receives this fragment, so it can reach onClickToDetail.
            mAdapter = new MessageSystemExperienceAdapter(R.layout.item_message_system_experience, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
        
    }

    @Override
    public void loadMoreGetMessageByExperience(SystemExperienceMessageInfo info) {
        // Stops the load-more spinner whether or not the page brought rows.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (info.getRows() != null && info.getRows().size() != 0){
            mList.addAll(info.getRows());
            if (mAdapter == null){
                mAdapter = new MessageSystemExperienceAdapter(R.layout.item_message_system_experience, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            }else {
                mAdapter.notifyDataSetChanged();
            }
        }else {
            // An empty page signals the end of the data: the footer switches to its no-more-data
            // state and mList stays unchanged.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null, which is why the delayed banner runnable checks
        // mTvRvcommonUpdateText before using it.
        unbinder.unbind();
    }

    /**
     * Opens MyRankActivity; it takes no row data, so every item leads to the same screen.
     */
    public void onClickToDetail(){
        openActivity(MyRankActivity.class);
    }
}
