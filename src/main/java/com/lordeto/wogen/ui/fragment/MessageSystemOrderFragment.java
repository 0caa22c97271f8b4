/*
 * Shows the paged list of order messages in the system-message area. onCreateView inflates a
 * shared refreshable RecyclerView layout, binds its views and asks the presenter for the first
 * page. Pull-to-refresh resets page to 1 and load-more advances it. The presenter answers through
 * getMessageByOrderSuccess, which replaces the contents of mList, or through
 * loadMoreGetMessageByOrder, which appends to it. Tapping an item first fetches a
 * comment-experience string and then opens the web order-detail screen.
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
import com.lordeto.wogen.adapter.Message.MessageSystemOrderAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.SystemOrderMessageInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.presenter.MessageSystemOrderPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页 系统消息 订单消息 页面
 */
public class MessageSystemOrderFragment extends BaseFragment<MessageContract.MessageSystemOrderView, MessageSystemOrderPresenter> implements MessageContract.MessageSystemOrderView {

    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    Unbinder mUnbinder;

    /**
     * Created from the first result that arrives and then reused. It was built with mList, so
     * mList is only cleared and refilled, never reassigned.
     */
    MessageSystemOrderAdapter mAdapter;
    List<SystemOrderMessageInfo.Rows> mList = new ArrayList<>();


    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        // initPage runs before initView, and initView's first request already reads page and
        // pageSize.
        initPage();
        initView();
        return mView;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // The first page is requested as soon as the view is built; its result arrives in
        // getMessageByOrderSuccess.
        mPresenter.getMessageByOrder(page,pageSize);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1. The success callback then clears mList, so
                // old rows are replaced rather than duplicated.
                page = 1;
                mPresenter.getMessageByOrder(page,pageSize);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request is sent, so after the first page the next
                // load-more asks for page 2, and its rows are appended in
                // loadMoreGetMessageByOrder.
                page++;
                mPresenter.getMessageByOrder(page,pageSize);
            }
        });

    }

    @Override
    protected MessageSystemOrderPresenter createPresenter(Context context) {
        return new MessageSystemOrderPresenter(context);
    }

    @Override
    public void getMessageByOrderSuccess(SystemOrderMessageInfo systemOrderMessageInfo) {
        // Stops the refresh spinner, then slides the update banner in from the top.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        // Hides the update banner after 2000 ms. The checks skip the hide once the fragment has
        // left its activity or its view has been destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity()!=null && mTvRvcommonUpdateText!=null){
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        },2000);
        // mList is emptied on every success, so the rows shown are only those in this response.
        mList.clear();
        // When this response has no rows, an adapter that already exists is notified at once that
        // its list is now empty. The adapter branch below then notifies it again.
        if (systemOrderMessageInfo.getRows()==null || systemOrderMessageInfo.getRows().size()==0){
            if (mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }
        }
        // The no-data placeholder is visible only when the response has no rows.
        if (systemOrderMessageInfo!=null && systemOrderMessageInfo.getRows()!=null && systemOrderMessageInfo.getRows().size()!=0) {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }else {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }
        if (systemOrderMessageInfo!=null && (systemOrderMessageInfo.getRows()!=null&&systemOrderMessageInfo.getRows().size()!=0)) {
            mList.addAll(systemOrderMessageInfo.getRows());
        }
        // The adapter is created on the first result; afterwards it is attached to the current
        // RecyclerView when needed and told about changes to mList.
        if (mAdapter == null){
            mAdapter = new MessageSystemOrderAdapter(R.layout.item_message_system_order,mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else{
            if (mRvRvcommon.getAdapter() != mAdapter){
                mRvRvcommon.setAdapter(mAdapter);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetMessageByOrder(SystemOrderMessageInfo systemOrderMessageInfo) {
        // Stops the load-more spinner. A non-empty page is appended after the rows already shown,
        // so 10 existing rows plus 10 new ones give 20. A null or empty page switches the footer
        // to its no-more-data state instead.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (systemOrderMessageInfo.getRows() != null && systemOrderMessageInfo.getRows().size()!=0) {
            mList.addAll(systemOrderMessageInfo.getRows());
        if (mAdapter == null){
            mAdapter = new MessageSystemOrderAdapter(R.layout.item_message_system_order,mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
        }else{
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings after the base class's teardown. The delayed banner task checks
        // mTvRvcommonUpdateText for null because its hide can run after this point.
        mUnbinder.unbind();
    }

    /**
     * Called with the tapped row. The detail screen opens only after getCommentExperience
     * succeeds, and only when order_type is 0 or 1. Failures and login timeouts do nothing.
     */
    public void onClickToOrderDetail(SystemOrderMessageInfo.Rows item){
        OrderDataSourceRemote.getInstance(getContext()).getCommentExperience(new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if (item.getOrder_type() == 0 || item.getOrder_type() == 1){
                    Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
                    Bundle mbundle = new Bundle();
                    // The string returned by getCommentExperience travels as integral_data, while
                    // the order type and associate id are sent as strings.
                    mbundle.putString("jumpourl_data", "#order_detail");
                    mbundle.putString("integral_data", data);
                    mbundle.putString("is_activity_data", String.valueOf(item.getOrder_type()));
                    mbundle.putString("orderid_data", String.valueOf(item.getAssociate_id()));
                    mbundle.putSerializable("messagejump_data", 1);
                    mbundle.putInt("orderlistflag_data", 1);
                    intent.putExtras(mbundle);
                    // Request code 12 marks this launch when its result returns to the fragment.
                    startActivityForResult(intent,12);
                }
            }

            @Override
            public void callbackFail(String data) {

            }

            @Override
            public void onLoginTimeOut() {

            }
        });
    }
}
