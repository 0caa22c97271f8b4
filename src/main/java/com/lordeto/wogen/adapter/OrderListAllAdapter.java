/*
 * Binds a two-layout order list: item type 0 gets the ordinary-order row and item type 1 the
 * activity row, and both rows show the venue logo, times, session and people counts, price and an
 * order status with up to two action buttons. The private getOrderType collapses the order status,
 * plus the after-sale status for refund orders, into one display code from 0 to 11, or -1 when
 * unknown. convert uses that code once to pick the status text and button labels. Each click
 * listener works out the code again when tapped and passes the item to the matching method on the
 * owning fragment.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.ui.fragment.OrderListAllFragment;

import java.util.List;

/**
 * Describe:订单列表(全部)adapter
 */
public class OrderListAllAdapter extends BaseMultiItemQuickAdapter<OrderListAdapterInfo, BaseViewHolder> {

    /**
     * Owning fragment; it supplies the context for Glide and handles every button and row click,
     * so it must be set before any row is bound.
     */
    OrderListAllFragment mFragment;//所属fragment

    /**
     * The item type returned by each OrderListAdapterInfo chooses the layout: 1 maps to the
     * activity layout and 0 to the ordinary one, which match the two branches in convert.
     */
    public OrderListAllAdapter(List<OrderListAdapterInfo> data, OrderListAllFragment fragment) {
        super(data);
        this.mFragment = fragment;

        //活动列表
        addItemType(1, R.layout.item_order_list_activity);
        //普通订单列表
        addItemType(0, R.layout.item_order_list_ordinary);

    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListAdapterInfo item) {
        // The status switch below only ever hides the operation buttons (GONE or INVISIBLE) and
        // shows the points views, and never sets them back. Turning off recycling keeps a holder
        // hidden for one order from being reused, still hidden, for another.
        helper.setIsRecyclable(false);

        // Types 0 and 1 run the same steps on different view ids. The activity branch also shows
        // the join count, prices from the single amount rather than the total, and hides the
        // refund button. Any other item type leaves the row unbound.
        switch (item.getItemType()) {
            case 0:
                //创建时间
                helper.setText(R.id.tv_iolo_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));
                //场馆
                helper.setText(R.id.tv_iolo_club_name, item.getRows().getTitle());

                //当前item的场馆是否有头像
                if (item.getRows().getLogo() != null && !item.getRows().getLogo().equals("")) {

                    // Disk and memory caching are both switched off, so the logo is fetched again
                    // on every bind. A gray color shows while it loads and if it fails.
                    Glide.with(mFragment.getContext()).load(item.getRows().getLogo())
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)).into((ImageView) helper.getView(R.id.iv_iolo_avatar));
                } else {

                    // With a null or empty logo the view is still loaded through Glide with the
                    // gray color, so it always ends in the same state as a failed load.
                    Glide.with(mFragment.getContext()).load(R.color.gray)
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)).into((ImageView) helper.getView(R.id.iv_iolo_avatar));
                }

                //开始时间
                helper.setText(R.id.tv_iolo_start_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time()) + "-" + TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));

                //场次数，人数
                if (item.getRows().getOrder_item_list() != null) {
                    // Session count is the number of entries in the order item list. For example,
                    // a list of two entries shows "2场". When the list is null, the quantity and
                    // people views keep their layout defaults.
                    helper.setText(R.id.tv_iolo_quantity, (item.getRows().getOrder_item_list().size() + "场"));
                    // Running total of people across every session entry, started at zero so an
                    // empty list shows "0人".
                    int people_number = 0;
                    for (OrderListInfo.Rows.orderItemList bean : item.getRows().getOrder_item_list()) {
                        // Example: entries with 4 and 6 people give 10, shown as "10人".
                        people_number += bean.getPeople_num();
                    }
                    helper.setText(R.id.tv_iolo_people_number, (people_number + "人"));
                }
                //总价
                helper.setText(R.id.tv_iolo_total_price, (item.getRows().getTotal_money() + "元"));

                //订单状态显示
                switch (getOrderType(item)) {
                    // Display code 0 comes from raw status 6. Only customer service is offered,
                    // and the right-button listener sends code 0 to connectCustomService.
                    case 0:
                        helper.setText(R.id.tv_iolo_status, "已取消");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                        break;
                    // Code 1 (raw status 0) shows both buttons: the left one cancels through
                    // cancelOrder and the right one pays through toPay.
                    case 1:
                        helper.setText(R.id.tv_iolo_status, "待付款");
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.setText(R.id.tv_iolo_right_operat, "去付款");
                        break;
                    // Code 2 (raw status 1) keeps cancel on the left and contacts the merchant on
                    // the right.
                    case 2:
                        helper.setText(R.id.tv_iolo_status, "待确定");

                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.setText(R.id.tv_iolo_right_operat, "联系商家");
                        break;
                    // Code 3 (raw status 2) is the only code whose ordinary row offers a refund.
                    // The left listener sends it to requestRefund and the right one shows the
                    // ticket code.
                    case 3:
                        helper.setText(R.id.tv_iolo_status, "待使用");

                        helper.setText(R.id.tv_iolo_left_operat, "申请退款");
                        helper.setText(R.id.tv_iolo_right_operat, "查看券码");
                        break;
                    // Code 4 (raw status 3) offers only the review button, which leads to
                    // toComment.
                    case 4:
                        helper.setText(R.id.tv_iolo_status, "待评价");

                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, " 评价 ");
                        break;
                    // Code 5 (raw status 4) hides the left button and makes the right one
                    // INVISIBLE, so it keeps its space. Neither click listener has a case 5, so
                    // taps do nothing here.
                    case 5:
                        helper.setText(R.id.tv_iolo_status, "已完成");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.getView(R.id.tv_iolo_right_operat).setVisibility(View.INVISIBLE);

                        // The three points views are shown only for code 5, and the value comes
                        // from the item's own points field rather than from the order row.
                        helper.getView(R.id.tv_iolo_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral_pro).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_iolo_integral, item.getIntergal() + "");
                        break;
                    // Codes 6 to 9 are the after-sale states of raw status 5 (after-sale status 0
                    // to 3). All of them show a single refund-progress button that leads to
                    // ViewRefundProgress.
                    case 6:
                        helper.setText(R.id.tv_iolo_status, "待处理");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                        break;
                    case 7:
                        helper.setText(R.id.tv_iolo_status, "退款中");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                        break;
                    case 8:
                        helper.setText(R.id.tv_iolo_status, "已退款");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                        break;
                    case 9:
                        helper.setText(R.id.tv_iolo_status, "退款失败");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                        break;
                    // Code 10 (raw status 7). The left button is made GONE before its text is set,
                    // so it stays hidden and only the customer-service button can be reached.
                    case 10:
                        helper.setText(R.id.tv_iolo_status, "确定失败");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                        break;
                    // Code 11 (raw status 8) shows only the customer-service button, like code 10.
                    case 11:
                        helper.setText(R.id.tv_iolo_status, "取消申请中");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                        break;
                }

                //右功能键
                helper.getView(R.id.tv_iolo_right_operat).setOnClickListener(new View.OnClickListener() {
                    // These listeners capture the item and call getOrderType again at tap time. If
                    // the item's status changes in place, the action follows the new status even
                    // though the labels keep showing what was bound.
                    @Override
                    public void onClick(View v) {
                        // Codes 0, 10 and 11 all lead to customer service. Code 5 and the unknown
                        // code -1 match no case, so the tap is ignored.
                        switch (getOrderType(item)) {
                            case 1:
                                mFragment.toPay(item);
                                break;
                            case 2:
                                mFragment.connectMerchant(item);
                                break;
                            case 3:
                                mFragment.ViewTicketCode(item);
                                break;
                            case 4:
                                mFragment.toComment(item);
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 10:
                            case 11:
                                mFragment.connectCustomService(item);
                                break;
                            case 0:
                                mFragment.connectCustomService(item);
                                break;
                        }
                    }
                });

                //左功能键
                helper.getView(R.id.tv_iolo_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Code 10 is listed here, but its left button is hidden while binding, so
                        // in practice the cancel path runs for codes 1 and 2.
                        switch (getOrderType(item)) {
                            case 1:
                            case 2:
                            case 10:
                                //取消订单
                                mFragment.cancelOrder(item);
                                break;
                            case 3:
                                //申请退款
                                mFragment.requestRefund(item);
                                break;
                        }
                    }
                });

                // Tapping anywhere on the row container hands the item to onClickToLayout,
                // whatever its status.
                helper.getView(R.id.rtl_iolo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToLayout(item);
                    }
                });
                // Without this break, type 0 rows would fall through and also bind the activity
                // layout's view ids.
                break;

            // Activity row. Same steps as above, using the iola view ids.
            case 1:
                //创建时间
                helper.setText(R.id.tv_iola_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));

                //场馆
                helper.setText(R.id.tv_iola_club_name, item.getRows().getTitle());

                //当前item的场馆是否有头像
                if (item.getRows().getLogo() != null && !item.getRows().getLogo().equals("")) {

                    Glide.with(mFragment.getContext()).load(item.getRows().getLogo())
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)).into((ImageView) helper.getView(R.id.iv_iola_avatar));
                } else {
                    Glide.with(mFragment.getContext()).load(R.color.gray)
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)).into((ImageView) helper.getView(R.id.iv_iola_avatar));
                }

                //开始时间
                helper.setText(R.id.tv_iola_start_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time()) + "-" + TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));

                //场次数，人数
                if (item.getRows().getOrder_item_list() != null) {
                    // Same counting as the ordinary row. A null item list leaves quantity and
                    // people at their layout defaults.
                    helper.setText(R.id.tv_iola_quantity, (item.getRows().getOrder_item_list().size() + "场"));

                    // Sum of people across the sessions. For example, three entries with 2, 3 and
                    // 5 people show "10人".
                    int people_number = 0;
                    for (OrderListInfo.Rows.orderItemList bean : item.getRows().getOrder_item_list()) {
                        people_number += bean.getPeople_num();
                    }
                    helper.setText(R.id.tv_iola_people_number, (people_number + "人"));
                }
                //总价
                helper.setText(R.id.tv_iola_total_price, (item.getRows().getSingle_money() + "元"));

                //已报名人数
                helper.setText(R.id.tv_iola_registered, (item.getRows().getJoin_count() + "人"));

                //订单状态
                switch (getOrderType(item)) {
                    // Same status-to-label mapping as the ordinary row, except for code 3.
                    case 0:
                        helper.setText(R.id.tv_iola_status, "已取消");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "联系客服");
                        break;
                    case 1:
                        helper.setText(R.id.tv_iola_status, "待付款");

                        helper.setText(R.id.tv_iola_left_operat, "取消订单");
                        helper.setText(R.id.tv_iola_right_operat, "去付款");
                        break;
                    case 2:
                        helper.setText(R.id.tv_iola_status, "待确定");

                        helper.setText(R.id.tv_iola_left_operat, "取消订单");
                        helper.setText(R.id.tv_iola_right_operat, "联系商家");
                        break;
                    // Unlike the ordinary row, the refund button is hidden here. The left listener
                    // still maps code 3 to requestRefund, but it cannot be reached on this row.
                    case 3:
                        helper.setText(R.id.tv_iola_status, "待使用");

                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "查看券码");
                        break;
                    case 4:
                        helper.setText(R.id.tv_iola_status, "待评价");

                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, " 评价 ");
                        break;
                    // Finished activity orders hide both buttons and show the earned points, as in
                    // the ordinary row.
                    case 5:
                        helper.setText(R.id.tv_iola_status, "已完成");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.getView(R.id.tv_iola_right_operat).setVisibility(View.INVISIBLE);

                        helper.getView(R.id.tv_iola_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral_pro).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_iola_integral, item.getIntergal() + "");
                        break;
                    case 6:
                        helper.setText(R.id.tv_iola_status, "待处理");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                        break;
                    case 7:
                        helper.setText(R.id.tv_iola_status, "退款中");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                        break;
                    case 8:
                        helper.setText(R.id.tv_iola_status, "已退款");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                        break;
                    case 9:
                        helper.setText(R.id.tv_iola_status, "退款失败");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                        break;
                    // Setting the text has no effect on the view's visibility, so the left button
                    // ends up hidden whatever order these two calls run in.
                    case 10:
                        helper.setText(R.id.tv_iola_status, "确定失败");
                        helper.setText(R.id.tv_iola_left_operat, "取消订单");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "联系客服");
                        break;
                    case 11:
                        helper.setText(R.id.tv_iola_status, "取消申请中");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "联系客服");
                        break;
                }

                //右功能键
                helper.getView(R.id.tv_iola_right_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same routing as the ordinary row. Codes 5 and -1 match no case and fall
                        // through silently.
                        switch (getOrderType(item)) {
                            case 1:
                                mFragment.toPay(item);
                                break;
                            case 2:
                                mFragment.connectMerchant(item);
                                break;
                            case 3:
                                mFragment.ViewTicketCode(item);
                                break;
                            case 4:
                                mFragment.toComment(item);
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 10:
                            case 11:
                                mFragment.connectCustomService(item);
                                break;
                            case 0:
                                mFragment.connectCustomService(item);
                                break;
                        }
                    }
                });

                //左功能键
                helper.getView(R.id.tv_iola_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In this layout codes 3 and 10 both have their left button hidden, so
                        // only codes 1 and 2 can reach cancelOrder from here.
                        switch (getOrderType(item)) {
                            case 1:
                            case 2:
                            case 10:
                                //取消订单
                                mFragment.cancelOrder(item);
                                break;
                            case 3:
                                //申请退款
                                mFragment.requestRefund(item);
                                break;
                        }
                    }
                });

                // Row-level tap, as in the ordinary layout.
                helper.getView(R.id.rtl_iola).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToLayout(item);
                    }
                });
                break;
        }

    }

    //订单状态(含售后状态)转换为显示类型，未知状态为-1
    private static int getOrderType(OrderListAdapterInfo item) {
        // Raw statuses 0 to 4 map to codes 1 to 5, shifted by one, so status 2 gives 3 ("待使用").
        // Status 6 maps down to code 0, and statuses 7 and 8 map to 10 and 11.
        switch (item.getRows().getStatus()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 6:
                return 0;
            // Status 5 is the only one that looks at the after-sale status, adding 6 to it. For
            // example, after-sale status 1 gives 7 ("退款中").
            case 5:
                //售后状态
                switch (item.getRows().getAfter_sale_status()) {
                    case 0:
                        return 6;
                    case 1:
                        return 7;
                    case 2:
                        return 8;
                    case 3:
                        return 9;
                    // An after-sale status outside 0 to 3 gives -1. No binding or click case
                    // handles -1, so the row keeps its layout's default text and the buttons do
                    // nothing.
                    default:
                        return -1;
                }
            case 7:
                return 10;
            case 8:
                return 11;
            // Any raw status outside 0 to 8 also gives -1, with the same silent effect as an
            // unknown after-sale status.
            default:
                return -1;
        }
    }

}
