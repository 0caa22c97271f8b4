/*
 * Lists venue orders in a pull-to-refresh, load-more list and turns each order action into a
 * presenter call, a new screen, the phone dialer or a chat client. onCreateView binds the views
 * and requests the first page. The full-reload and load-more callbacks then wrap each order row in
 * an adapter item kept in mList. The action methods are public, and the adapter is built with this
 * fragment. Several actions store the tapped item in mOrderListAdapterInfo because
 * cancelVenueOrderSuccess and onActivityResult look its id up later. Every screen started here
 * uses request code 12, and onActivityResult patches rows for two result codes and then reloads
 * page 1.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.OrderListAllAdapter;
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
import com.lordeto.wogen.ui.presenter.OrderListAllPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListAllFragment extends BaseFragment<OrderContract.OrderListAllView, OrderListAllPresenter> implements OrderContract.OrderListAllView {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder mUnbinder;
    @BindView(R.id.smartrefreshlayout_rvcommon)
    SmartRefreshLayout mSmartrefreshlayoutRvcommon;
    @BindView(R.id.rv_rvcommon)
    RecyclerView mRvRvcommon;
    @BindView(R.id.iv_rvcommon_not_data)
    ImageView mIvRvcommonNotData;
    @BindView(R.id.ll_rvcommon_not_data)
    LinearLayout mLlRvcommonNotData;
    @BindView(R.id.smartrefreshfoot_rvcommon)
    ClassicsFooter mSmartrefreshfootRvcommon;
    @BindView(R.id.view_rvcommon)
    View mViewRvcommon;
    @BindView(R.id.smartrefreshheard_rvcommon)
    MyMaterialHeader mSmartrefreshheardRvcommon;
    @BindView(R.id.rtl_rvcommon)
    RelativeLayout mRtlRvcommon;
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;

    /**
     * The same list instance is passed to the adapter when the adapter is created. After that it
     * is only cleared or appended to, never replaced, which is why each change is announced with
     * notifyDataSetChanged alone.
     */
    List<OrderListAdapterInfo> mList = new ArrayList<>();

    /**
     * Created by the first callback that has data to show and set to null in onDestroyView. A
     * recreated view therefore gets a new adapter on its new RecyclerView.
     */
    OrderListAllAdapter mAdapter;
    PopupWindow mPopupWindow;
    /**
     * Order item the user last acted on. toPay, toComment, cancelOrder, requestRefund and
     * onClickToLayout set it; ViewTicketCode, connectMerchant, connectCustomService and
     * ViewRefundProgress leave it unchanged.
     */
    OrderListAdapterInfo mOrderListAdapterInfo;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        // Binding must come first because initView reads the bound views, and initView also sends
        // the first page request.
        initPage();
        initView();
        return inflate;
    }

    private void initView() {
        mViewRvcommon.setVisibility(View.GONE);
        // Every request in this file passes -1 as the first argument, so refresh, load-more and
        // the reload after a result all ask for the same kind of list.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(refreshLayout -> {
            // Resetting page to 1 before the request makes a pull-down start over from the first
            // page.
            page = 1;
            mPresenter.getVenueOrderList(-1, page, pageSize);
        });
        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request, so the first load-more after page 1 asks for
            // page 2.
            page++;
            mPresenter.getVenueOrderList(-1, page, pageSize);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(linearLayoutManager);
        // This initial request is sent before any adapter exists, so its result is what creates
        // the adapter.
        mPresenter.getVenueOrderList(-1, page, pageSize);
    }

    @Override
    protected OrderListAllPresenter createPresenter(Context context) {
        return new OrderListAllPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Dropping the adapter after unbinding means the next result after a view recreation
        // builds a new adapter. Otherwise it would notify an adapter still tied to the destroyed
        // RecyclerView.
        mAdapter = null;
    }


    @Override
    public void getVenueOrderListSuccess(OrderListInfo info) {
        // Ends the pull-to-refresh spinner before the list is rebuilt.
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        // The update banner slides in from the top, and the delayed task below slides it out 2000
        // ms later.
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        new Handler().postDelayed(() -> {
            // The delayed task can run after the fragment has left its activity or its views were
            // unbound, so it checks both before animating.
            if (getActivity() != null && mTvRvcommonUpdateText != null) {
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);
        // A reload replaces the list: old items are dropped before the new rows are added.
        mList.clear();
        if (null == info.getRows() || info.getRows().size() == 0) {
            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty-state layout is shown exactly when the response has no rows.
        if (null == info || null == info.getRows() || info.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (null != info && (null != info.getRows() && info.getRows().size() != 0)) {
            for (OrderListInfo.Rows rows : info.getRows()) {
                OrderListAdapterInfo listAdapterInfo = new OrderListAdapterInfo();
                // Rows with activity id 0 become item type 0, and any other id becomes type 1; for
                // example, activity id 15 gives type 1.
                if (rows.getActivity_id() == 0) {
                    listAdapterInfo.setItemType(0);
                } else {
                    listAdapterInfo.setItemType(1);
                }
                listAdapterInfo.setRows(rows);
                // The value is read from the hosting OrderListActivity, so this cast requires that
                // activity as the host.
                listAdapterInfo.setIntergal(((OrderListActivity) getActivity()).intergal);
                mList.add(listAdapterInfo);
            }
        }
        // The first response creates the adapter on mList; later responses only notify it.
        if (null == mAdapter) {
            mAdapter = new OrderListAllAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void loadMoreGetVenueOrderList(OrderListInfo info) {
        // Stops the load-more footer first so it is not left spinning on an empty page.
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        // A missing or empty page ends paging: the footer switches to its no-more-data state and
        // mList keeps what it already shows.
        if (info.getRows() == null || info.getRows().size() == 0) {
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
            return;
        }
        if (null != info && (null != info.getRows() || info.getRows().size() != 0)) {
            // New rows are appended after those already shown and follow the same item-type rule
            // as a full reload.
            for (OrderListInfo.Rows rows : info.getRows()) {
                OrderListAdapterInfo listAdapterInfo = new OrderListAdapterInfo();
                if (rows.getActivity_id() == 0) {
                    listAdapterInfo.setItemType(0);
                } else {
                    listAdapterInfo.setItemType(1);
                }
                listAdapterInfo.setRows(rows);
                listAdapterInfo.setIntergal(((OrderListActivity) getActivity()).intergal);
                mList.add(listAdapterInfo);
            }
        }
        if (null == mAdapter) {
            mAdapter = new OrderListAllAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getCommentExperienceSuccess(String intergal) {
        // Pushes the new value into every loaded item and redraws. If no list has loaded yet, the
        // adapter is created here on the still-empty list.
        for (OrderListAdapterInfo listAdapterInfo : mList) {
            listAdapterInfo.setIntergal(intergal);
        }
        if (null == mAdapter) {
            mAdapter = new OrderListAllAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelVenueOrderSuccess(String message) {
        //成功的时候，刷新数据
        for (OrderListAdapterInfo listAdapterInfo : mList) {
            // Matches by order id against the item stored when the cancel popup was opened, so
            // mOrderListAdapterInfo must be set before this callback arrives. Matching rows get
            // status 6 locally, and the list redraws without a request.
            if (listAdapterInfo.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                listAdapterInfo.getRows().setStatus(6);
            }
        }
        showMessage(message);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 联系客服
     * @param mOrderListAdapterInfo
     */
    public void connectCustomService(OrderListAdapterInfo mOrderListAdapterInfo) {
        // The chat screen opens with the order number already filled in after a fixed Chinese
        // prefix as the first message.
        MQIntentBuilder clientInfo = new MQIntentBuilder(getContext()).setPreSendTextMessage("我想咨询的订单号 :" + mOrderListAdapterInfo.getRows().getOrder_no());
        UserInfo userInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        // With no stored user the chat opens without client details. With a stored user, the
        // nickname, avatar, phone and a fixed source tag are attached, and the user's id becomes
        // the customized id.
        if (null != userInfo) {
            Map<String, String> info = new HashMap<>();
            info.put("name", userInfo.getNickname());
            info.put("avatar", userInfo.getAvatar());
            info.put("tel", userInfo.getPhone());
            info.put("source", "Android APP");

            clientInfo.setClientInfo(info);
            clientInfo.setCustomizedId(userInfo.getId().toString());
        }
        startActivity(clientInfo.build());
    }

    /**
     * 联系商家
     * @param mOrderListAdapterInfo
     */
    public void connectMerchant(OrderListAdapterInfo mOrderListAdapterInfo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills the dialer with the order's contact info; the user places the
        // call, so no call permission is needed.
        intent.setData(Uri.parse("tel:" + mOrderListAdapterInfo.getRows().getContact_info()));
        startActivity(intent);
    }

    /**
     * 重新预约
     * @param mOrderListAdapterInfo
     */
    public void toPay(OrderListAdapterInfo mOrderListAdapterInfo) {
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;
        List<VenueShopCarInfo> venueShopCarInfoList = new ArrayList<>();
        // Builds one cart entry per ordered item so the reservation screen can be prefilled from
        // this order.
        for (OrderListInfo.Rows.orderItemList orderItemList : this.mOrderListAdapterInfo.getRows().getOrder_item_list()) {
            VenueShopCarInfo venueShopCarInfo = new VenueShopCarInfo();
            VenuePeriodStockInfo.today today = new VenuePeriodStockInfo.today();
            venueShopCarInfo.setCount(orderItemList.getPeople_num());
            // The start timestamp is formatted by TimeUtils and parsed back with the yyyy-MM-dd
            // pattern, which reads the leading date and gives midnight of that day. Dividing by
            // 1000 turns milliseconds into seconds, so 1,700,000,000,000 ms becomes 1,700,000,000.
            // If parsing fails, the value stays 0.
            String timeByTimeStamp = TimeUtils.getTimeByTimeStamp(orderItemList.getStart_time());
            Long currentTimeLong = 0L;
            try {
                currentTimeLong = new SimpleDateFormat("yyyy-MM-dd").parse(timeByTimeStamp).getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            today.setCurrent_time(currentTimeLong);
            // Only the hour and minute of the start and end go into the slot; the day travels
            // separately as current_time.
            today.setStart_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getStart_time()));
            today.setEnd_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getEnd_time()));
            today.setPrice(orderItemList.getPrice());
            venueShopCarInfo.setInfo(today);
            venueShopCarInfoList.add(venueShopCarInfo);
        }
        Intent intent = new Intent(getContext(), ActivityCreatVenueReserveActivity.class);
        Bundle bundle = new Bundle();
        // The mode value depends only on whether the order has a non-zero activity id.
        if (this.mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
            bundle.putInt("is_creat_activity", 2);
        } else {
            bundle.putInt("is_creat_activity", 3);
        }
        // The cast works because ArrayList is Serializable. The whole adapter item is sent as
        // well.
        bundle.putSerializable("venueshopcar_data", (Serializable) venueShopCarInfoList);
        bundle.putString("venuename_data", this.mOrderListAdapterInfo.getRows().getTitle());
        bundle.putString("logo_data", this.mOrderListAdapterInfo.getRows().getLogo());
        bundle.putSerializable("orderlistadapterinfo_data", this.mOrderListAdapterInfo);
        bundle.putString("remark_data", mOrderListAdapterInfo.getRows().getRemark());
        intent.putExtras(bundle);
        // Request code 12 is shared by every screen this fragment starts, so onActivityResult
        // tells them apart by result code alone.
        startActivityForResult(intent, 12);
    }

    /**
     * 查看票码
     * @param mOrderListAdapterInfo
     */
    public void ViewTicketCode(OrderListAdapterInfo mOrderListAdapterInfo) {
        // Both branches open the same order-detail web page with the same extras, except
        // is_activity: 1 for a non-zero activity id and 0 otherwise.
        if (mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "1");
            bundle.putString("orderid_data", String.valueOf(mOrderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", mOrderListAdapterInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "0");
            bundle.putString("orderid_data", String.valueOf(mOrderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", mOrderListAdapterInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }


    /**
     * 评价
     * @param mOrderListAdapterInfo
     */
    public void toComment(OrderListAdapterInfo mOrderListAdapterInfo) {
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;
        Intent intent = new Intent(getContext(), OrderPushCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_data", mOrderListAdapterInfo);
        // The comment screen's result code OrderPushCommentFragment.ORDERPUSHCOMMENT_BACK is
        // handled in onActivityResult through the item stored above.
        bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 取消订单
     * @param mOrderListAdapterInfo
     */
    public void cancelOrder(OrderListAdapterInfo mOrderListAdapterInfo) {
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;
        // Inflated without a parent because the popup window provides its own container.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cancel_order, null);
        TextView ll_pop_cancel_order_cancel = contentView.findViewById(R.id.ll_pop_cancel_order_cancel);
        TextView ll_pop_cancel_order_confirm = contentView.findViewById(R.id.ll_pop_cancel_order_confirm);
        // Both buttons close the popup, and closing runs the dismiss listener, which undoes the
        // window dimming.
        ll_pop_cancel_order_cancel.setOnClickListener(v -> mPopupWindow.dismiss());
        ll_pop_cancel_order_confirm.setOnClickListener(v -> {
            // Orders with activity id 0 are cancelled through the presenter, and
            // cancelVenueOrderSuccess matches the result against the item stored above. Other
            // orders open a separate cancel screen for a result instead.
            if (mOrderListAdapterInfo.getRows().getActivity_id() == 0) {
                mPresenter.cancelVenueOrder(mOrderListAdapterInfo.getRows().getId());
            } else if (mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
                Intent intent = new Intent(new Intent(getContext(), CancelActivityActivity.class));
                Bundle intputBundle = new Bundle();
                intputBundle.putString("activityid_data", mOrderListAdapterInfo.getRows().getActivity_id() + "");
                intputBundle.putString("isordercancel_data", mOrderListAdapterInfo.getRows().getActivity_id() + "");
                intent.putExtras(intputBundle);
                startActivityForResult(intent, 12);
            }
            mPopupWindow.dismiss();
        });
        // Fixed width from the dp_270 dimension; the height wraps the content.
        mPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.dp_270),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 0.6 opacity while the popup is open. The dismiss listener sets
        // it back to 1.0, so every way of closing the popup must go through dismiss.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getActivity().getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp1);
        });
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside or the back key dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        if (!mPopupWindow.isShowing()) {
            // Shown centered over the list's root layout.
            mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }

    }

    /**
     * 申请退款
     * @param mOrderListAdapterInfo
     */
    public void requestRefund(OrderListAdapterInfo mOrderListAdapterInfo) {
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;
        Intent intent = new Intent(getContext(), RefundApplyActivity.class);
        Bundle bundle = new Bundle();
        // Only the numeric order id is passed. A result code of RefundApplyFragment.BACKID_DATA is
        // handled in onActivityResult by matching the venue order id it returns.
        bundle.putInt("venueorderid_data", mOrderListAdapterInfo.getRows().getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 查看退款进度
     * @param mOrderListAdapterInfo
     */
    public void ViewRefundProgress(OrderListAdapterInfo mOrderListAdapterInfo) {
        Intent intent = new Intent(getContext(), RefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/refund");
        // Here the order id travels as a string, while requestRefund sends it as an int under the
        // same key.
        bundle.putString("venueorderid_data", String.valueOf(mOrderListAdapterInfo.getRows().getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 点击跳转详情
     * @param mOrderListAdapterInfo
     */
    public void onClickToLayout(OrderListAdapterInfo mOrderListAdapterInfo) {
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;
        // Opens the same order-detail page with the same extras as ViewTicketCode, but this method
        // also stores the tapped item.
        if (mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "1");
            bundle.putString("orderid_data", String.valueOf(mOrderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", mOrderListAdapterInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        } else {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "0");
            bundle.putString("orderid_data", String.valueOf(mOrderListAdapterInfo.getRows().getId()));
            bundle.putSerializable("orderlist_data", mOrderListAdapterInfo);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refund result carries an ApplyRefundSuccessInfo in its extras. Rows with that venue
        // order id get status 5 and after-sale status 0 at once, before the reload below replaces
        // them.
        if (resultCode == RefundApplyFragment.BACKID_DATA) {
            ApplyRefundSuccessInfo applyRefundSuccessInfo = (ApplyRefundSuccessInfo) data.getExtras().getSerializable("back_data");
            for (OrderListAdapterInfo listAdapterInfo : mList) {
                if (listAdapterInfo.getRows().getId().equals(applyRefundSuccessInfo.getVenueOrderId())) {
                    listAdapterInfo.getRows().setStatus(5);
                    listAdapterInfo.getRows().setAfter_sale_status(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (resultCode == OrderPushCommentFragment.ORDERPUSHCOMMENT_BACK) {
            // A comment result is matched through the item stored by toComment, and matching rows
            // get status 4.
            for (OrderListAdapterInfo listAdapterInfo : mList) {
                if (listAdapterInfo.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                    listAdapterInfo.getRows().setStatus(4);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // Every result, including a screen closed without data, ends in a full reload of page 1,
        // so the list is rebuilt from fresh data.
        page = 1;
        mPresenter.getVenueOrderList(-1, page, pageSize);
    }
}
