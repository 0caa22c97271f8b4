/*
 * Shows a paged, pull-to-refresh list of venue orders and the actions a user can take on each one.
 * On view creation it binds views, sets up the refresh layout and asks the presenter for the
 * current page. The list callbacks turn each returned row into an OrderListAdapterInfo, typed by
 * whether it has an activity id, and fill the shared mList that the adapter displays. Public
 * row-action methods open chat, the dialer, or payment, detail, comment, refund and cancel
 * screens, and several of them store the tapped row in mOrderListAdapterInfo for later matching by
 * id. Every activity result ends by reloading page 1.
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
import com.lordeto.wogen.adapter.OrderListUnCommentAdapter;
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
import com.lordeto.wogen.ui.presenter.OrderListUnCommentPresenter;
import com.lordeto.wogen.view.MyMaterialHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListUnCommentFragment extends BaseFragment<OrderContract.OrderListUnCommentView, OrderListUnCommentPresenter> implements OrderContract.OrderListUnCommentView{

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
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. The bound view
     * fields become null then, which the delayed banner hide checks for.
     */
    Unbinder mUnbinder;
    /**
     * Shared by reference with the adapter, so it is changed in place (cleared on a reload,
     * appended on load more) and followed by notifyDataSetChanged, never replaced.
     */
    List<OrderListAdapterInfo> mList = new ArrayList<OrderListAdapterInfo>();
    /**
     * Created on the first callback that needs it. It is reset to null in onDestroyView, so a
     * recreated view gets a new adapter attached to its new RecyclerView.
     */
    OrderListUnCommentAdapter mAdapter;
    /**
     * Recreated on each cancelOrder call. Its click handlers and dismiss listener refer to this
     * field.
     */
    PopupWindow mPopupWindow;
    /**
     * Row last acted on by toPay, toComment, cancelOrder, requestRefund or onClickToLayout.
     * cancelVenueOrderSuccess and the comment result compare list rows against its id, so it must
     * be set before those run.
     */
    OrderListAdapterInfo mOrderListAdapterInfo;


    @Override
    public void showMsg(String message) {
        showMessage(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recyclerview_common, container, false);

        // Binding must come before initView, which uses the bound refresh layout and RecyclerView
        // and issues the first request.
        mUnbinder = ButterKnife.bind(this, view);

        initPage();

        initView();

        return view;

    }

    @Override
    protected OrderListUnCommentPresenter createPresenter(Context context) {
        return new OrderListUnCommentPresenter(context);
    }

    private void initView() {

        // The top divider view is hidden for this list.
        mViewRvcommon.setVisibility(View.GONE);

        mSmartrefreshlayoutRvcommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from the first page, matching
                // getVenueOrderListSuccess, which replaces mList wholesale.
                page = 1;
                mPresenter.getVenueOrderList(3, page, pageSize);
            }
        });

        mSmartrefreshlayoutRvcommon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is advanced before the request. For example, after pages 1 and 2 have
                // loaded, the next pull asks for page 3 with the same pageSize.
                page ++;
                mPresenter.getVenueOrderList(3, page, pageSize);
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvRvcommon.setLayoutManager(manager);

        // The first load uses whatever value the inherited page field holds at this point; it is
        // not reset here.
        mPresenter.getVenueOrderList(3, page, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. Dropping mAdapter makes the next data callback build
        // and attach a new adapter instead of notifying one tied to the destroyed RecyclerView.
        mUnbinder.unbind();
        mAdapter = null;
    }

    @Override
    public void getVenueOrderListSuccess(OrderListInfo mOrderListInfo) {

        // This is the only call in this class that ends a pull-to-refresh.
        mSmartrefreshlayoutRvcommon.finishRefresh();

        mTvRvcommonUpdateText.setVisibility(View.VISIBLE);
        mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top));
        // Hides the update banner after 2000 ms. If the fragment has lost its activity or its view
        // by then, the hide animation is skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity()==null || mTvRvcommonUpdateText==null)
                {
                    return;
                }
                mTvRvcommonUpdateText.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top));
                mTvRvcommonUpdateText.setVisibility(View.GONE);
            }
        }, 2000);

        // Clearing first means the result replaces the list instead of extending it. When no rows
        // arrive, the notify below makes an existing adapter show the now-empty list.
        mList.clear();

        if ((mOrderListInfo.getRows() == null || mOrderListInfo.getRows().size() == 0) && null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }

        // The empty-state layout is shown when the response has no rows and hidden otherwise.
        if (mOrderListInfo == null || mOrderListInfo.getRows() == null || mOrderListInfo.getRows().size() == 0) {
            mLlRvcommonNotData.setVisibility(View.VISIBLE);

        } else {
            mLlRvcommonNotData.setVisibility(View.GONE);

        }
        if (null != mOrderListInfo && (null != mOrderListInfo.getRows() && mOrderListInfo.getRows().size() != 0)) {

            for (OrderListInfo.Rows mRows : mOrderListInfo.getRows()) {
                OrderListAdapterInfo mOrderListAdapterInfo = new OrderListAdapterInfo();
                // The item type is 0 when the row's activity id is 0 and 1 otherwise; for example,
                // activity id 17 gives type 1.
                if (mRows.getActivity_id() == 0)
                    mOrderListAdapterInfo.setItemType(0);
                else
                    mOrderListAdapterInfo.setItemType(1);
                mOrderListAdapterInfo.setRows(mRows);

                // Each item copies the intergal string held by the host activity, so this fragment
                // must be hosted by OrderListActivity or the cast fails.
                mOrderListAdapterInfo.setIntergal(((OrderListActivity)getActivity()).intergal);
                mList.add(mOrderListAdapterInfo);
            }
        }
        // The adapter is built once around mList itself. Later calls only notify it, because it
        // already holds the same list.
        if (mAdapter == null) {
            mAdapter = new OrderListUnCommentAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMoreGetVenueOrderList(OrderListInfo mOrderListInfo) {

        // Load-more is finished even for an empty page, before finishLoadMoreWithNoMoreData marks
        // the footer as having no more data.
        mSmartrefreshlayoutRvcommon.finishLoadMore();

        if (mOrderListInfo.getRows() == null || mOrderListInfo.getRows().size() == 0) {

            // An empty page leaves mList and the adapter untouched. For example, if page 4 returns
            // zero rows, the three loaded pages stay on screen.
            mSmartrefreshlayoutRvcommon.finishLoadMoreWithNoMoreData();

        } else {

              if (null != mOrderListInfo && (null != mOrderListInfo.getRows() || mOrderListInfo.getRows().size() != 0)) {

                // Rows are appended to what earlier pages loaded, with the same item-type and
                // intergal rules as a full reload.
                for (OrderListInfo.Rows mRows : mOrderListInfo.getRows()) {
                    OrderListAdapterInfo mOrderListAdapterInfo = new OrderListAdapterInfo();
                    if (mRows.getActivity_id() == 0)
                        mOrderListAdapterInfo.setItemType(0);
                    else
                        mOrderListAdapterInfo.setItemType(1);
                    mOrderListAdapterInfo.setRows(mRows);
                    mOrderListAdapterInfo.setIntergal(((OrderListActivity)getActivity()).intergal);
                    mList.add(mOrderListAdapterInfo);
                }
            }

            if (mAdapter == null) {
                mAdapter = new OrderListUnCommentAdapter(mList, this);
                mRvRvcommon.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void getCommentExperienceSuccess(String intergal) {
        // Applies the new intergal value to every item already listed, then refreshes the adapter,
        // creating it if no list callback has done so yet.
        for (OrderListAdapterInfo mOrderListAdapterInfoChange : mList) {
            mOrderListAdapterInfoChange.setIntergal(intergal);
        }
        if (mAdapter == null) {
            mAdapter = new OrderListUnCommentAdapter(mList, this);
            mRvRvcommon.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancelVenueOrderSuccess(String message) {
        for (OrderListAdapterInfo mOrderListAdapterInfoChance : mList) {
            // Sets status 6 on each listed item whose row id equals the id of the row stored by
            // cancelOrder before it asked the presenter to cancel.
            if (mOrderListAdapterInfoChance.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                mOrderListAdapterInfoChance.getRows().setStatus(6);
            }
        }
        showMessage(message);
        mAdapter.notifyDataSetChanged();
    }

    public void connectCustomService(OrderListAdapterInfo mOrderListAdapterInfo) {
        MQIntentBuilder mMQIntentBuilder = new MQIntentBuilder(getContext());

        // The chat screen opens with a message naming this row's order number already prepared to
        // send.
        mMQIntentBuilder.setPreSendTextMessage("我想咨询的订单号 :" + mOrderListAdapterInfo.getRows().getOrder_no());

        UserInfo mUserInfo = PreferencesUtil.getInstance().getUserInfo(getContext());

        // The user's nickname, avatar, phone, a fixed source label and their id as the customised
        // id are attached only when a user is stored in preferences. Otherwise the chat opens
        // without client info.
        if (mUserInfo != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("name", mUserInfo.getNickname()); // 用户名称
            map.put("avatar", mUserInfo.getAvatar()); // 用户头像
            map.put("tel", mUserInfo.getPhone()); // 用户电话
            map.put("source", "Android APP"); // 用户来源
            mMQIntentBuilder.setClientInfo(map);

            //设置顾客自定义 id
            mMQIntentBuilder.setCustomizedId(mUserInfo.getId().toString());
        }

        Intent intent = mMQIntentBuilder.build();
        startActivity(intent);
    }


    public void connectMerchant(OrderListAdapterInfo mOrderListAdapterInfo) {
        // ACTION_DIAL opens the dialer with the row's contact info as a tel: number and leaves
        // placing the call to the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mOrderListAdapterInfo.getRows().getContact_info());
        intent.setData(data);
        startActivity(intent);
    }

    public void toPay(OrderListAdapterInfo mOrderListAdapterInfo) {

        this.mOrderListAdapterInfo = mOrderListAdapterInfo;

        ArrayList<VenueShopCarInfo> mList = new ArrayList<VenueShopCarInfo>();

        // Each order item becomes one cart entry carrying its people count, price, start and end
        // hour-minute, and its start day in seconds.
        for (OrderListInfo.Rows.orderItemList orderItemList : this.mOrderListAdapterInfo.getRows().getOrder_item_list()) {
            VenueShopCarInfo mVenueShopCarInfo = new VenueShopCarInfo();
            VenuePeriodStockInfo.today today = new VenuePeriodStockInfo.today();
            mVenueShopCarInfo.setCount(orderItemList.getPeople_num());
            String currentTime = TimeUtils.getTimeByTimeStamp(orderItemList.getStart_time());
            // If the day string cannot be parsed, the stack trace is printed and current_time
            // stays 0.
            Long startDaySeconds = 0l;
            try {
                // Parsing with a date-only pattern keeps just the leading yyyy-MM-dd part, at
                // midnight in the default time zone. Dividing by 1000 turns milliseconds into
                // seconds; for example, 1700000000000 becomes 1700000000.
                startDaySeconds = new SimpleDateFormat("yyyy-MM-dd").parse(currentTime).getTime();
                startDaySeconds = startDaySeconds / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            today.setCurrent_time(startDaySeconds);
            today.setStart_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getStart_time()));
            today.setEnd_time(TimeUtils.getHourAndMinByTimeStamp(orderItemList.getEnd_time()));
            today.setPrice(orderItemList.getPrice());
            mVenueShopCarInfo.setInfo(today);
            mList.add(mVenueShopCarInfo);
        }

        Intent intent = new Intent(getContext(), ActivityCreatVenueReserveActivity.class);
        Bundle bundle = new Bundle();


        // is_creat_activity is 2 for a row with an activity id and 3 for one without.
        if (this.mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
            bundle.putInt("is_creat_activity", 2);
        } else {
            bundle.putInt("is_creat_activity", 3);
        }

        bundle.putSerializable("venueshopcar_data", mList);

        bundle.putString("venuename_data", this.mOrderListAdapterInfo.getRows().getTitle());
        bundle.putString("logo_data", this.mOrderListAdapterInfo.getRows().getLogo());

        bundle.putSerializable("orderlistadapterinfo_data", this.mOrderListAdapterInfo);
        intent.putExtras(bundle);
        // Request code 12 is used for every screen this fragment starts for a result, so
        // onActivityResult tells outcomes apart by result code only.
        startActivityForResult(intent, 12);
    }

    public void ViewTicketCode(OrderListAdapterInfo mOrderListAdapterInfo) {
        // The two branches differ only in is_activity_data: "1" for a row with an activity id, "0"
        // otherwise. Unlike onClickToLayout, this does not store the row in mOrderListAdapterInfo.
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

    public void toComment(OrderListAdapterInfo mOrderListAdapterInfo) {
        // The row is stored first so that the ORDERPUSHCOMMENT_BACK result can find it. Then the
        // comment screen opens with the row and the host's intergal.
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;
        Intent intent = new Intent(getContext(), OrderPushCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_data", mOrderListAdapterInfo);
        bundle.putString("integral_data", ((OrderListActivity) getActivity()).intergal);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void cancelOrder(OrderListAdapterInfo mOrderListAdapterInfo) {
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;

        // Builds a confirm popup over a dimmed window. Confirming cancels a plain venue order
        // through the presenter, or, for a row with an activity id, opens the activity cancel
        // screen instead.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cancel_order, null);
        TextView mLl_pop_cancel_order_cancel = view.findViewById(R.id.ll_pop_cancel_order_cancel);
        TextView mLl_pop_cancel_order_confirm = view.findViewById(R.id.ll_pop_cancel_order_confirm);

        // The click lambdas read mPopupWindow only when tapped, by which time it has been assigned
        // below.
        mLl_pop_cancel_order_cancel.setOnClickListener(v -> mPopupWindow.dismiss());


        mLl_pop_cancel_order_confirm.setOnClickListener(v -> {
            if (mOrderListAdapterInfo.getRows().getActivity_id() == 0)
                mPresenter.cancelVenueOrder(mOrderListAdapterInfo.getRows().getId());
            else {
                if (mOrderListAdapterInfo.getRows().getActivity_id() != 0) {
                    Intent intent = new Intent(
                            new Intent(getContext(), CancelActivityActivity.class));
                    Bundle bundle = new Bundle();
                    // Both extras carry the activity id as a string; for example, activity id 42
                    // gives "42" for each.
                    bundle.putString("activityid_data", "" + mOrderListAdapterInfo.getRows().getActivity_id());
                    bundle.putString("isordercancel_data", "" + mOrderListAdapterInfo.getRows().getActivity_id());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                }
            }
            mPopupWindow.dismiss();
        });


        mPopupWindow = new PopupWindow(view, getResources().getDimensionPixelOffset(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 60% opacity while the popup is up. The dismiss listener restores
        // full opacity however the popup is closed.
        lp.alpha = 0.6f;
        getActivity().getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // A non-null background, outside touch and focus let a tap outside the popup or Back close
        // it, which also triggers the opacity restore.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);

        if (!mPopupWindow.isShowing())
            mPopupWindow.showAtLocation(mRtlRvcommon, Gravity.CENTER, 0, 0);
        else {
            mPopupWindow.dismiss();
        }
    }

    public void requestRefund(OrderListAdapterInfo mOrderListAdapterInfo) {
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;
        Intent intent = new Intent(getContext(), RefundApplyActivity.class);
        Bundle bundle = new Bundle();
        // The order id goes to the refund application screen as an int extra. A BACKID_DATA result
        // is handled in onActivityResult.
        bundle.putInt("venueorderid_data", mOrderListAdapterInfo.getRows().getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void ViewRefundProgress(OrderListAdapterInfo mOrderListAdapterInfo) {
        // Opens the refund screen at its refund route with the order id as a string extra, unlike
        // requestRefund, which passes an int.
        Intent intent = new Intent(getContext(), RefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("jumpourl_data", "#/refund");
        bundle.putString("venueorderid_data", String.valueOf(mOrderListAdapterInfo.getRows().getId()));
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    public void onClickToLayout(OrderListAdapterInfo mOrderListAdapterInfo) {

        // Same detail-screen launch as ViewTicketCode, except that this also records the row in
        // mOrderListAdapterInfo.
        this.mOrderListAdapterInfo = mOrderListAdapterInfo;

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
        // A refund result carries an ApplyRefundSuccessInfo, whose venue order id picks the rows
        // to mark with status 5 and after-sale status 0.
        if (resultCode == RefundApplyFragment.BACKID_DATA) {
            ApplyRefundSuccessInfo mApplyRefundSuccessInfo = (ApplyRefundSuccessInfo) data.getExtras().getSerializable("back_data");
            for (OrderListAdapterInfo mOrderListAdapterInfoChance : mList) {
                if (mOrderListAdapterInfoChance.getRows().getId().equals(mApplyRefundSuccessInfo.getVenueOrderId())) {
                    mOrderListAdapterInfoChance.getRows().setStatus(5);
                    mOrderListAdapterInfoChance.getRows().setAfter_sale_status(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (resultCode==OrderPushCommentFragment.ORDERPUSHCOMMENT_BACK)
        {
            for (OrderListAdapterInfo mOrderListAdapterInfoChance : mList) {
                if (mOrderListAdapterInfoChance.getRows().getId().equals(mOrderListAdapterInfo.getRows().getId())) {
                    mOrderListAdapterInfoChance.getRows().setStatus(4);
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        // Whatever the result, page resets to 1 and the list reloads. When the reload succeeds,
        // the local status edits above are replaced, since mList is cleared and rebuilt from
        // server rows.
        page = 1;
        mPresenter.getVenueOrderList(3, page, pageSize);

    }
}
