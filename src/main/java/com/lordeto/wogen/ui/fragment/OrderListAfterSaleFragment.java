/*
 * Lists orders in a pull-to-refresh, load-more RecyclerView; each request goes to the presenter
 * with the fixed first argument 5 and the current page. Refresh results replace the contents of
 * mList and load-more results are appended to it; that one list is shared with a single adapter,
 * which gets this fragment so that row buttons can call the public action methods. Most actions
 * first record the chosen order in mOrderListAdapterInfo, then open a dialer, chat, popup or
 * activity, launching activities with request code 12. onActivityResult updates matching rows
 * locally by order id and then reloads page 1.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.OrderListAfterSaleAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.entity.ApplyRefundSuccessInfo;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveActivity;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.OrderListActivity;
import com.lordeto.wogen.ui.activity.OrderPushCommentActivity;
import com.lordeto.wogen.ui.activity.RefundActivity;
import com.lordeto.wogen.ui.activity.RefundApplyActivity;
import com.lordeto.wogen.ui.activity.hybrid.CancelActivityActivity;
import com.lordeto.wogen.ui.presenter.OrderListAfterSalePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for OrderListAfterSalePresenter, which reports back through the overridden
 * callbacks; the host activity must be an OrderListActivity, because several methods cast
 * getActivity() to it to read intergal.
 */
public class OrderListAfterSaleFragment extends BaseFragment<OrderContract.OrderListAfterSaleView, OrderListAfterSalePresenter> implements OrderContract.OrderListAfterSaleView {
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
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

    /**
     * The adapter is built over this same list instance, so rows are changed in place (clear, add,
     * status setters) and the list is never reassigned; otherwise notifyDataSetChanged would
     * refresh stale data.
     */
    List<OrderListAdapterInfo> mList = new ArrayList<>();
    Unbinder mUnbinder;
    // 适配器
    OrderListAfterSaleAdapter mAdapter;
    // 当前操作的订单
    OrderListAdapterInfo mOrderListAdapterInfo;
    // 取消订单弹窗
    PopupWindow mPopupWindow;


    @Override
    public void showMsg(String message) {
        showMessage(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shared RecyclerView layout without attaching it, because the fragment
        // manager attaches the returned view.
        View v = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        // Binding must happen before initView, which uses the bound views; the returned Unbinder
        // is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, v);

        initPage();

        initView();

        return v;
    }

    private void initView() {

        // The layout's view_rvcommon view is hidden on this screen.
        mViewRvcommon.setVisibility(View.GONE);

        // 下拉刷新
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, so the reply starts the list over instead
                // of appending.
                page = 1;
                mPresenter.getVenueOrderList(5, page, pageSize);
            }
        });
        // 上拉加载更多
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so after the first load the next pull asks
                // for page 2; it is not rolled back when that page comes back empty.
                page++;
                mPresenter.getVenueOrderList(5, page, pageSize);
            }
        });

        // Lays out order rows in a single vertical column.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layoutManager);

        // 获取订单列表
        mPresenter.getVenueOrderList(5, page, pageSize);
    }

    @Override
    protected OrderListAfterSalePresenter createPresenter(Context context) {
        // Each fragment instance gets its own presenter built from the context.
        return new OrderListAfterSalePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views become null after this; the delayed hint-hiding task checks getActivity
        // and the hint view before touching them.
        mUnbinder.unbind();
        // Dropping the adapter means the next successful load after the view is recreated builds a
        // new adapter and sets it on the new RecyclerView, instead of only notifying an adapter
        // attached to the destroyed one.
        mAdapter = null;
    }

    @Override
    public void getVenueOrderListSuccess(OrderListInfo orderListInfo) {
        // Stops the header's refreshing state before the list is rebuilt.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        // 显示刷新提示
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        // The refresh hint slides in here and is hidden by the delayed task 2000 ms later.
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // 2秒后隐藏刷新提示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 防止空指针崩溃
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    // Only runs the slide-out when the fragment is still attached and the bound
                    // hint view still exists.
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Every first-page success replaces the whole list: old rows are removed here and the new
        // rows are added below.
        mList.clear();
        // 刷新适配器
        if (orderListInfo.getRows() == null || orderListInfo.getRows().size() == 0) {
            // With an empty reply the list has just been emptied, so an existing adapter is told
            // right away in order to drop its old rows.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // Shows the empty-state placeholder when rows are null or empty and hides it otherwise.
        if (orderListInfo == null || (orderListInfo.getRows() == null || orderListInfo.getRows().size() == 0)) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (orderListInfo != null && orderListInfo.getRows() != null && orderListInfo.getRows().size() != 0) {
            // Each row is wrapped for the adapter: activity_id 0 gives item type 0, and any other
            // value gives type 1 (activity_id 37 gives type 1).
            for (OrderListInfo.Rows rows : orderListInfo.getRows()) {
                OrderListAdapterInfo adapterInfo = new OrderListAdapterInfo();
                if (rows.getActivity_id() == 0) {
                    // 场馆订单
                    adapterInfo.setItemType(0);
                } else {
                    // 活动订单
                    adapterInfo.setItemType(1);
                }
                adapterInfo.setRows(rows);
                // Copies the host activity's intergal value into every row at load time.
                adapterInfo.setIntergal(((OrderListActivity) getActivity()).intergal);
                mList.add(adapterInfo);
            }
        }

        // The first successful load creates the adapter and passes this fragment so rows can call
        // back into it; later loads only notify.
        if (mAdapter == null) {
            mAdapter = new OrderListAfterSaleAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadMoreGetVenueOrderList(OrderListInfo orderListInfo) {
        // Ends the footer's loading state whatever the reply holds.
        mSmartrefreshlayoutRvcommon.finishLoadMore();

        // 没有更多数据
        if (orderListInfo.getRows() == null || orderListInfo.getRows().size() == 0) {
            // An empty page switches the footer to its no-more-data state and leaves mList as it
            // was.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
        } else {
            if (orderListInfo != null && (orderListInfo.getRows() == null || orderListInfo.getRows().size() == 0)) {
            } else {
                // Appends the new page after the rows already shown, using the same item-type
                // mapping as a refresh.
                for (OrderListInfo.Rows rows : orderListInfo.getRows()) {
                    OrderListAdapterInfo adapterInfo = new OrderListAdapterInfo();
                    if (rows.getActivity_id() == 0) {
                        // 场馆订单
                        adapterInfo.setItemType(0);
                    } else {
                        // 活动订单
                        adapterInfo.setItemType(1);
                    }
                    adapterInfo.setRows(rows);
                    adapterInfo.setIntergal(((OrderListActivity) getActivity()).intergal);
                    mList.add(adapterInfo);
                }
            }

            // Covers the case where no adapter exists yet, for example when load-more answers
            // before any first-page success.
            if (mAdapter == null) {
                mAdapter = new OrderListAfterSaleAdapter(mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getCommentExperienceSuccess(String jifen) {
        // Overwrites the intergal value of every row already in the list with jifen; rows loaded
        // later still take the host activity's value.
        for (OrderListAdapterInfo info : mList) {
            info.setIntergal(jifen);
        }
        if (mAdapter == null) {
            mAdapter = new OrderListAfterSaleAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelVenueOrderSuccess(String msg) {
        // 修改订单状态
        for (OrderListAdapterInfo info : mList) {
            // Finds the order chosen in cancelOrder by comparing ids with equals and sets its
            // status to 6 in place; this depends on mOrderListAdapterInfo having been set before
            // the cancel request.
            if (info.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                info.getRows().setStatus(6);
            }
        }
        showMessage(msg);
        // Assumes the adapter exists, which holds while the cancelled row is on screen.
        mAdapter.notifyDataSetChanged();
    }

    public void connectCustomService(OrderListAdapterInfo orderListAdapterInfo) {
        // Opens the customer-service chat with a first message that holds the order number.
        MQIntentBuilder builder = new MQIntentBuilder(getContext()).setPreSendTextMessage("我想咨询的订单号 :" + orderListAdapterInfo.getRows().getOrder_no());
        UserInfo userinfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // Name, avatar, phone and id are passed only when a user profile is stored; otherwise the
        // builder is left without client info or customized id.
        if (userinfo != null) {
            Map<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", userinfo.getNickname());
            clientInfo.put("avatar", userinfo.getAvatar());
            clientInfo.put("tel", userinfo.getPhone());
            clientInfo.put("source", "Android APP");
            builder.setClientInfo(clientInfo);
            builder.setCustomizedId(userinfo.getId().toString());
        }
        //获取跳转到美洽页面的 Intent
        Intent intent = builder.build();
        //启动 Activity
        startActivity(intent);
    }

    public void connectMerchant(OrderListAdapterInfo orderListAdapterInfo) {
        // 调用电话拨号程序
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderListAdapterInfo.getRows().getContact_info()));
        startActivity(dialIntent);
    }

    public void toPay(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;

        List<VenueShopCarInfo> venueShopCarInfoList = new ArrayList<>();
        // Rebuilds one reservation-cart entry per order item, so the reservation screen can show
        // and pay for the same slots.
        for (OrderListInfo.Rows.orderItemList orderItemList : mOrderListAdapterInfo.getRows().getOrder_item_list()) {
            VenueShopCarInfo venueShopCarInfo = new VenueShopCarInfo();
            VenuePeriodStockInfo.today today = new VenuePeriodStockInfo.today();
            venueShopCarInfo.setCount(orderItemList.getPeople_num());

            // Formats the item's start timestamp and parses it back with pattern yyyy-MM-dd, which
            // reads only the leading date; dividing by 1000 gives the start of that local day in
            // seconds, for example 14:30 becomes 00:00 of the same day.
            String time = TimeUtils.getTimeByTimeStamp(orderItemList.getStart_time());
            Long startDaySeconds = 0L;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                startDaySeconds = sdf.parse(time).getTime() / 1000;
            } catch (ParseException ex) {
                // A parse failure is only logged, and current_time stays 0.
                ex.printStackTrace();
            }
            today.setCurrent_time(startDaySeconds);
            // The start and end times are passed as hour-and-minute values taken from the item's
            // timestamps.
            today.setStart_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getStart_time()));
            today.setEnd_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getEnd_time()));
            today.setPrice(orderItemList.getPrice());
            venueShopCarInfo.setInfo(today);

            venueShopCarInfoList.add(venueShopCarInfo);
        }

        Intent intent = new Intent(getContext(), ActivityCreatVenueReserveActivity.class);
        Bundle bundle = new Bundle();
        // 是否是报名订单
        if (mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
            // 报名订单
            bundle.putInt("is_creat_activity", 2);
        } else {
            // 场馆订单
            bundle.putInt("is_creat_activity", 3);
        }
        // 购物车数据
        bundle.putSerializable("venueshopcar_data", (Serializable) venueShopCarInfoList);
        bundle.putString("venuename_data", mOrderListAdapterInfo.getRows().getTitle());
        bundle.putString("logo_data", mOrderListAdapterInfo.getRows().getLogo());
        // The whole order wrapper travels with the intent, along with the cart list, title and
        // logo.
        bundle.putSerializable("orderlistadapterinfo_data", mOrderListAdapterInfo);
        intent.putExtras(bundle);
        // All launches in this class use request code 12; onActivityResult ignores the request
        // code and acts only on the result code.
        startActivityForResult(intent, 12);
    }

    /**
     * Opens the same order-detail page with the same extras as onClickToLayout; only
     * is_activity_data differs, "1" for orders with a non-zero activity_id and "0" otherwise.
     */
    public void ViewTicketCode(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;

        // 是否是报名订单
        if (orderListAdapterInfo.getRows().getActivity_id() != 0) {
            // 报名订单
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            // The page route is passed as a hash fragment string.
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "1");
            bundle.putString("orderid_data", String.valueOf(orderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", orderListAdapterInfo);
            // orderlistflag_data is always 1 when the detail page is opened from this list.
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            // 场馆订单
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "0");
            bundle.putString("orderid_data", String.valueOf(orderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", orderListAdapterInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }


    public void toComment(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;

        // Opens the comment screen for the order; a ORDERPUSHCOMMENT_BACK result marks that order
        // with status 4 in onActivityResult.
        Intent intent = new Intent(getContext(), OrderPushCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_data", orderListAdapterInfo);
        bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void cancelOrder(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;

        // Inflated with a null root, so the popup's width and height come from the PopupWindow
        // constructor below rather than from the layout.
        View viewPopupwindow = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cancel_order, null);
        TextView tvCancel = viewPopupwindow.findViewById(R.id.ll_pop_cancel_order_cancel);
        TextView tvConfirm = viewPopupwindow.findViewById(R.id.ll_pop_cancel_order_confirm);

        // Dismissing also runs the dismiss listener, which restores the window's alpha.
        tvCancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            // Orders with activity_id 0 are cancelled through the presenter, and the result comes
            // back in cancelVenueOrderSuccess; other orders open CancelActivityActivity, with
            // activity_id as a string in both extras.
            if (orderListAdapterInfo.getRows().getActivity_id() == 0) {
                // 取消场馆订单
                mPresenter.cancelVenueOrder(orderListAdapterInfo.getRows().getId());
            } else if (orderListAdapterInfo.getRows().getActivity_id() != 0) {
                //取消活动订单
                Intent intent = new Intent(new Intent(getContext(), CancelActivityActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("activityid_data", orderListAdapterInfo.getRows().getActivity_id() + "");
                bundle.putString("isordercancel_data", orderListAdapterInfo.getRows().getActivity_id() + "");
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }
            // The popup closes after either confirm path has started.
            mPopupWindow.dismiss();
        });

        // The width is fixed by the dp_270 dimension, and the height wraps the content.
        mPopupWindow = new PopupWindow(viewPopupwindow, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Dims the activity window to alpha 0.6 while the popup is open.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //当弹出popwindow时，背景变半透明
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
        //设置popwindow关闭监听，当popwindow关闭，背景恢复1f
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Calls getActivity() again when the popup closes and sets alpha back to 1 to undo
                // the dimming.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });

        // A transparent background is set along with outside-touchable and focusable, so touching
        // outside the popup or pressing back can close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            //设置popwindow显示位置
            mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Opens the refund request form; a successful request returns RefundApplyFragment.BACKID_DATA,
     * which onActivityResult handles.
     */
    public void requestRefund(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;

        Intent intent = new Intent(getContext(), RefundApplyActivity.class);
        Bundle bundle = new Bundle();
        // The order id is passed here as an int, while ViewRefundProgress passes the same key as a
        // String.
        bundle.putInt("venueorderid_data", orderListAdapterInfo.getRows().getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Leaves mOrderListAdapterInfo unchanged and opens the refund page at the #/refund route for
     * this order.
     */
    public void ViewRefundProgress(OrderListAdapterInfo orderListAdapterInfo) {
        Intent intent = new Intent(getContext(), RefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/refund");
        bundle.putString("venueorderid_data", String.valueOf(orderListAdapterInfo.getRows().getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Tapping a row opens the order-detail page with the same extras as ViewTicketCode.
     */
    public void onClickToLayout(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;

        // 是否是报名订单
        if (orderListAdapterInfo.getRows().getActivity_id() != 0) {
            // 报名订单
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "1");
            bundle.putString("orderid_data", String.valueOf(orderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", orderListAdapterInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            // 场馆订单
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "0");
            bundle.putString("orderid_data", String.valueOf(orderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", orderListAdapterInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code alone, using constants from the refund-apply and comment
        // fragments.
        if (resultCode == RefundApplyFragment.BACKID_DATA) {
            // 申请退款成功后返回
            ApplyRefundSuccessInfo info = (ApplyRefundSuccessInfo) data.getExtras().getSerializable("back_data");
            for (OrderListAdapterInfo info1 : mList) {
                if (info1.getRows().getId().equals(info.getVenueOrderId())) {
                    info1.getRows().setStatus(5);
                    info1.getRows().setAfter_sale_status(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (resultCode == OrderPushCommentFragment.ORDERPUSHCOMMENT_BACK) {
            // After a comment, the order stored in toComment gets status 4.
            for (OrderListAdapterInfo info : mList) {
                if (info.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                    info.getRows().setStatus(4);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // Reloads page 1 for every result, including a plain back press, so the local edits above
        // are shown until the server's data replaces them.
        page = 1;
        mPresenter.getVenueOrderList(5, page, pageSize);
    }
}
