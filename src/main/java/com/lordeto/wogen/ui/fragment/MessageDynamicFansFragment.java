/*
 * Shows a paged list of follower messages (message type 3) with pull-to-refresh and load-more, and
 * lets the user follow or unfollow each listed user. onCreateView binds the views, then initView
 * sends the first request and wires refresh and load-more to the inherited page and pageSize
 * counters. The presenter answers through getMessageByDynamicFansSuccess, which rebuilds mList, or
 * loadMoreGetMessageByDynamicFans, which appends to it. mList is handed to the adapter, so every
 * change to it is followed by notifyDataSetChanged. Follow taps pass through showHint, which asks
 * for confirmation only before an unfollow, then onClickToAttentionOrCancel; the success callbacks
 * rewrite fan_status in mList and redraw.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lordeto.wogen.adapter.Message.MessageDynamicFansAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicFansInfo;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.presenter.MessageDynamicFansPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * @类说明 消息-动态粉丝
 */
public class MessageDynamicFansFragment extends BaseFragment<MessageContract.MessageDynamicFansView, MessageDynamicFansPresenter> implements MessageContract.MessageDynamicFansView {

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
     * Holds the ButterKnife binding from onCreateView; onDestroyView releases it, which nulls
     * every bound view field.
     */
    Unbinder mUnbinder;
    MessageDynamicFansAdapter mAdapter;

    /**
     * Replaced each time showHint opens a confirmation, so the cancel and confirm listeners act on
     * whichever popup is current.
     */
    PopupWindow mPopupWindow;

    /**
     * Rows currently shown. The first-page callback clears and refills it, load-more appends to
     * it, and the follow callbacks edit its items in place.
     */
    List<MessageDynamicFansInfo.Rows> mList = new ArrayList<>();

    @Override
    protected MessageDynamicFansPresenter createPresenter(Context context) {
        return new MessageDynamicFansPresenter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recyclerview_message_common, container, false);

        // Binding must come before initView, because initView uses the bound RecyclerView and
        // refresh layout.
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

        //获取粉丝消息列表
        mPresenter.getMessageByDynamicFans(3, page, pageSize);

        //下拉刷新
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, whatever page load-more had reached.
                page = 1;
                mPresenter.getMessageByDynamicFans(3, page, pageSize);
            }
        });

        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so it always names the page being asked
                // for: after a refresh sets it to 1, the next load-more requests page 2. It is not
                // rolled back when that page comes back empty.
                page = page + 1;
                mPresenter.getMessageByDynamicFans(3, page, pageSize);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void getMessageByDynamicFansSuccess(MessageDynamicFansInfo messageDynamicFansInfo) {
        // Also stops the header for the first request from initView, which was not started by a
        // pull.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        // The update banner slides in here; the delayed task below slides it out again.
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The hide runs 2000 ms later, and the checks skip it once the fragment is no
                // longer attached or its view has been destroyed.
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Clearing first means an empty or missing row list leaves the screen empty instead of
        // keeping old rows.
        mList.clear();
        if (messageDynamicFansInfo.getRows() == null
                || messageDynamicFansInfo.getRows().size() == 0) {
            // With an empty response no adapter is built below if none exists, so only an existing
            // adapter needs a redraw.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        if (messageDynamicFansInfo == null || messageDynamicFansInfo.getRows() == null
                || messageDynamicFansInfo.getRows().size() == 0) {
            // The no-data placeholder depends only on this response, even when older pages had
            // rows.
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (messageDynamicFansInfo != null
                && (messageDynamicFansInfo.getRows() != null
                && messageDynamicFansInfo.getRows().size() != 0)) {
            mList.addAll(messageDynamicFansInfo.getRows());
        }
        // The adapter is created on the first successful response for each view and reused after that.
        if (mAdapter == null || mRvRvcommon.getAdapter() == null) {
            mAdapter = new MessageDynamicFansAdapter(R.layout.item_attention_list, mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetMessageByDynamicFans(MessageDynamicFansInfo messageDynamicFansInfo) {
        // Stops the footer animation in every case, including when the response is empty.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (messageDynamicFansInfo.getRows() == null
                || messageDynamicFansInfo.getRows().size() == 0) {
            // An empty page puts the footer into its no-more-data state, which ends further
            // load-more attempts.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            mList.addAll(messageDynamicFansInfo.getRows());

            // An adapter is built here only if no first-page response has built one yet.
            if (mAdapter == null) {
                mAdapter = new MessageDynamicFansAdapter(R.layout.item_attention_list, mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * fan_status 0 follows at once with no dialog; 1 or 2 asks for confirmation before
     * unfollowing; any other value does nothing.
     */
    public void showHint(MessageDynamicFansInfo.Rows rows) {
        if (rows.getUser_info().getFan_status() == 0) {
            onClickToAttentionOrCancel(rows);
        } else if (rows.getUser_info().getFan_status() == 1 || rows.getUser_info().getFan_status() == 2) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_attention_or_fan_hint, null);

            TextView cancelVeiw = view.findViewById(R.id.ll_pop_attention_or_fan_cancel);
            TextView confirmView = view.findViewById(R.id.ll_pop_attention_or_fan_confirm);

            cancelVeiw.setOnClickListener((View v) -> {
                mPopupWindow.dismiss();
            });

            // Confirm runs the same follow/unfollow choice as a direct tap, then closes the popup.
            confirmView.setOnClickListener((View v) -> {
                onClickToAttentionOrCancel(rows);
                mPopupWindow.dismiss();
            });

            mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);

            //弹窗显示时背景变暗
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            // Dims the host window to 30% opacity while the popup is open; the dismiss listener
            // restores 1.0, however the popup closes.
            lp.alpha = 0.3f;
            getActivity().getWindow().setAttributes(lp);

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1f;
                    getActivity().getWindow().setAttributes(lp);
                }
            });

            //设置显示的背景图
            ColorDrawable dw = new ColorDrawable(0x00000000);
            mPopupWindow.setBackgroundDrawable(dw);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);

            //弹出窗口显示
            if (!mPopupWindow.isShowing()) {
                // The popup is centred over mRtlRvcommon.
                mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Uses the same split as showHint: 0 means not yet followed, 1 or 2 means followed.
     */
    public void onClickToAttentionOrCancel(MessageDynamicFansInfo.Rows rows) {
        // The success callbacks update every row with the reply's user id, not just the tapped one.
        if (rows.getUser_info().getFan_status() == 0) {
            //关注该用户
            mPresenter.attentionUser(rows.getUser_info().getId());
        } else if (rows.getUser_info().getFan_status() == 1 || rows.getUser_info().getFan_status() == 2) {
            //取消关注该用户
            mPresenter.cancelAttention(rows.getUser_info().getId());
        }
    }

    /**
     * flag_data is 0 when the tapped user is the locally cached user and 1 otherwise; for example,
     * a local id of 42 and a row id of 42 give 0. equals compares the boxed Integer values, not
     * references.
     */
    public void onClickToUserPage(MessageDynamicFansInfo.Rows rows) {
        //获得本地缓存中的用户id
        Integer localId = PreferencesUtil.getInstance().getUserInfo(getContext()).getId();

        Bundle data = new Bundle();
        data.putInt("userid_data", rows.getUser_info().getId());
        data.putInt("flag_data", localId.equals(rows.getUser_info().getId()) ? 0 : 1);
        openActivity(PersonalDetailActivity.class, data);
    }

    /**
     * A reply with isAttention 1 sets fan_status 2 and isAttention 0 sets it to 1; any other value
     * leaves the row as it was. Either way the next tap on that row goes to the
     * confirm-to-unfollow path.
     */
    @Override
    public void attentionUserSuccess(AttentionListOperateBackInfo info) {
        for (MessageDynamicFansInfo.Rows item : mList) {
            if (item.getUser_info().getId().equals(info.getUserId())) {
                if (info.getIsAttention() == 1) {
                    item.getUser_info().setFan_status(2);
                } else if (info.getIsAttention() == 0) {
                    item.getUser_info().setFan_status(1);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelAttentionSuccess(AttentionListOperateBackInfo info) {
        for (MessageDynamicFansInfo.Rows item : mList) {
            if (item.getUser_info().getId().equals(info.getUserId())) {
                // 0 marks the user as not followed, so the next tap follows again without a
                // dialog.
                item.getUser_info().setFan_status(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }
}
