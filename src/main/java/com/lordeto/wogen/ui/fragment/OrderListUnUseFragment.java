/*
 * Shows orders in the "to use" state in a pull-to-refresh RecyclerView and handles the actions on
 * each row. onCreateView binds the views. initView then makes refresh, load-more and the first
 * load call the presenter's getVenueOrderList with status 2. Its callbacks either replace or
 * append the rows of mList, the one list shared with OrderListUnUseAdapter, which also receives
 * this fragment. The public row-action methods open other screens with request code 12 or call the
 * presenter. Several of them store the row in mOrderListAdapterInfo so that later callbacks can
 * find the order to update. onActivityResult updates row statuses and then reloads the first page.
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
import com.lordeto.wogen.adapter.OrderListUnUseAdapter;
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
import com.lordeto.wogen.ui.presenter.OrderListUnUsePresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  待使用
 */

public class OrderListUnUseFragment extends BaseFragment<OrderContract.OrderListUnUseView,OrderListUnUsePresenter> implements OrderContract.OrderListUnUseView{

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by mUnbinder in
     * onDestroyView, so these fields are usable only while the view exists.
     */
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
     * Returned by ButterKnife.bind; onDestroyView uses it to clear the bound fields.
     */
    Unbinder mUnbinder;

    /**
     * Created on the first result that has a view, and reset to null in onDestroyView so that a
     * recreated view gets a new adapter on its new RecyclerView.
     */
    OrderListUnUseAdapter mAdapter;
    /**
     * Backing list given to the adapter.
     */
    List<OrderListAdapterInfo> mList = new ArrayList<>();
    @BindView(R.id.tv_rvcommon_update_text)
    TextView mTvRvcommonUpdateText;
    /**
     * The cancel-confirmation popup. Both button listeners read this field when clicked, so they
     * always dismiss the popup most recently built by cancelOrder.
     */
    PopupWindow mPopupWindow;

    /**
     * The row of the last action that stores it (toPay, toComment, cancelOrder, requestRefund,
     * onClickToLayout). cancelVenueOrderSuccess and the comment result in onActivityResult match
     * orders by this row's id, so it must be set before those callbacks run.
     */
    OrderListAdapterInfo mOrderListAdapterInfo;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_common,container,false);
        // Binding must come before initView, which uses the bound fields straight away.
        mUnbinder = ButterKnife.bind(this,view);
        initPage();
        initView();
        return view;
    }

    private void initView() {
        mViewRvcommon.setVisibility(View.GONE);

        // A pull-down refresh restarts at page 1, and the result replaces the whole list. The
        // first argument, 2, is the status value every request from this fragment sends.
        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getVenueOrderList(2,page,pageSize);
            }
        });

        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request; for example, after page 1 is loaded,
                // the next load-more asks for page 2.
                page++;
                mPresenter.getVenueOrderList(2,page,pageSize);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(layoutManager);

        // First load when the view is created, using the page and pageSize values inherited from
        // the base class.
        mPresenter.getVenueOrderList(2,page,pageSize);
    }

    @Override
    protected OrderListUnUsePresenter createPresenter(Context context) {
        return new OrderListUnUsePresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references become null here, so code that runs later must check them, as the
        // delayed runnable in getVenueOrderListSuccess does.
        mUnbinder.unbind();
        mAdapter = null;
    }


    @Override
    public void getVenueOrderListSuccess(OrderListInfo body) {
        mSmartrefreshlayoutRvcommon.finishRefresh();
        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        // The banner slides in from the top now, and the posted runnable slides it out and hides
        // it two seconds later.
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.in_from_top));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed runnable may run after the fragment has left its activity or its
                // view has been unbound; it then does nothing.
                if (getActivity() == null || mTvRvcommonUpdateText == null){
                    return;
                }
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        },2000);

        // Old rows are dropped first, so a response with no rows leaves the list empty.
        mList.clear();
        // With an empty result and an existing adapter, this notify removes the old rows from the
        // screen.
        if ((body.getRows() == null || (body.getRows().size() == 0 )) && mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if (body == null || body.getRows() == null  || (body.getRows().size() == 0 )){
            mLlRvcommonNotData.setVisibility(View.VISIBLE);
        }else {
            mLlRvcommonNotData.setVisibility(View.GONE);
        }
        if (body != null && ((body.getRows() != null && body.getRows().size() != 0)) ){
            for (OrderListInfo.Rows rows : body.getRows()){
                OrderListAdapterInfo info = new OrderListAdapterInfo();
                // Picks the adapter's row type: activity_id 0 gives type 0, and any other value,
                // for example 15, gives type 1.
                if (rows.getActivity_id() == 0){
                    info.setItemType(0);
                }else {
                    info.setItemType(1);
                }
                info.setRows(rows);
                // Casts the host activity, so this fragment works only inside OrderListActivity.
                // Rows from load-more do not get this value.
                info.setIntergal(((OrderListActivity)getActivity()).intergal);
                mList.add(info);
            }

        }
        // The adapter is built once per view over mList. Later updates change mList in place and
        // notify, so mList must never be reassigned.
        if (mAdapter == null){
            mAdapter = new OrderListUnUseAdapter(mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetVenueOrderList(OrderListInfo body) {
        mSmartrefreshlayoutRvcommon.finishLoadMore();
        if (body.getRows() == null  || (body.getRows().size() == 0 )){
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();
            return ;
        }

        if (body != null && ((body.getRows() != null || body.getRows().size() != 0)) ){
            for (OrderListInfo.Rows rows : body.getRows()){
                OrderListAdapterInfo info = new OrderListAdapterInfo();
                if (rows.getActivity_id() == 0){
                    info.setItemType(0);
                }else {
                    info.setItemType(1);
                }
                info.setRows(rows);
                // Appended after the existing rows, so the rows keep the order in which the pages
                // were loaded.
                mList.add(info);
            }

        }
        if (mAdapter == null){
            mAdapter = new OrderListUnUseAdapter(mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getCommentExperienceSuccess(String experience) {
        for (OrderListAdapterInfo info: mList){
            info.setIntergal(experience);
        }
        if (mAdapter == null){
            mAdapter = new OrderListUnUseAdapter(mList,this);
            mRvRvcommon.setAdapter(mAdapter);
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelVenueOrderSuccess(String message) {
        for (OrderListAdapterInfo info:mList) {
            if (info.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())){
                info.getRows().setStatus(6);
            }
        }
        showMessage(message);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 联系客服
     */
    public void connectCustomService(OrderListAdapterInfo info) {
        String presendMsg = "我想咨询的订单号 :" + info.getRows().getOrder_no();
        MQIntentBuilder builder =
                new MQIntentBuilder(getContext()).setPreSendTextMessage(presendMsg); // 设置发送默认的信息
        UserInfo mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());
        if (mUserInfo != null) {
            // 设置访客信息及来源
            HashMap<String, String> clientInfoMap = new HashMap<>();
            clientInfoMap.put("name", mUserInfo.getNickname());
            clientInfoMap.put("avatar", mUserInfo.getAvatar());
            clientInfoMap.put("tel", mUserInfo.getPhone());
            clientInfoMap.put("source", "Android APP");
            builder.setClientInfo(clientInfoMap);

            builder.setCustomizedId(mUserInfo.getId().toString());
        }
        Intent intent = builder.build();
        startActivity(intent);
    }

    /**
     * 联系商家
     */
    public void connectMerchant(OrderListAdapterInfo info) {
        // ACTION_DIAL only opens the dialer with the merchant's contact number filled in; the user
        // still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + info.getRows().getContact_info());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 去支付
     */
    public void toPay(OrderListAdapterInfo info) {
        // Turns each item of the order into a cart entry (people count, day, start and end time,
        // price) and opens the reservation screen to pay for it. The flag is 2 for activity orders
        // and 3 for the others.
        mOrderListAdapterInfo = info;
        ArrayList<VenueShopCarInfo> mDataList = new ArrayList<>();
        for (OrderListInfo.Rows.orderItemList orderItemList: mOrderListAdapterInfo.getRows().getOrder_item_list()){
            VenueShopCarInfo venueShopCarInfo = new VenueShopCarInfo();
            VenuePeriodStockInfo.today todayInfo = new VenuePeriodStockInfo.today();

            venueShopCarInfo.setCount(orderItemList.getPeople_num());
            // The item's start timestamp is formatted to text and then parsed back as yyyy-MM-dd.
            // This gives midnight of that day in the device time zone, in seconds.
            String formatTime = TimeUtils.getTimeByTimeStamp(orderItemList.getStart_time());
            // Stays 0 if the formatted text cannot be parsed as a date.
            Long currentTimeStamp = 0L;
            try {
                SimpleDateFormat sdr =new SimpleDateFormat("yyyy-MM-dd");
                // SimpleDateFormat.parse(String) reads from the start and ignores any trailing
                // text, so only a leading date part is needed. Dividing by 1000 turns milliseconds
                // into seconds.
                currentTimeStamp = sdr.parse(formatTime).getTime()/1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            todayInfo.setCurrent_time(currentTimeStamp);
            todayInfo.setStart_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getStart_time()));
            todayInfo.setEnd_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getEnd_time()));
            todayInfo.setPrice(orderItemList.getPrice());

            venueShopCarInfo.setInfo(todayInfo);

            mDataList.add(venueShopCarInfo);
        }
        Intent intent = new Intent(getContext(), ActivityCreatVenueReserveActivity.class);
        Bundle bundle = new Bundle();
        if (mOrderListAdapterInfo.getRows().getActivity_id() != 0){
            bundle.putInt("is_creat_activity",2);
        }else {
            bundle.putInt("is_creat_activity",3);
        }
        bundle.putSerializable("venueshopcar_data", mDataList);
        bundle.putString("venuename_data",mOrderListAdapterInfo.getRows().getTitle());
        bundle.putString("logo_data",mOrderListAdapterInfo.getRows().getLogo());
        bundle.putSerializable("orderlistadapterinfo_data", mOrderListAdapterInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 查看票码
     */
    public void ViewTicketCode(OrderListAdapterInfo info) {
        if (info.getRows().getActivity_id() != 0){
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "1");
            bundle.putString("orderid_data", String.valueOf(info.getRows().getId()));
            bundle.putSerializable("orderlist_data", info);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }else {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "0");
            bundle.putString("orderid_data", String.valueOf(info.getRows().getId()));
            bundle.putSerializable("orderlist_data", info);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * 去评论
     */
    public void toComment(OrderListAdapterInfo info) {
        // Stored so that the ORDERPUSHCOMMENT_BACK result in onActivityResult can find this order
        // and set it to status 4.
        mOrderListAdapterInfo = info;
        Intent intent = new Intent(getContext(), OrderPushCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_data", mOrderListAdapterInfo);
        bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(OrderListAdapterInfo info) {
        // Shows a centred confirmation popup over a dimmed window. Confirming a venue order
        // (activity_id 0) asks the presenter to cancel it, and the result arrives in
        // cancelVenueOrderSuccess. Confirming any other order opens CancelActivityActivity with
        // the activity id instead. The popup is closed in both cases.
        mOrderListAdapterInfo = info;
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cancel_order, null);
        TextView ll_pop_cancel_order_cancel = inflate.findViewById(R.id.ll_pop_cancel_order_cancel);
        TextView ll_pop_cancel_order_confirm = inflate.findViewById(R.id.ll_pop_cancel_order_confirm);
        ll_pop_cancel_order_cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });

        ll_pop_cancel_order_confirm.setOnClickListener(v -> {
            if (info.getRows().getActivity_id() == 0){
                mPresenter.cancelVenueOrder(info.getRows().getId());
            }else if (info.getRows().getActivity_id() != 0){
                Intent selfIntent = new Intent(getContext(), CancelActivityActivity.class);
                Intent intent = new Intent(selfIntent);
                Bundle bundle = new Bundle();
                // Both extras carry the activity id as a string.
                bundle.putString("activityid_data",""+info.getRows().getActivity_id());
                bundle.putString("isordercancel_data",""+info.getRows().getActivity_id());
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }
            mPopupWindow.dismiss();
        });

        // Width is taken from the dp_270 dimension, and the height wraps the content.
        mPopupWindow = new PopupWindow(inflate,
                getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 60% while the popup is open; the dismiss listener
        // below sets it back to 1.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // Together with outside-touchable and focusable, a background drawable lets a tap outside
        // the popup or the back key close it, which runs the dismiss listener and restores the
        // window alpha.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // The popup was just created, so it is not yet showing and this branch displays it,
        // centred on the root layout.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        } else {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 申请退款
     */
    public void requestRefund(OrderListAdapterInfo info) {
        // Opens the refund application with the order id as an int. Its result comes back in
        // onActivityResult as RefundApplyFragment.BACKID_DATA.
        mOrderListAdapterInfo = info;
        Intent intent = new Intent(getContext(), RefundApplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("venueorderid_data", info.getRows().getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 查看退款进度
     */
    public void ViewRefundProgress(OrderListAdapterInfo info) {
        // Opens the refund progress page. Here the order id is passed as a String, unlike the int
        // that requestRefund passes.
        Intent intent = new Intent(getContext(), RefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/refund");
        bundle.putString("venueorderid_data", String.valueOf(info.getRows().getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * 点击详细info
     */
    public void onClickToLayout(OrderListAdapterInfo info) {
        // Opens the same detail page as ViewTicketCode, but also records the row in
        // mOrderListAdapterInfo.
        mOrderListAdapterInfo = info;
        if (info.getRows().getActivity_id() != 0){
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "1");
            bundle.putString("orderid_data", String.valueOf(info.getRows().getId()));
            bundle.putSerializable("orderlist_data", info);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }else {
            Intent intent = new Intent(getContext(), OrderDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("jumpourl_data", "#order_detail");
            bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
            bundle.putString("is_activity_data", "0");
            bundle.putString("orderid_data", String.valueOf(info.getRows().getId()));
            bundle.putSerializable("orderlist_data", info);
            bundle.putInt("orderlistflag_data", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A refund result carries an ApplyRefundSuccessInfo under "back_data". The row with that
        // venue order id is set to status 5 with after_sale_status 0, so data and its extras must
        // be present.
        if (resultCode == RefundApplyFragment.BACKID_DATA){
            //退款成功,改变订单状态
            ApplyRefundSuccessInfo applyRefundSuccessInfo = (ApplyRefundSuccessInfo)data.getExtras().getSerializable("back_data");
            for (OrderListAdapterInfo info:mList) {
                if (info.getRows().getId().equals(applyRefundSuccessInfo.getVenueOrderId())){
                    info.getRows().setStatus(5);
                    info.getRows().setAfter_sale_status(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        }else if (resultCode == OrderPushCommentFragment.ORDERPUSHCOMMENT_BACK){
            for (OrderListAdapterInfo info : mList) {
                if (info.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())){
                    info.getRows().setStatus(4);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // Runs for every result, even a cancelled one, and reloads page 1. When it returns, it
        // replaces the locally patched rows with the server's list.
        page = 1;
        mPresenter.getVenueOrderList(2,page,pageSize);
    }
}
