/*
 * Shows a paged list of system contribution messages, with the same layout, refresh and load-more
 * flow as the assistant message screen. onCreateView binds the views and runs initPage and then
 * initView, which requests the current page and wires pull-to-refresh to page 1 and load-more to
 * the next page. getMessageByContributionSuccess replaces mList with the response rows and
 * loadMoregetMessageByContribution appends them. Both then create or notify the adapter built over
 * mList, and onClickToDetail opens the team contribution screen when the stored user has a team.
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
import com.lordeto.wogen.adapter.Message.MessageSystemContributionAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.SystemContributionMessageInfo;
import com.lordeto.wogen.ui.activity.MessageTeamContributionActivity;
import com.lordeto.wogen.ui.presenter.MessageSystemContributionPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MessageSystemContributionFragment extends BaseFragment<MessageContract.MessageSystemContributionView, MessageSystemContributionPresenter>
        implements MessageContract.MessageSystemContributionView {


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
    Unbinder unbinder;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    /**
     * Created by the first response callback that runs, then reused and notified; onDestroyView
     * leaves it set.
     */
    MessageSystemContributionAdapter mAdapter;
    /**
     * The rows on screen. They are changed in place and followed by a notify, never replaced by
     * another list.
     */
    List<SystemContributionMessageInfo.Rows> mList = new ArrayList<>();

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        // Bind first, because initView reads the RecyclerView and refresh layout fields that this
        // fills.
        unbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    @Override
    protected MessageSystemContributionPresenter createPresenter(Context context) {
        return new MessageSystemContributionPresenter(context);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // The first request uses the page and pageSize values left by initPage.
        mPresenter.getMessageByContribution(page, pageSize);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, so after reaching page 4 the next
                // load-more asks for page 2.
                page = 1;
                mPresenter.getMessageByContribution(page, pageSize);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Increment before the request so that each load-more asks for the page after the
                // last one requested.
                page = page + 1;
                mPresenter.getMessageByContribution(page, pageSize);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the delayed banner task checks before it touches the text
        // view.
        unbinder.unbind();
    }

    @Override
    public void getMessageByContributionSuccess(SystemContributionMessageInfo messageInfo) {
        // Stops the refresh header, whether the response follows a pull or the first load.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner 2000 ms after it slides in. The checks skip the hide if the
        // fragment is no longer attached or its view has been destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // The previous rows are dropped here, so 15 shown and 3 received leaves 3.
        mList.clear();
        // With no rows, the adapter is notified at once so that stale rows disappear.
        if (messageInfo.getRows() == null || messageInfo.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty-state layout shows when the response, its rows or their count is empty, and is
        // hidden otherwise.
        if (messageInfo == null || messageInfo.getRows() == null || messageInfo.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (messageInfo != null) {
            if (messageInfo.getRows() != null && messageInfo.getRows().size() != 0) {
                mList.addAll(messageInfo.getRows());
            }

        }


        // Only the first result attaches an adapter; after that, a notify redraws from mList.
        if (mAdapter == null) {
            mAdapter = new MessageSystemContributionAdapter(R.layout.item_message_system_contribution, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoregetMessageByContribution(SystemContributionMessageInfo messageInfo) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // Rows are appended, so 10 shown plus 10 received gives 20; an empty page instead puts the
        // footer in its no-more-data state.
        if (messageInfo.getRows() != null && messageInfo.getRows().size() != 0) {

                mList.addAll(messageInfo.getRows());
            if (mAdapter == null) {
                mAdapter = new MessageSystemContributionAdapter(R.layout.item_message_system_contribution, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * Needs a stored team id that is neither null nor 0. It is passed as intent_key_detail with
     * the "#/contribution" route; otherwise showMessage shows a fixed notice and nothing opens.
     */
    public void onClickToDetail() {
        // The null test must come first, because comparing the boxed team id with 0 unboxes it.
        if (PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != null && PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId() != 0){
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_detail", PreferencesUtil.getInstance().getUserInfo(getContext()).getTeamId());
            bundle.putString("intent_key_page_jump", "#/contribution");
            openActivity(MessageTeamContributionActivity.class,bundle);
        }else {
            showMessage("您还没有救援队");
        }

    }
}
