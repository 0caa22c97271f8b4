/*
 * Shows a paged list of like messages (message type 4) with pull-to-refresh and load-more, and
 * opens the liked item when a row is tapped. It follows the same request flow as the
 * follower-message fragment: initView requests a page, the first-page callback rebuilds mList, and
 * load-more appends to it. A tap on a row of type 0 first asks the presenter whether that dynamic
 * still exists; existDynamicSuccess then either opens it or removes its rows. A tap on a row of
 * type 1 opens the strategy detail screen at once.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.Message.MessageDynamicLikeAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicLikeInfo;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageDynamicLikePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * @类说明 消息-动态喜欢
 */
public class MessageDynamicLikeFragment extends BaseFragment<MessageContract.MessageDynamicLikeView, MessageDynamicLikePresenter> implements MessageContract.MessageDynamicLikeView {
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
    MessageDynamicLikeAdapter mAdapter;

    /**
     * Passed to the adapter when the adapter is built; cleared and refilled on page 1 and appended
     * to on load-more.
     */
    List<MessageDynamicLikeInfo.Rows> mList = new ArrayList<>();


    @Override
    protected MessageDynamicLikePresenter createPresenter(Context context) {
        return new MessageDynamicLikePresenter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);

        mUnbinder = ButterKnife.bind(this, root);

        initPage();

        initView();

        return root;
    }

    private void initView() {
        //设置RecyclerView的排列方式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // The fragment, and so mAdapter, can outlive its view; attaching the kept adapter lets a
        // recreated RecyclerView show the earlier rows while the new request is pending.
        if (mAdapter != null) {
            mRvRvcommon.setAdapter(mAdapter);
        }

        //获取点赞消息列表
        mPresenter.getMessageByDynamicLike(4, page, pageSize);

        //下拉刷新
        mSmartrefreshlayoutRvcommon.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // A refresh returns to page 1; load-more below increments page before it requests, so
            // page always names the page being asked for.
            page = 1;
            mPresenter.getMessageByDynamicLike(4, page, pageSize);
        });

        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            page = page + 1;
            mPresenter.getMessageByDynamicLike(4, page, pageSize);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void getMessageByDynamicLikeSuccess(MessageDynamicLikeInfo messageDynamicLikeInfo) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(() -> {
            // Once onDestroyView has unbound the views this field is null, so the check skips the
            // hide.
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        // Clearing before the emptiness checks means an empty response empties the screen.
        mList.clear();
        if (messageDynamicLikeInfo.getRows() == null
                || messageDynamicLikeInfo.getRows().size() == 0) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (messageDynamicLikeInfo == null || messageDynamicLikeInfo.getRows() == null
                || messageDynamicLikeInfo.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (messageDynamicLikeInfo != null
                && (messageDynamicLikeInfo.getRows() != null
                && messageDynamicLikeInfo.getRows().size() != 0)) {
            mList.addAll(messageDynamicLikeInfo.getRows());
        }
        // Only a null adapter triggers creation here, because initView has already reattached any
        // adapter kept from an earlier view.
        if (mAdapter == null) {
            mAdapter = new MessageDynamicLikeAdapter(R.layout.item_message_dynamic_like, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoregetMessageByDynamicLike(MessageDynamicLikeInfo messageDynamicLikeInfo) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (messageDynamicLikeInfo.getRows() == null
                || messageDynamicLikeInfo.getRows().size() == 0) {
            // An empty page switches the footer to its no-more-data state; page has already been
            // advanced by the load-more listener.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            mList.addAll(messageDynamicLikeInfo.getRows());

            if (mAdapter == null) {
                mAdapter = new MessageDynamicLikeAdapter(R.layout.item_message_dynamic_like, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onClickToDynamicDetail(MessageDynamicLikeInfo.Rows rows) {
        // Type 0 rows need an existence check before anything opens; type 1 rows open the strategy
        // detail directly; any other type does nothing.
        if (rows.getAssociate_arr().getType() == 0) {
            mPresenter.existDynamic(rows.getAssociate_id().longValue());
        } else if (rows.getAssociate_arr().getType() == 1) {
            Intent intent = new Intent(getContext(), WarZoneRaiderDetailActivity.class);
            Bundle data = new Bundle();
            data.putString("jumpourl_data", "#/strategy_detail");
            // The current user's id comes from the local cache and travels as a string, like the
            // article id.
            data.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            data.putString("articeid_data", String.valueOf(rows.getAssociate_id()));
            intent.putExtras(data);
            startActivityForResult(intent, 12);
        }
    }

    @Override
    public void existDynamicSuccess(Boolean isExist, Long dynamicId) {
        // isExist false means the dynamic has been deleted: the user sees a notice and every row
        // pointing to it is removed.
        if (isExist) {
            Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
            Bundle data = new Bundle();
            data.putString("jumpurl_data", "#/dynamic");
            data.putString("dynamicid_data", String.valueOf(dynamicId));
            data.putString("userid_data", String.valueOf(PreferencesUtil.getInstance().getUserInfo(getContext()).getId()));
            intent.putExtras(data);
            startActivityForResult(intent, 12);
        } else {
            showMessage("动态已删除");
            // The loop runs backwards so that removing index i does not shift rows it has yet to
            // visit; with matches at indexes 1 and 2, index 2 goes first and index 1 still points
            // to the right row.
            for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
                MessageDynamicLikeInfo.Rows item = mAdapter.getData().get(i);
                // Comparing longValue() values avoids comparing the boxed Long objects by
                // reference.
                if (dynamicId.longValue() == item.getAssociate_id().longValue()) {
                    mAdapter.remove(i);
                }
            }
        }

    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }
}
