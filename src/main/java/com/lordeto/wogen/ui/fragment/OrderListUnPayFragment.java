/*
 * Shows a paged, pull-to-refresh list of orders requested from the presenter with status argument
 * 0, and turns row actions from OrderListUnPayAdapter into new screens, dialer calls, a chat
 * session or a cancel request. A refresh or the first load uses page 1, and
 * getVenueOrderListSuccess rebuilds mList from scratch. A load-more increments page, and
 * loadMoreGetVenueOrderList appends to mList. Actions that need a reply first store the chosen row
 * in mOrderListAdapterInfo, then launch with request code 12, and onActivityResult patches
 * matching rows before reloading page 1. The host activity must be OrderListActivity, because its
 * intergal value is read through a cast.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.lordeto.wogen.adapter.OrderListUnPayAdapter;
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
import com.lordeto.wogen.ui.presenter.OrderListUnPayPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 待付款
 */
public class OrderListUnPayFragment extends BaseFragment<OrderContract.OrderListUnPayView, OrderListUnPayPresenter> implements OrderContract.OrderListUnPayView {
    /**
     * ButterKnife fills these fields in onCreateView, and unbinder.unbind() in onDestroyView
     * clears them, so they are usable only while the view exists.
     */
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    /**
     * Returned by ButterKnife.bind for the current view. onDestroyView unbinds it once.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    /**
     * Created on the first result that needs it and reset to null in onDestroyView, so a recreated
     * view gets a new adapter attached to its new RecyclerView.
     */
    OrderListUnPayAdapter mAdapter;
    /**
     * Passed to the adapter's constructor. Rows are changed in place here and then announced with
     * notifyDataSetChanged instead of building a new adapter.
     */
    List<OrderListAdapterInfo> mList = new ArrayList<>();

    /**
     * The row an action was last started for. cancelVenueOrderSuccess and the comment result in
     * onActivityResult match rows by its id, so it must be set before those requests go out.
     */
    OrderListAdapterInfo mOrderListAdapterInfo;
    /**
     * Replaced on each cancelOrder call, and the popup's button listeners dismiss whichever
     * instance is current.
     */
    PopupWindow mPopupWindow;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initPage() runs before initView(), whose first fetch reads the inherited page and
        // pageSize.
        initPage();
        initView();
        return view;
    }

    private void initView() {
        mViewRvcommon.setVisibility(View.GONE);

        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down always restarts at page 1, so the success callback can replace the
                // whole list.
                page = 1;
                mPresenter.getVenueOrderList(0, page, pageSize);
            }
        });

        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter is advanced before the request, so the request asks for the next
                // page.
                ++page;
                mPresenter.getVenueOrderList(0, page, pageSize);
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(mLinearLayoutManager);
        mPresenter.getVenueOrderList(0, page, pageSize);


    }

    @Override
    protected OrderListUnPayPresenter createPresenter(Context context) {
        return new OrderListUnPayPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mAdapter = null;
    }

    @Override
    public void getVenueOrderListSuccess(OrderListInfo info) {
        // Ends the header's refreshing state before the list is rebuilt.
        mSmartrefreshlayoutRvcommon.finishRefresh();

        // The update banner slides in from the top, and the delayed task below hides it 2000 ms
        // later.
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the hide animation when the fragment is no longer attached to an activity
                // or its view has been unbound.
                if (getActivity() != null && mTvRvcommonUpdateText != null) {
                    mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                    mTvRvcommonUpdateText.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // Old rows are dropped first, so an empty response leaves an empty list. The adapter is
        // notified here because the loop below adds nothing in that case.
        mList.clear();
        if (info.getRows() == null || info.getRows().size() == 0){
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        // The empty-state layout is visible for a null or empty row list and hidden otherwise.
        if (info == null || info.getRows() == null || info.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }

        if (info != null && info.getRows() != null && info.getRows().size() != 0) {
            for (OrderListInfo.Rows venue : info.getRows()) {
                OrderListAdapterInfo info1 = new OrderListAdapterInfo();
                // activity_id 0 gives item type 0. Any other id, for example 17, gives type 1.
                if (venue.getActivity_id() == 0) {
                    info1.setItemType(0);
                } else {
                    info1.setItemType(1);
                }
                info1.setRows(venue);
                // The host must be OrderListActivity or this cast throws.
                info1.setIntergal(((OrderListActivity) getActivity()).intergal);
                mList.add(info1);
            }
        }
        // The adapter is created once per view and reused. Later loads only notify it.
        if (mAdapter == null) {
            mAdapter = new OrderListUnPayAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetVenueOrderList(OrderListInfo info) {
        // Ends the footer's loading state first. An empty page then switches the footer to its
        // no-more-data state and returns without touching mList.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (info.getRows() == null || info.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
            return;
        }
        // New rows are appended after the existing ones, using the same item-type rule and
        // intergal value as a refresh.
        if (info != null && (info.getRows() != null || info.getRows().size() != 0)) {
            for (OrderListInfo.Rows venue : info.getRows()) {
                OrderListAdapterInfo info1 = new OrderListAdapterInfo();
                if (venue.getActivity_id() == 0) {
                    info1.setItemType(0);
                } else {
                    info1.setItemType(1);
                }
                info1.setRows(venue);
                info1.setIntergal(((OrderListActivity) getActivity()).intergal);
                mList.add(info1);
            }
        }
        if (mAdapter == null) {
            mAdapter = new OrderListUnPayAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCommentExperienceSuccess(String experience) {
        // Overwrites the intergal value on every current row with the returned experience string,
        // then redraws or creates the adapter.
        for (OrderListAdapterInfo info : mList) {
            info.setIntergal(experience);
        }
        if (mAdapter == null) {
            mAdapter = new OrderListUnPayAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelVenueOrderSuccess(String msg) {
        // Marks with status 6 the row whose id equals that of mOrderListAdapterInfo, which
        // cancelOrder set before sending the request.
        for (OrderListAdapterInfo info : mList) {
            if (info.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                info.getRows().setStatus(6);
            }
        }
        showMessage(msg);
        mAdapter.notifyDataSetChanged();
    }

    public void connectCustomService(OrderListAdapterInfo itemInfo) {
        // Builds the chat intent with a prefilled message that ends in this row's order number.
        MQIntentBuilder builder = new MQIntentBuilder(getContext()).setPreSendTextMessage("我想咨询的订单号 :" + itemInfo.getRows().getOrder_no());
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // When user info is stored, the session carries nickname, avatar, phone and a fixed source
        // tag, and the user id becomes the customized id. Without stored info, the chat opens with
        // no client details.
        if (userInfo != null) {
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", userInfo.getNickname());
            clientInfo.put("avatar", userInfo.getAvatar());
            clientInfo.put("tel", userInfo.getPhone());
            clientInfo.put("source", "Android APP");
            builder.setClientInfo(clientInfo);
            builder.setCustomizedId(userInfo.getId().toString());
        }
        startActivity(builder.build());

    }

    public void connectMerchant(OrderListAdapterInfo itemInfo) {
        // ACTION_DIAL only opens the dialer with the contact number filled in, so the user still
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + itemInfo.getRows().getContact_info());
        intent.setData(data);
        startActivity(intent);
    }

    public void toPay(OrderListAdapterInfo venueOrderInfo) {
        mOrderListAdapterInfo = venueOrderInfo;
        // Each order item becomes one VenueShopCarInfo holding the people count, the day, the
        // hour-and-minute start and end times, and the price.
        ArrayList<VenueShopCarInfo> shopCarInfoList = new ArrayList<>();
        for (OrderListInfo.Rows.orderItemList order : mOrderListAdapterInfo.getRows().getOrder_item_list()) {
            VenueShopCarInfo info = new VenueShopCarInfo();
            VenuePeriodStockInfo.today today = new VenuePeriodStockInfo.today();
            info.setCount(order.getPeople_num());
            String time = TimeUtils.getTimeByTimeStamp(order.getStart_time());
            Long timeStamp = 0L;
            // The start timestamp is formatted by TimeUtils and re-parsed with the yyyy-MM-dd
            // pattern, which ignores any text after a leading date, giving that day's local
            // midnight. Dividing by 1000 turns milliseconds into seconds. If parsing fails, the
            // value stays 0.
            try {
                timeStamp = new SimpleDateFormat("yyyy-MM-dd").parse(time).getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            today.setCurrent_time(timeStamp);
            today.setStart_time(TimeUtils.getHourAndMinByTimeStamp(order.getStart_time()));
            today.setEnd_time(TimeUtils.getHourAndMinByTimeStamp(order.getEnd_time()));
            today.setPrice(order.getPrice());
            info.setInfo(today);
            shopCarInfoList.add(info);
        }
        Intent intent = new Intent(getContext(), ActivityCreatVenueReserveActivity.class);
        Bundle bundle = new Bundle();
        // Flag for the reservation screen: 2 for a row with an activity_id, 3 otherwise.
        if (mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
            bundle.putInt("is_creat_activity", 2);
        } else {
            bundle.putInt("is_creat_activity", 3);
        }
        // The whole row is sent as a Serializable, together with its title, logo and remark as
        // separate extras.
        bundle.putSerializable("venueshopcar_data", shopCarInfoList);
        bundle.putString("venuename_data", mOrderListAdapterInfo.getRows().getTitle());
        bundle.putString("logo_data", mOrderListAdapterInfo.getRows().getLogo());
        bundle.putSerializable("orderlistadapterinfo_data", mOrderListAdapterInfo);
        bundle.putString("remark_data", venueOrderInfo.getRows().getRemark());

        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void ViewTicketCode(OrderListAdapterInfo itemInfo) {
        // Both branches open the same order-detail page with the same extras, except
        // is_activity_data, which is "1" for an activity row and "0" otherwise. Unlike
        // onClickToLayout, this method leaves mOrderListAdapterInfo unchanged.
        if (itemInfo.getRows().getActivity_id() != 0) {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "1");
            bundle.putString("orderid_data", String.valueOf(itemInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", itemInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "0");
            bundle.putString("orderid_data", String.valueOf(itemInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", itemInfo);


            bundle.putInt("orderlistflag_data", 1);

            intent.putExtras(bundle);
            startActivityForResult(intent, 12);

        }
    }

    public void toComment(OrderListAdapterInfo venueOrderInfo) {
        //跳转到发表评论
        mOrderListAdapterInfo = venueOrderInfo;
        // The row stored above is the one onActivityResult marks when the comment screen returns
        // ORDERPUSHCOMMENT_BACK.
        Intent intent = new Intent(getContext(), OrderPushCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_data", venueOrderInfo);
        bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void cancelOrder(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;
        // A null parent is passed because the inflated view becomes the popup's content, not part
        // of an existing hierarchy.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cancel_order, null);
        TextView cancel = contentView.findViewById(R.id.ll_pop_cancel_order_cancel);
        TextView confirm = contentView.findViewById(R.id.ll_pop_cancel_order_confirm);
        // The lambdas read mPopupWindow when clicked, and it is assigned below before the popup is
        // shown, so they dismiss the current instance.
        cancel.setOnClickListener(v -> mPopupWindow.dismiss());
        confirm.setOnClickListener(v -> {
            // A plain venue order is cancelled through the presenter, and its success lands in
            // cancelVenueOrderSuccess. An activity order instead opens the activity cancel screen,
            // which receives the activity id under two keys.
            if (orderListAdapterInfo.getRows().getActivity_id() == 0) {
                mPresenter.cancelVenueOrder(orderListAdapterInfo.getRows().getId());
            } else if (orderListAdapterInfo.getRows().getActivity_id() != 0) {
                //去活动取消
                Intent intent1 = new Intent(new Intent(getContext(), CancelActivityActivity.class));
                Bundle bundle = new Bundle();
                bundle.putString("activityid_data", "" + orderListAdapterInfo.getRows().getActivity_id());
                bundle.putString("isordercancel_data", "" + orderListAdapterInfo.getRows().getActivity_id());
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 12);
            }
            mPopupWindow.dismiss();
        });
        mPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 0.6 alpha while the popup shows. The dismiss listener
        // restores 1f, so every way of closing the popup must go through dismiss.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);

        // 设置poppuwindow消失监听事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        //设置弹出窗体的背景
        ColorDrawable cd = new ColorDrawable(0x000000);
        // 0x000000 has a zero alpha byte, so this background is fully transparent. Together with
        // outside-touchable and focusable, it lets a tap outside or a back press dismiss the popup
        // and restore the alpha.
        mPopupWindow.setBackgroundDrawable(cd);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);

        mPopupWindow.setFocusable(true);

        if (!mPopupWindow.isShowing()) {
            // 居中显示popwindow
            mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    public void requestRefund(OrderListAdapterInfo orderListAdapterInfo) {
        // Stored for later, although the refund result matches rows by the id returned inside the
        // result.
        mOrderListAdapterInfo = orderListAdapterInfo;
        Intent intent = new Intent(getContext(), RefundApplyActivity.class);
        Bundle bundle = new Bundle();
        // The order id is sent as an int here, while ViewRefundProgress sends the same key as a
        // string.
        bundle.putInt("venueorderid_data", orderListAdapterInfo.getRows().getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void ViewRefundProgress(OrderListAdapterInfo itemInfo) {
        Intent intent = new Intent(getContext(), RefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/refund");
        bundle.putString("venueorderid_data", String.valueOf(itemInfo.getRows().getId()));

        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }


    public void onClickToLayout(OrderListAdapterInfo orderListAdapterInfo) {
        mOrderListAdapterInfo = orderListAdapterInfo;
        // Launches the same detail page as ViewTicketCode, but the tapped row is also stored in
        // mOrderListAdapterInfo first.
        if (orderListAdapterInfo.getRows().getActivity_id() != 0) {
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
        // Results are told apart by resultCode alone; requestCode is not checked, and every launch
        // in this class uses 12.
        if (resultCode == RefundApplyFragment.BACKID_DATA) {
            // A refund result carries the order id in back_data. The matching row gets status 5
            // and after-sale status 0.
            ApplyRefundSuccessInfo info = (ApplyRefundSuccessInfo) data.getExtras().getSerializable("back_data");
            for (OrderListAdapterInfo info1 : mList) {
                if (info1.getRows().getId().equals(info.getVenueOrderId())) {
                    info1.getRows().setStatus(5);
                    info1.getRows().setAfter_sale_status(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (resultCode == OrderPushCommentFragment.ORDERPUSHCOMMENT_BACK) {
            for (OrderListAdapterInfo info : mList) {
                // The comment result carries no id, so the row stored by toComment is the one set
                // to status 4.
                if (info.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                    info.getRows().setStatus(4);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // For any result, the list then reloads from page 1, and the success callback clears
        // mList, so the local edits above last only until that reload lands.
        page = 1;
        mPresenter.getVenueOrderList(0, page, pageSize);

    }
}
