/*
 * Shows one order's detail page in a BridgeWebView and handles the page's requests through a
 * bridge object of Java methods. Each bridge method reads JSON text from strArr[0] and then dials
 * a number, opens map navigation, starts refund, payment, comment or cancel screens, or opens
 * customer-service chat. Order data comes either from the fragment arguments or, when opened from
 * a message, from the presenter, which rebuilds it in getVenueOrderDetailSuccess. Child screens
 * use request code 12, and any returned result or successful cancel reloads the page.
 */
package com.lordeto.wogen.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.itheima.view.BridgeWebView;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.NetWorkUtils;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.entity.OrderDetailInfo;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;
import com.lordeto.wogen.datasource.entity.vo.MapNavigationJumpVo;
import com.lordeto.wogen.ui.activity.ActivityCreatVenueReserveActivity;
import com.lordeto.wogen.ui.activity.MapNavigationActivity;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.OrderPushCommentActivity;
import com.lordeto.wogen.ui.activity.RefundActivity;
import com.lordeto.wogen.ui.activity.RefundApplyActivity;
import com.lordeto.wogen.ui.activity.WebCookingInstructionActivity;
import com.lordeto.wogen.ui.activity.hybrid.CancelActivityActivity;
import com.lordeto.wogen.ui.presenter.OrderDetailWebPresenter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the view side of the order-detail contract, so the presenter calls back into
 * cancelVenueOrderSuccess and getVenueOrderDetailSuccess.
 */
public class OrderDetailWebFragment extends BaseFragment<OrderContract.OrderDetailWebView, OrderDetailWebPresenter> implements OrderContract.OrderDetailWebView {

    /**
     * Injected by ButterKnife.bind in onCreateView, so it is null before initView runs and must
     * not be used after onDestroyView unbinds.
     */
    @BindView(R.id.main_webView)
    BridgeWebView mMainWebView;

    Unbinder mUnbinder;

    /**
     * Argument key for the page path appended to the base address; toOrderRefuse also reuses it as
     * the extra key for RefundActivity's route.
     */
    public static final String JUMPOURL_DATA = "jumpourl_data";
    private String jumpoURL;
    public static final String IS_ACTIVITY_DATA = "is_activity_data";
    private String is_activity;
    public static final String ORDERID_DATA = "orderid_data";
    String orderId;
    public static final String ORDERLISTFLAG_DATA="orderlistflag_data";
    /**
     * Selects the order source: 1 makes cacelOrder and toContactCustomer read
     * mOrderListAdapterInfo, while 0 makes cacelOrder use orderId or the stored created-activity
     * id; getInt yields 0 when the key is absent.
     */
    int orderListFlag=0;
    public static final String ORDERLIST_DATA="orderlist_data";
    /**
     * Comes from the arguments or is replaced by getVenueOrderDetailSuccess; applyOrderRefuse and
     * toPay return early while it is null.
     */
    OrderListAdapterInfo mOrderListAdapterInfo;
    /**
     * Rebuilt on every cacelOrder call; the button listeners and the outside-tap dismiss always
     * act on the most recent instance.
     */
    PopupWindow mPopupWindow;
    public static final String INTEGRAL_DATA="integral_data";
    private String integral;
    public static final String MESSAGEJUMP_DATA = "messagejump_data";
    /**
     * Set to 1 by callers that open this screen from a message, which triggers a detail fetch in
     * initView.
     */
    private int messageJump = 0;

    @Override
    public void showMsg(String msg) {
        showMessage(msg);
    }

    public OrderDetailWebFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_common_webview, container, false);
        // Kept so onDestroyView can release the bindings; initView must run after this because it
        // uses mMainWebView.
        mUnbinder = ButterKnife.bind(this,view);

        initView();

        return view;
    }

    private void initView(){
        // Without arguments every field keeps its default (null or 0), and the URL below is then
        // built from the text "null".
        if (getArguments() != null){
            jumpoURL = getArguments().getString(JUMPOURL_DATA);
            is_activity = getArguments().getString(IS_ACTIVITY_DATA);
            orderId = getArguments().getString(ORDERID_DATA);
            orderListFlag=getArguments().getInt(ORDERLISTFLAG_DATA);
            mOrderListAdapterInfo= (OrderListAdapterInfo) getArguments().getSerializable(ORDERLIST_DATA);
            integral=getArguments().getString(INTEGRAL_DATA);
            messageJump = getArguments().getInt(MESSAGEJUMP_DATA,0);
        }

        /**
         * messageJump为1 是从消息跳转进来的
         * */
        if(messageJump == 1){
            // orderId must hold a decimal integer, or Integer.valueOf throws
            // NumberFormatException. The result arrives later in getVenueOrderDetailSuccess, so
            // bridge calls made before then still see the argument value of mOrderListAdapterInfo.
            mPresenter.getVenueOrderDetail(Integer.valueOf(orderId));
        }

        int apbarHeight = PreferencesUtil.getInstance().getApbarHeight(getContext());
        String token = PreferencesUtil.getInstance().getToken(getContext());
        // The second call replaces this background, so colorPrimaryDark is what shows behind the
        // page.
        mMainWebView.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
        mMainWebView.setBackgroundResource(R.color.colorPrimaryDark);
        //获取webview设置
        WebSettings mainWebView = mMainWebView.getSettings();
        // JavaScript is needed for the page and the bridge, DOM storage for the page's web
        // storage, and automatic window opening for script-opened windows.
        mainWebView.setJavaScriptEnabled(true);
        mainWebView.setDomStorageEnabled(true);
        mainWebView.setJavaScriptCanOpenWindowsAutomatically(true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // setMixedContentMode exists only from API 21; compatibility mode lets the secure page
            // load some insecure subresources.
            mainWebView.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser.
        mMainWebView.setWebViewClient(new WebViewClient());
        mMainWebView.setWebChromeClient(new WebChromeClient());

        // When offline nothing is loaded and the view stays blank; no retry happens here.
        if(NetWorkUtils.isNetworkAvailable(getContext())){
            // Values are appended without encoding; for example, path "detail", orderId "15",
            // is_activity "0" and token "t" give base +
            // "detail?&orderId=15&is_activity=0&token=t".
            mMainWebView.loadUrl("https://api.example/"+jumpoURL+"?"+"&orderId="+orderId+"&is_activity="+is_activity+"&token="+token);
        }

        // Bound to the main looper; handleMessage only delegates to super, so messages sent to it
        // have no further effect here.
        mHandler = new MyHandler(Looper.getMainLooper());
        mMainWebView.addBridgeInterface(new MyJavaScriptInterface(mHandler));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any pending load before destroying the WebView; unbinding comes last so the field
        // is still set during these calls.
        mMainWebView.stopLoading();
        mMainWebView.destroy();
        mUnbinder.unbind();
    }


    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler{

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // 可以处理一些UI操作，不要进行耗时的操作
            super.handleMessage(msg);
        }
    }

    private Handler mHandler;
    private class MyJavaScriptInterface {
        private Handler mHandler;
        private MyJavaScriptInterface(Handler handler) {
            mHandler = handler;
        }

        /**
         * ACTION_DIAL opens the dialer with contact_number filled in but places no call. A null or
         * empty array is ignored, and a missing key throws JSONException, which is caught and
         * printed.
         */
        public void toConfirm(String[] strArr){
            if((strArr != null) && (strArr.length > 0))
            {
                try
                {
                    String rejsonStr = strArr[0];
                    JSONObject jsonObject = new JSONObject(rejsonStr);
                    String number = jsonObject.getString("contact_number");
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + number);
                    intent.setData(data);
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        /*
        *跳转地图导航页面
         */
        public void toMap(String[] strArr){
            if((strArr != null) && (strArr.length > 0))
            {
                try
                {
                    String rejsonStr = strArr[0];
                    JSONObject jsonObject = new JSONObject(rejsonStr);
                    // The coordinates arrive as strings, e.g. "30.5" and "114.3"; non-numeric text
                    // throws NumberFormatException, which is caught. Note that the constructor
                    // below takes longitude before latitude.
                    double latitude = Double.valueOf(jsonObject.getString("latitude"));
                    double longitude = Double.valueOf(jsonObject.getString("longitude"));
                    String address = jsonObject.getString("address");
                    String storeName = jsonObject.getString("label");
                    Bundle bundle = new Bundle();
                    MapNavigationJumpVo vo = new MapNavigationJumpVo(storeName, longitude, latitude, address);
                    bundle.putSerializable("intent_key_detail", vo);
                    OrderDetailWebFragment.this.openActivity(MapNavigationActivity.class,bundle);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        /**
         * strArr is not read. Nothing opens until mOrderListAdapterInfo is set.
         */
        public void applyOrderRefuse(String[] strArr){
                    if (mOrderListAdapterInfo == null) {
                        return;
                    }
                    Intent intent=new Intent(getContext(), RefundApplyActivity.class);
                    Bundle bundle=new Bundle();
                    // Sends the order id as an int under venueorderid_data, whereas toOrderRefuse
                    // sends the same key as a String.
                    bundle.putInt( "venueorderid_data",mOrderListAdapterInfo.getRows().getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
        }

        /**
         * Requires a non-empty array even though the payload is not read. Any exception, including
         * one from a null mOrderListAdapterInfo, is caught and printed, so nothing opens in that
         * case.
         */
        public void toOrderRefuse(String[] strArr){
            if((strArr != null) && (strArr.length > 0))
            {
                try
                {
                    Intent intent=new Intent(getContext(), RefundActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString( JUMPOURL_DATA,"#/refund");
                    bundle.putString("venueorderid_data",String.valueOf(mOrderListAdapterInfo.getRows().getId()));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Ignores the payload and opens the cancel confirmation dialog.
         */
        public void confirmRefund(String[] strArr) {
            cacelOrder();
        }

        public void toContactCustomer(String[] strArr){
            // Only orderListFlag 1 opens a chat; other values do nothing.
            if(orderListFlag==1){
                // Pre-fills a message carrying the order number, so mOrderListAdapterInfo must be
                // set when the flag is 1.
                MQIntentBuilder builder = new MQIntentBuilder(getContext()).setPreSendTextMessage("我想咨询的订单号 :"+mOrderListAdapterInfo.getRows().getOrder_no());
                UserInfo userInfo= PreferencesUtil.getInstance().getUserInfo(getContext());
                // Without a saved user the chat opens without client details or a customized id.
                if(userInfo!=null){
                    Map<String,String> clientInfo=new HashMap<>();
                    clientInfo.put("name",userInfo.getNickname());
                    clientInfo.put("avatar",userInfo.getAvatar());
                    clientInfo.put("tel",userInfo.getPhone());
                    clientInfo.put("source","Android APP");
                    builder.setClientInfo(clientInfo);
                    // Ties the chat session to the user's id.
                    builder.setCustomizedId(userInfo.getId().toString());
                }
                Intent intent=builder.build();
                startActivity(intent);
            }else if(orderListFlag==0){

            }
        }

        public void toPay(String[] strArr){
            if (mOrderListAdapterInfo == null) {
                return;
            }
            // Rebuilds cart entries from the order items so the reservation screen can pay for the
            // existing order: each entry takes people_num as its count and a day timestamp,
            // hour-minute times and price from the item.
            List<VenueShopCarInfo> actListShopCar=new ArrayList<>();
            for(OrderListInfo.Rows.orderItemList mOrderItemList:mOrderListAdapterInfo.getRows().getOrder_item_list()) {
                VenueShopCarInfo venueshopcarinfo = new VenueShopCarInfo();
                VenuePeriodStockInfo.today mToday = new VenuePeriodStockInfo.today();
                venueshopcarinfo.setCount(mOrderItemList.getPeople_num());
                String day = TimeUtils.getTimeByTimeStamp(mOrderItemList.getStart_time());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Stays 0 if the day string fails to parse.
                Long current_time = Long.valueOf("0");
                try {
                    Date d = sdf.parse(day);
                    // Parses the day at midnight in the default time zone and converts
                    // milliseconds to seconds, e.g. 86400000 ms gives 86400.
                    current_time = d.getTime() / 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mToday.setCurrent_time(current_time);
                mToday.setStart_time(TimeUtils.getHourAndMinByTimeStamp(mOrderItemList.getStart_time()));
                mToday.setEnd_time(TimeUtils.getHourAndMinByTimeStamp(mOrderItemList.getEnd_time()));
                mToday.setPrice(mOrderItemList.getPrice());
                venueshopcarinfo.setInfo(mToday);
                actListShopCar.add(venueshopcarinfo);
            }
            Intent intent=new Intent(getContext(),ActivityCreatVenueReserveActivity.class);
            Bundle bundle=new Bundle();
            // Orders with a nonzero activity_id send mode 2; all others send mode 3.
            if(mOrderListAdapterInfo.getRows().getActivity_id()!=0){
                bundle.putInt("is_creat_activity",2);
            }else{
                bundle.putInt("is_creat_activity",3);
            }
            // The cast is needed because putSerializable takes Serializable; ArrayList implements
            // it.
            bundle.putSerializable("venueshopcar_data",(Serializable)actListShopCar);
            bundle.putString("venuename_data",mOrderListAdapterInfo.getRows().getTitle());
            bundle.putString("logo_data",mOrderListAdapterInfo.getRows().getLogo());
            bundle.putSerializable("orderlistadapterinfo_data",mOrderListAdapterInfo);
            bundle.putString("remark_data",mOrderListAdapterInfo.getRows().getRemark());
            intent.putExtras(bundle);
            startActivityForResult(intent, 12);
        }

        public void toComment(String[] strArr){
            Intent intent=new Intent(getContext(), OrderPushCommentActivity.class);
            Bundle bundle=new Bundle();
            // Passes mOrderListAdapterInfo as is, even when it is null, together with the integral
            // argument.
            bundle.putSerializable("info_data",mOrderListAdapterInfo);
            bundle.putString("integral_data",integral);
            intent.putExtras(bundle);
            startActivityForResult(intent,12);
        }

        public void venueBookingNotice(String[] strArr) {
            try{
                Gson gson = GsonUtil.getGsonInstance();
                // The payload must carry an integer "id"; a missing key, a null array or an empty
                // array throws, and the exception is caught and printed.
                JsonObject jsonObject = gson.fromJson(strArr[0], JsonObject.class);
                int venusId = jsonObject.get("id").getAsInt();
                Intent intent=new Intent(getContext(), WebCookingInstructionActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt( "venusid_data",venusId);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * The message is not shown; reloading lets the page pick up the new order status.
     */
    @Override
    public void cancelVenueOrderSuccess(String message) {
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mMainWebView.reload();
    }


    /**
     * Converts the fetched detail into the OrderListInfo.Rows shape that the list screen passes
     * in, so the bridge methods work the same whichever way the screen was opened. Null fields are
     * passed through unchanged.
     */
    @Override
    public void getVenueOrderDetailSuccess(OrderDetailInfo info) {

        OrderListInfo.Rows rows = new OrderListInfo.Rows();
        rows.setId(info.getVenue_order().getId() != null ? info.getVenue_order().getId() : null);
        rows.setUser_id(info.getVenue_order().getUser_id() != null ? info.getVenue_order().getUser_id() : null);
        rows.setAdmin_id(info.getVenue_order().getAdmin_id() != null ? info.getVenue_order().getAdmin_id() : null);
        rows.setVenue_ids(info.getVenue_order().getVenue_ids() != null ? info.getVenue_order().getVenue_ids() : null);
        rows.setTotal_money(info.getVenue_order().getTotal_money() != null ? info.getVenue_order().getTotal_money() : null);
        rows.setSingle_money(info.getVenue_order().getSingle_money() != null ? info.getVenue_order().getSingle_money() : null);
        rows.setPay_type(info.getVenue_order().getPay_type() != null ? info.getVenue_order().getPay_type() : null);
        rows.setPay_status(info.getVenue_order().getPay_status() != null ? info.getVenue_order().getPay_status() : null);
        rows.setActivity_id(info.getVenue_order().getActivity_id() != null ? info.getVenue_order().getActivity_id() : null);
        rows.setStart_time(info.getVenue_order().getStart_time() != null ? info.getVenue_order().getStart_time() : null);
        rows.setEnd_time(info.getVenue_order().getEnd_time() != null ? info.getVenue_order().getEnd_time() : null);
        rows.setStatus(info.getVenue_order().getStatus() != null ? info.getVenue_order().getStatus() : null);
        rows.setOrder_no(info.getVenue_order().getOrder_no() != null ? info.getVenue_order().getOrder_no() : null);
        rows.setUse_time(info.getVenue_order().getUse_time() != null ? info.getVenue_order().getUse_time() : null);
        rows.setTicket_use(info.getVenue_order().getTicket_use() != null ? info.getVenue_order().getTicket_use() : null);
        rows.setTicket_no(info.getVenue_order().getTicket_no() != null ? info.getVenue_order().getTicket_no() : null);
        rows.setCreate_time(info.getVenue_order().getCreate_time() != null ? info.getVenue_order().getCreate_time() : null);
        rows.setComment_id(info.getVenue_order().getComment_id() != null ? info.getVenue_order().getComment_id() : null);
        rows.setRemark(info.getVenue_order().getRemark() != null ? info.getVenue_order().getRemark() : null);
        rows.setStock_settlement(info.getVenue_order().getStock_settlement() != null ? info.getVenue_order().getStock_settlement() : null);
        rows.setIs_system(info.getVenue_order().getIs_system() != null ? info.getVenue_order().getIs_system() : null);
        rows.setContact(info.getVenue_order().getContact() != null ? info.getVenue_order().getContact() : null);
        rows.setContact_info(info.getVenue_order().getContact_info() != null ? info.getVenue_order().getContact_info() : null);
        rows.setAfter_sale_status(info.getVenue_order().getAfter_sale_status() != null ? info.getVenue_order().getAfter_sale_status() : null);

        // Logo and title come from the venue part of the detail, not from venue_order.
        rows.setLogo(info.getVenue().getLogo() != null ? info.getVenue().getLogo() : null);
        rows.setTitle(info.getVenue().getTitle() != null ? info.getVenue().getTitle() : null);
        List<OrderListInfo.Rows.orderItemList> mOrderItemList = new ArrayList<>();
        // Copies every item field by field into the list's item type; an empty item list gives an
        // empty list.
        for (OrderDetailInfo.orderItemList mIteminfo : info.getOrder_item_list()) {
            OrderListInfo.Rows.orderItemList orderItem = new OrderListInfo.Rows.orderItemList();
            orderItem.setId(mIteminfo.getId());
            orderItem.setVenue_period_id(mIteminfo.getVenue_period_id());
            orderItem.setVenue_period_stock_id(mIteminfo.getVenue_period_stock_id());
            orderItem.setVenue_id(mIteminfo.getVenue_id());
            orderItem.setActivity_id(mIteminfo.getActivity_id());
            orderItem.setActivity_task_id(mIteminfo.getActivity_task_id());
            orderItem.setType(mIteminfo.getType());
            orderItem.setStart_time(mIteminfo.getStart_time());
            orderItem.setEnd_time(mIteminfo.getEnd_time());
            orderItem.setPeople_num(mIteminfo.getPeople_num());
            orderItem.setCurrent_people_num(mIteminfo.getCurrent_people_num());
            orderItem.setPrice(mIteminfo.getPrice());
            orderItem.setPay_price(mIteminfo.getPay_price());
            orderItem.setTotal_price(mIteminfo.getTotal_price());
            orderItem.setVenue_order_id(mIteminfo.getVenue_order_id());
            mOrderItemList.add(orderItem);
        }
        rows.setOrder_item_list(mOrderItemList);
        OrderListAdapterInfo orderInfo=new OrderListAdapterInfo();
        orderInfo.setRows(rows);
        // Replacing the reference makes later bridge calls (pay, refund, comment, chat) use the
        // fetched order.
        mOrderListAdapterInfo = orderInfo;
    }


    /**
     * Runs on the UI thread, which the popup and window changes require. The host activity must be
     * OrderDetailWebActivity, because the code casts to it for the window and for the returnView
     * anchor.
     */
    public void cacelOrder(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cancel_order, null);
                TextView tv_cancel = inflate.findViewById(R.id.ll_pop_cancel_order_cancel);
                TextView tv_confirm = inflate.findViewById(R.id.ll_pop_cancel_order_confirm);
                //设置取消、确定取消监听
                tv_cancel.setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                });
                tv_confirm.setOnClickListener(v -> {
                    // Flag 1 uses the order's own activity_id: 0 cancels through the presenter by
                    // order id, and nonzero opens CancelActivityActivity with that id in both
                    // extras. Flag 0 uses the created-activity id stored in preferences the same
                    // way, falling back to cancelling orderId. The popup is dismissed afterwards
                    // in every branch.
                    if(orderListFlag==1){
                        if(mOrderListAdapterInfo.getRows().getActivity_id()==0){
                            mPresenter.cancelVenueOrder(mOrderListAdapterInfo.getRows().getId());
                        }else if(mOrderListAdapterInfo.getRows().getActivity_id()!=0){
                            Intent intent = new Intent(new Intent(getContext(), CancelActivityActivity.class));
                            Bundle bundle = new Bundle();
                            bundle.putString("activityid_data",mOrderListAdapterInfo.getRows().getActivity_id()+"");
                            bundle.putString("isordercancel_data",mOrderListAdapterInfo.getRows().getActivity_id()+"");
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 12);
                        }
                    }
                    else if(orderListFlag==0){
                        if (PreferencesUtil.getInstance().getCreatActivityID(getContext()) != 0){
                            Intent intent = new Intent(new Intent(getContext(), CancelActivityActivity.class));
                            Bundle bundle = new Bundle();
                            bundle.putString("activityid_data",PreferencesUtil.getInstance().getCreatActivityID(getContext())+"");
                            bundle.putString("isordercancel_data",PreferencesUtil.getInstance().getCreatActivityID(getContext())+"");
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 12);
                        }else {
                            mPresenter.cancelVenueOrder(Integer.valueOf(orderId));
                        }
                    }
                    mPopupWindow.dismiss();
                });
                // Width is the dp_270 dimension; height wraps the content.
                mPopupWindow = new PopupWindow(inflate, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
                final WindowManager.LayoutParams lp = ((OrderDetailWebActivity) getActivity()).getWindow().getAttributes();
                // Dims the whole window to 60% while the popup is up; the dismiss listener below
                // restores alpha 1.
                lp.alpha = 0.6f;
                ((OrderDetailWebActivity) getActivity()).getWindow().setAttributes(lp);
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        final WindowManager.LayoutParams lp = ((OrderDetailWebActivity) getActivity()).getWindow().getAttributes();
                        lp.alpha = 1f;
                        ((OrderDetailWebActivity) getActivity()).getWindow().setAttributes(lp);
                    }
                });
                // A background drawable together with outside-touchable lets a tap outside dismiss
                // the popup, and focusable lets the back key dismiss it; either way, the listener
                // undims the window.
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setTouchable(true);
                mPopupWindow.setFocusable(true);
                // The popup was just created, so it is never showing here and the show branch
                // always runs.
                if (!mPopupWindow.isShowing()) {
                    mPopupWindow.showAtLocation(((OrderDetailWebActivity) getActivity()).returnView(), Gravity.CENTER, 0, 0);
                } else {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected OrderDetailWebPresenter createPresenter(Context context) {
        return new OrderDetailWebPresenter(context);
    }

    /**
     * Every child screen uses request code 12, and the page is reloaded for any code or result,
     * including a cancelled one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 填写 requestCode 的作用，该参数与发起页面填写的 requestCode 参数对应，用来确认唯一的跳转关系。
        super.onActivityResult(requestCode, resultCode, data);
        String token = PreferencesUtil.getInstance().getToken(getContext());
        mMainWebView.reload();
    }

}
