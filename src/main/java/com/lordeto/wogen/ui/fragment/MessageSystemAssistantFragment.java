/*
 * Shows a page-by-page list of system assistant messages in a RecyclerView wrapped in a
 * SmartRefreshLayout. onCreateView binds the views, runs initPage and then initView, which sends
 * the first request to the presenter and registers pull-to-refresh (back to page 1) and load-more
 * (next page) handlers. The presenter answers through getMessageByActivitySuccess, which replaces
 * the rows in mList, or through loadMoregetMessageByActivity, which appends to them. Both then
 * either create the adapter over mList or notify it. page and pageSize are inherited state that
 * the listeners change between requests, and onClickToActivityDetail picks which detail screen to
 * open for a row.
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
import com.lordeto.wogen.adapter.Message.MessageSystemAssistantAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.SystemAssistantMessageInfo;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.hybrid.ActivityMemberActivity;
import com.lordeto.wogen.ui.presenter.MessageSystemAssistantPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class MessageSystemAssistantFragment extends BaseFragment<MessageContract.MessageSystemAssistantView, MessageSystemAssistantPresenter>
        implements MessageContract.MessageSystemAssistantView {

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
     * Null until a response callback creates it, and kept when the view is destroyed, because
     * onDestroyView does not clear it.
     */
    MessageSystemAssistantAdapter mAdapter;
    /**
     * The rows on screen. The callbacks change this list in place and then notify the adapter that
     * was constructed with it, rather than handing over a new list.
     */
    List<SystemAssistantMessageInfo.Rows> mList = new ArrayList<>();

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);
        // Must run before initView, which uses the bound RecyclerView and refresh layout; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initPage();
        initView();
        return view;
    }

    @Override
    protected MessageSystemAssistantPresenter createPresenter(Context context) {
        return new MessageSystemAssistantPresenter(context);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // Non-null only when the view is rebuilt after data already arrived, so the new
        // RecyclerView reuses the existing adapter and its rows.
        if (mAdapter != null) {
            mRvRvcommon.setAdapter(mAdapter);
        }
        // The initial load uses whatever page and pageSize hold after initPage.
        mPresenter.getMessageByActivity(page, pageSize);
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging, so the next load-more asks for page 2 again.
                page = 1;
                mPresenter.getMessageByActivity(page, pageSize);
            }
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Advance before asking: after pages 1 and 2 were requested, the next pull
                // requests page 3.
                page = page + 1;
                mPresenter.getMessageByActivity(page, pageSize);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null, which is what the null check in the delayed banner
        // task relies on.
        unbinder.unbind();
    }

    @Override
    public void getMessageByActivitySuccess(final SystemAssistantMessageInfo messageInfo) {
        // Ends the header animation whether this response followed a pull or the initial load.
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
        // A success response replaces the rows: old ones are dropped before new ones are added, so
        // 20 shown rows and a response of 5 leave 5.
        mList.clear();
        // When the response has no rows, the adapter is told now, so previously shown rows vanish.
        if (messageInfo == null || messageInfo.getRows() == null || messageInfo.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty-state layout appears for a null response, null rows or zero rows, and is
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


        // The first response that reaches here creates the adapter over mList and attaches it;
        // later ones only notify it.
        if (mAdapter == null) {
            mAdapter = new MessageSystemAssistantAdapter(R.layout.item_message_system_activity_assistant, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoregetMessageByActivity(SystemAssistantMessageInfo messageInfo) {
        // Stops the footer's loading state before the result is checked.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // A page with no rows switches the footer to its no-more-data state, so further load-more
        // gestures stop, and the rows already shown stay.
        if (messageInfo.getRows() != null && messageInfo.getRows().size() != 0) {

            mList.addAll(messageInfo.getRows());
            if (mAdapter == null) {
                mAdapter = new MessageSystemAssistantAdapter(R.layout.item_message_system_activity_assistant, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        }
    }


    /**
     * Opens a detail screen for one row, checked in order. Type 28 goes to ActivityMemberActivity
     * with a route such as "#/activity_member?id=57" for associate id 57. Otherwise, is_system
     * equal to 1 opens OfficialActivityDetailActivity with only id_data, and any other or missing
     * is_system opens OrdinaryActivityDetailActivity with id_data and userid_data.
     */
    public void onClickToActivityDetail(SystemAssistantMessageInfo.Rows item) {
        if (item.getType() == 28) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_page_jump", "#/activity_member?id=" + item.getAssociate_id());
            openActivity(ActivityMemberActivity.class, bundle);

        } else {
            // The null check is needed because comparing the boxed value with 1 unboxes it, which
            // would throw on null.
            if (item.getIs_system() != null) {
                if (item.getIs_system() == 1) {
                    Intent intent = new Intent(getContext(), OfficialActivityDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id_data", String.valueOf(item.getAssociate_id()));

                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id_data", String.valueOf(item.getAssociate_id()));
                    // The user id comes from stored user info: associate id 57 and user id 9 give
                    // id_data "57" and userid_data "9".
                    bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            } else {

                Intent intent = new Intent(getContext(), OrdinaryActivityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_data", String.valueOf(item.getAssociate_id()));
                bundle.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }

    }
}
