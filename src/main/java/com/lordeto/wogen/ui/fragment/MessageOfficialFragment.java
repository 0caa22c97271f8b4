/*
 * Shows a paged list of system activity messages with pull-to-refresh and load-more. onCreateView
 * inflates and binds the layout, then initView sets up the list and requests the first page
 * through the presenter. Refresh asks for page 1 again and load-more asks for the next page. The
 * presenter answers through getMessageBySystemActivitySuccess, which replaces the list contents,
 * or loadMoregetMessageBySystemActivity, which appends to them. mList is changed in place and
 * mAdapter is refreshed after each change. Tapping a type 12 item opens its detail screen.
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
import com.lordeto.wogen.adapter.Message.MessageOfficialAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.SystemActivityInfo;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageOfficialPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MessageOfficialFragment extends BaseFragment<MessageContract.MessageOfficialView, MessageOfficialPresenter> implements MessageContract.MessageOfficialView {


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
    Unbinder mUnbinder;


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        // Must come before initPage and initView, since initView uses the bound list and refresh
        // layout.
        mUnbinder = ButterKnife.bind(this, root);
        // initPage runs before initView, whose first request reads page and pageSize.
        initPage();
        initView();

        return root;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // The first request is sent before the listeners are attached, and its reply arrives
        // through the success callback.
        mPresenter.getMessageBySystemActivity(page, pageSize);
        //下拉刷新逻辑
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts paging, so a later load-more asks for page 2.
                page = 1;
                mPresenter.getMessageBySystemActivity(page, pageSize);
            }
        });
        //上拉加载逻辑
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the shared page counter before requesting. After the first page,
                // successive load-mores ask for pages 2, 3 and so on.
                page++;
                mPresenter.getMessageBySystemActivity(page, pageSize);
            }
        });
    }

    /**
     * Created on the first reply that reaches the code below, then reused and only notified.
     */
    MessageOfficialAdapter mAdapter;
    /**
     * Backing rows shown by mAdapter. It is filled in place, with clear and addAll, and never
     * reassigned.
     */
    List<SystemActivityInfo.Rows> mList = new ArrayList<>();

    @Override
    protected MessageOfficialPresenter createPresenter(Context context) {
        return new MessageOfficialPresenter(context);
    }


    @Override
    public void getMessageBySystemActivitySuccess(SystemActivityInfo info) {
        // Stops the refresh spinner whether or not rows came back.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner after 2000 ms. The checks skip the exit animation once the
        // fragment is no longer attached or its view has been destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != getActivity() && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }

            }
        }, 2000);
        // A successful reply replaces the list rather than appending to it.
        mList.clear();
        // When the reply is empty, this updates an existing adapter so the rows just cleared
        // disappear from the screen.
        if ((info == null || info.getRows() == null || info.getRows().size() == 0) && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The empty-state layout shows only when the reply has no rows.
        if (info == null || info.getRows() == null || info.getRows().size() == 0) {
            //没有数据显示
            mLlRvcommonNotData.setVisibility(View.VISIBLE);

        } else {
            //有数据显示
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        // Only a non-empty reply refills the list.
        if (info != null && (info.getRows() != null && info.getRows().size() != 0)) {
            mList.addAll(info.getRows());
        }
        // On the first reply the adapter is created with mList and this fragment, which receives
        // onClickToJump. Later replies only notify it.
        if (mAdapter == null) {
            mAdapter = new MessageOfficialAdapter(R.layout.item_message_official, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoregetMessageBySystemActivity(SystemActivityInfo info) {
        // Stops the load-more indicator before the result is applied.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // An empty page marks the end of the data, so the footer stops offering load-more.
        if (info.getRows() != null && info.getRows().size() != 0) {
            mList.addAll(info.getRows());
            if (mAdapter == null) {
                mAdapter = new MessageOfficialAdapter(R.layout.item_message_official, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The delayed banner task checks for null because of this.
        mUnbinder.unbind();
    }

    /**
     * Only type 12 rows react. For a row with type 12 and associate_id 345, this puts "345" under
     * "id_data" and starts OfficialActivityDetailActivity with request code 12. Rows of any other
     * type do nothing.
     */
    public void onClickToJump(SystemActivityInfo.Rows rows) {
        if (rows.getType() == 12) {
            Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_data", String.valueOf(rows.getAssociate_id()));
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

}
