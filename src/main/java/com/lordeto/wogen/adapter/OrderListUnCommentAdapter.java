/*
 * Binds each order row of a RecyclerView list to one of two layouts chosen by the item's type, 0
 * for ordinary orders and 1 for activity orders. For each row, convert fills in the creation time,
 * title, logo, session time range, session and people counts and a price. It then turns the
 * server's status and after-sale status into one display code, which sets the status label and the
 * texts and visibility of the left and right buttons. Each button's click listener works out the
 * same code again when tapped and passes the item to a matching method on the owning fragment,
 * such as paying, cancelling, refunding, reviewing or contacting support. A tap anywhere on the
 * row body calls the fragment's onClickToLayout.
 */
package com.lordeto.wogen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.OrderListAdapterInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.ui.fragment.OrderListUnCommentFragment;

import java.util.List;

/**
 * Adapter for the to-be-reviewed orders list, in the form of its three siblings. It renders two
 * row kinds, ordinary orders and activity orders, from one list. Every button tap is
 * forwarded to the owning fragment, which carries out the order operation.
 */
public class OrderListUnCommentAdapter extends BaseMultiItemQuickAdapter<OrderListAdapterInfo, BaseViewHolder> {

    /**
     * Owning fragment, set once in the constructor. It supplies the Context that Glide loads
     * images with, and it receives every tap, so none of the order operations run inside this
     * adapter.
     */
    OrderListUnCommentFragment mFragment;

    /**
     * Takes the backing list and the fragment that handles taps. BaseMultiItemQuickAdapter
     * inflates a row by matching each item's getItemType() against the types registered below. Any
     * other type value finds no layout and matches neither branch of convert.
     */
    public OrderListUnCommentAdapter(List<OrderListAdapterInfo> data, OrderListUnCommentFragment fragment) {
        super(data);
        this.mFragment = fragment;
        // Type 1 (activity orders) uses the activity layout, whose view ids carry the iola prefix.
        // Type 0 (ordinary orders) uses the ordinary layout with iolo ids. Each branch of convert
        // must use only its own layout's ids.
        addItemType(1, R.layout.item_order_list_activity);
        addItemType(0, R.layout.item_order_list_ordinary);
    }

    /**
     * Called once per bind. It fills one row and then attaches fresh click listeners that capture
     * this item. Both branches follow the same steps: text fields, logo, status mapping, the
     * status switch that sets buttons, then the three listeners.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final OrderListAdapterInfo item) {
        // The status switch only hides buttons (GONE or INVISIBLE) and shows the points views. No
        // branch restores the left button or hides the points views. Turning off recycling gives
        // every row a newly inflated view, so a row can't inherit a hidden button or a points
        // label from an earlier order bound to the same holder.
        helper.setIsRecyclable(false);
        // Dispatches on the same type values registered in the constructor. An item of any other
        // type leaves the row unbound.
        switch (item.getItemType()) {
            case 0: //普通订单
                // Order creation time, formatted by TimeUtils from the row's create_time
                // timestamp.
                helper.setText(R.id.tv_iolo_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));                                                                                              //下单时间
                helper.setText(R.id.tv_iolo_club_name, item.getRows().getTitle());                                                                                                                                         //活动馆名字
                // Loads the logo URL only when it is non-null and non-empty. Otherwise the gray
                // colour resource is loaded into the avatar, so the ImageView never keeps a
                // picture from an earlier load. Gray is also the placeholder while loading and the
                // fallback if the load fails.
                if (item.getRows().getLogo() != null && !item.getRows().getLogo().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getLogo()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_iolo_avatar));               //活动馆头像
                } else {
                    Glide.with(mFragment.getContext()).load(R.color.gray).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_iolo_avatar));               //活动馆头像
                }
                // Session time range: the start timestamp in the getTimeByTimeStamp2 format, a
                // dash, then only the hour and minute of the end timestamp.
                helper.setText(R.id.tv_iolo_start_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time()) + "-" + TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));//场次开始时间
                // When the item list is null, the session-count and people labels are not set and
                // keep the layout's default text.
                if (item.getRows().getOrder_item_list() != null) {
                    // Session count is the number of entries in the order item list. With two
                    // entries the label reads "2场".
                    helper.setText(R.id.tv_iolo_quantity, item.getRows().getOrder_item_list().size() + "场");                                                                                                             //场次数量
                    // Total people is the sum of people_num across all order items. For example,
                    // items with 3 and 2 people give count1 = 5 and the label "5人". An empty list
                    // shows "0场" and "0人".
                    int count1 = 0;
                    for (OrderListInfo.Rows.orderItemList orderItemList : item.getRows().getOrder_item_list()) {
                        count1 += orderItemList.getPeople_num();
                    }
                    helper.setText(R.id.tv_iolo_people_number, count1 + "人");                                                                                                                                      //人数
                }
                // Ordinary orders show the order's total_money. The activity branch shows
                // single_money instead.
                helper.setText(R.id.tv_iolo_total_price, item.getRows().getTotal_money() + "元");                                                                                                  //总价
                // Maps the server status to a display code. Statuses 0 to 4 become 1 to 5. Status
                // 5 takes its code from after_sale_status: 0 to 3 become 6 to 9. Status 6 becomes
                // 0, 7 becomes 10 and 8 becomes 11. For example, status 5 with after_sale_status 2
                // gives 8, labelled as refunded. Any other status, or status 5 with an after-sale
                // value outside 0 to 3, stays at -1. That value matches no case below, so the
                // layout's default texts remain.
                int status1 = -1;
                if (item.getRows().getStatus() == 0) {
                    status1 = 1;
                } else if (item.getRows().getStatus() == 1) {
                    status1 = 2;
                } else if (item.getRows().getStatus() == 2) {
                    status1 = 3;
                } else if (item.getRows().getStatus() == 3) {
                    status1 = 4;
                } else if (item.getRows().getStatus() == 4) {
                    status1 = 5;
                } else if (item.getRows().getStatus() == 5) {
                    if (item.getRows().getAfter_sale_status() == 0) {
                        status1 = 6;
                    } else if (item.getRows().getAfter_sale_status() == 1) {
                        status1 = 7;
                    } else if (item.getRows().getAfter_sale_status() == 2) {
                        status1 = 8;
                    } else if (item.getRows().getAfter_sale_status() == 3) {
                        status1 = 9;
                    }
                } else if (item.getRows().getStatus() == 6) {
                    status1 = 0;
                } else if (item.getRows().getStatus() == 7) {
                    status1 = 10;
                } else if (item.getRows().getStatus() == 8) {
                    status1 = 11;
                }
                // Each display code sets the status label and the button setup. The same code
                // numbers drive the click listeners below, so the labels here and the actions
                // there must stay in step if either side changes.
                switch (status1) {
                    case 0:
                        // Code 0 (cancelled): the left button is removed and the right button
                        // offers customer service.
                        helper.setText(R.id.tv_iolo_status, "已取消");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                        break;
                    // Code 1 (awaiting payment): both buttons stay visible. Left cancels the order
                    // and right goes to payment, matching cases 1 in the two listeners.
                    case 1:
                        helper.setText(R.id.tv_iolo_status, "待付款");
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.setText(R.id.tv_iolo_right_operat, "去付款");
                        break;
                    case 2:
                        helper.setText(R.id.tv_iolo_status, "待确定");
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.setText(R.id.tv_iolo_right_operat, "联系商家");
                        break;
                    // Code 3 (awaiting use) in the ordinary layout keeps the left button as a
                    // refund request and the right button as viewing the ticket code. The activity
                    // branch hides the left button for this code.
                    case 3:
                        helper.setText(R.id.tv_iolo_status, "待使用");
                        helper.setText(R.id.tv_iolo_left_operat, "申请退款");
                        helper.setText(R.id.tv_iolo_right_operat, "查看券码");
                        break;
                    // Code 4 (awaiting review): the single right button, labelled review, is
                    // routed to toComment by the right listener.
                    case 4:
                        helper.setText(R.id.tv_iolo_status, "待评价");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, " 评价 ");
                        break;
                    // Code 5 (completed) has no actions. The right button is made INVISIBLE rather
                    // than GONE, so it still takes up its space, and the three points views are
                    // shown with the item's points value. The right listener has no case 5, so any
                    // tap on it would do nothing.
                    case 5:
                        helper.setText(R.id.tv_iolo_status, "已完成");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.getView(R.id.tv_iolo_right_operat).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.tv_iolo_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral_pro).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_iolo_integral, "" + item.getIntergal());
                        break;
                    // Codes 6 to 9 cover the after-sale states of status 5: pending, refunding,
                    // refunded and refund failed. Each hides the left button and offers refund
                    // progress on the right.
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
                    // Code 10 sets the left text but then hides that button, so only the
                    // customer-service button on the right is visible for this code.
                    case 10:
                        helper.setText(R.id.tv_iolo_status, "确定失败");
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                        break;
                    case 11:
                        helper.setText(R.id.tv_iolo_status, "取消申请中");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                        break;
                }

                // Right-button listener. It captures the bound item and re-reads its status at tap
                // time rather than using the code computed during binding. If the item object
                // changes before the row is rebound, the action follows the new status while the
                // label still shows the old one.
                helper.getView(R.id.tv_iolo_right_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same mapping as at bind time. It is repeated in all six listeners and in
                        // both binding blocks, so a change to the status codes must be made in
                        // every copy.
                        int status = -1;
                        if (item.getRows().getStatus() == 0) {
                            status = 1;
                        } else if (item.getRows().getStatus() == 1) {
                            status = 2;
                        } else if (item.getRows().getStatus() == 2) {
                            status = 3;
                        } else if (item.getRows().getStatus() == 3) {
                            status = 4;
                        } else if (item.getRows().getStatus() == 4) {
                            status = 5;
                        } else if (item.getRows().getStatus() == 5) {
                            if (item.getRows().getAfter_sale_status() == 0) {
                                status = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1) {
                                status = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2) {
                                status = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3) {
                                status = 9;
                            }
                        } else if (item.getRows().getStatus() == 6) {
                            status = 0;
                        } else if (item.getRows().getStatus() == 7) {
                            status = 10;
                        } else if (item.getRows().getStatus() == 8) {
                            status = 11;
                        }

                        // Routes the code to a fragment method. Codes 0, 10 and 11 go to customer
                        // service, and codes 6 to 9 go to refund progress. Code 5 and -1 match
                        // nothing, so the tap is ignored.
                        switch (status) {
                            case 1: //去付款
                                mFragment.toPay(item);
                                break;
                            case 2://联系商家
                                mFragment.connectMerchant(item);
                                break;
                            case 3://查看券码
                                mFragment.ViewTicketCode(item);
                                break;
                            case 4: //去评价
                                mFragment.toComment(item);
                                break;
                            case 0: //联系客服
                                mFragment.connectCustomService(item);
                                break;
                            case 10: //联系客服
                                mFragment.connectCustomService(item);
                                break;
                            case 11: //联系客服
                                mFragment.connectCustomService(item);
                                break;
                            case 6: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 7: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 8: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 9: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                        }
                    }
                });

                // Left-button listener. It maps the status the same way but only acts on codes 1,
                // 2, 3 and 10. All other codes, whose binding removes this button, fall through
                // with no action.
                helper.getView(R.id.tv_iolo_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int status = -1;
                        if (item.getRows().getStatus() == 0) {
                            status = 1;
                        } else if (item.getRows().getStatus() == 1) {
                            status = 2;
                        } else if (item.getRows().getStatus() == 2) {
                            status = 3;
                        } else if (item.getRows().getStatus() == 3) {
                            status = 4;
                        } else if (item.getRows().getStatus() == 4) {
                            status = 5;
                        } else if (item.getRows().getStatus() == 5) {
                            if (item.getRows().getAfter_sale_status() == 0) {
                                status = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1) {
                                status = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2) {
                                status = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3) {
                                status = 9;
                            }
                        } else if (item.getRows().getStatus() == 6) {
                            status = 0;
                        } else if (item.getRows().getStatus() == 7) {
                            status = 10;
                        } else if (item.getRows().getStatus() == 8) {
                            status = 11;
                        }

                        // Codes 1, 2 and 10 cancel the order, and code 3 requests a refund,
                        // matching the ordinary layout's labels for those states.
                        switch (status) {
                            case 1: //取消订单
                                mFragment.cancelOrder(item);
                                break;
                            case 2://取消订单
                                mFragment.cancelOrder(item);
                                break;
                            case 3://申请退款
                                mFragment.requestRefund(item);
                                break;
                            case 10://取消订单
                                mFragment.cancelOrder(item);
                                break;
                        }

                    }
                });

                // A tap on the row container, whatever the status, hands the item to the
                // fragment's onClickToLayout. It does not depend on the status mapping.
                helper.getView(R.id.rtl_iolo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToLayout(item);
                    }
                });
                break;
            // Activity-order branch. It mirrors the ordinary branch but uses the iola view ids and
            // shows a unit price and a registration count in place of the total price.
            case 1: //活动订单
                helper.setText(R.id.tv_iola_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));                                                                                              //下单时间
                helper.setText(R.id.tv_iola_club_name, item.getRows().getTitle());                                                                                                                                         //活动馆名字
                if (item.getRows().getLogo() != null && !item.getRows().getLogo().equals("")) {
                    Glide.with(mFragment.getContext()).load(item.getRows().getLogo()).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_iola_avatar));               //活动馆头像
                } else {
                    // Same fallback as the ordinary row: the gray colour resource fills the avatar
                    // when the logo is null or empty.
                    Glide.with(mFragment.getContext()).load(R.color.gray).apply(new RequestOptions().error(R.color.gray).placeholder(R.color.gray)).into((ImageView) helper.getView(R.id.iv_iola_avatar));               //活动馆头像
                }
                helper.setText(R.id.tv_iola_start_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time()) + "-" + TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));//场次开始时间
                // As in the ordinary row, the session and people labels are left at their layout
                // defaults when the item list is null. Otherwise they show the entry count and the
                // sum of people_num.
                if (item.getRows().getOrder_item_list() != null) {
                    helper.setText(R.id.tv_iola_quantity, item.getRows().getOrder_item_list().size() + "场");                                                                                                             //场次数量
                    int count1 = 0;
                    for (OrderListInfo.Rows.orderItemList orderItemList : item.getRows().getOrder_item_list()) {
                        count1 += orderItemList.getPeople_num();
                    }
                    helper.setText(R.id.tv_iola_people_number, count1 + "人");                                                                                                                                      //人数
                }
                // The activity row shows single_money in the field named total_price, so this
                // label holds a unit price, not the order total.
                helper.setText(R.id.tv_iola_total_price, item.getRows().getSingle_money() + "元");                                                                                                  //单价
                // Join count, shown with a people suffix. For example, a join_count of 12 reads
                // "12人".
                helper.setText(R.id.tv_iola_registered, item.getRows().getJoin_count() + "人");                                                                                               //登记数
                // Same server-status to display-code mapping as the ordinary branch, with the same
                // -1 fallback when no status matches.
                int status = -1;
                if (item.getRows().getStatus() == 0) {
                    status = 1;
                } else if (item.getRows().getStatus() == 1) {
                    status = 2;
                } else if (item.getRows().getStatus() == 2) {
                    status = 3;
                } else if (item.getRows().getStatus() == 3) {
                    status = 4;
                } else if (item.getRows().getStatus() == 4) {
                    status = 5;
                } else if (item.getRows().getStatus() == 5) {
                    if (item.getRows().getAfter_sale_status() == 0) {
                        status = 6;
                    } else if (item.getRows().getAfter_sale_status() == 1) {
                        status = 7;
                    } else if (item.getRows().getAfter_sale_status() == 2) {
                        status = 8;
                    } else if (item.getRows().getAfter_sale_status() == 3) {
                        status = 9;
                    }
                } else if (item.getRows().getStatus() == 6) {
                    status = 0;
                } else if (item.getRows().getStatus() == 7) {
                    status = 10;
                } else if (item.getRows().getStatus() == 8) {
                    status = 11;
                }
                switch (status) {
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
                    // Unlike the ordinary row, code 3 here hides the left button, so activity
                    // orders awaiting use show only the ticket-code button. The left listener's
                    // refund case cannot be reached from this layout.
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
                    // Completed activity orders make the right button INVISIBLE so it keeps its
                    // space, and they show the points views with the item's points value, as in
                    // the ordinary row.
                    case 5:
                        helper.setText(R.id.tv_iola_status, "已完成");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.getView(R.id.tv_iola_right_operat).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.tv_iola_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral_pro).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_iola_integral, "" + item.getIntergal());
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
                    // As in the ordinary row, code 10 sets the left label and then hides the
                    // button, leaving only customer service on the right.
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

                // Right-button listener for activity rows. It recomputes the code from the item
                // when tapped and routes it exactly as the ordinary row's right listener does.
                helper.getView(R.id.tv_iola_right_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int status = -1;
                        if (item.getRows().getStatus() == 0) {
                            status = 1;
                        } else if (item.getRows().getStatus() == 1) {
                            status = 2;
                        } else if (item.getRows().getStatus() == 2) {
                            status = 3;
                        } else if (item.getRows().getStatus() == 3) {
                            status = 4;
                        } else if (item.getRows().getStatus() == 4) {
                            status = 5;
                        } else if (item.getRows().getStatus() == 5) {
                            if (item.getRows().getAfter_sale_status() == 0) {
                                status = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1) {
                                status = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2) {
                                status = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3) {
                                status = 9;
                            }
                        } else if (item.getRows().getStatus() == 6) {
                            status = 0;
                        } else if (item.getRows().getStatus() == 7) {
                            status = 10;
                        } else if (item.getRows().getStatus() == 8) {
                            status = 11;
                        }

                        // Customer service for codes 0, 10 and 11, refund progress for 6 to 9, and
                        // payment, merchant contact, ticket code and review for 1 to 4. Code 5 and
                        // -1 do nothing.
                        switch (status) {
                            case 1: //去付款
                                mFragment.toPay(item);
                                break;
                            case 2://联系商家
                                mFragment.connectMerchant(item);
                                break;
                            case 3://查看券码
                                mFragment.ViewTicketCode(item);
                                break;
                            case 4: //去评价
                                mFragment.toComment(item);
                                break;
                            case 0: //联系客服
                                mFragment.connectCustomService(item);
                                break;
                            case 10: //联系客服
                                mFragment.connectCustomService(item);
                                break;
                            case 11: //联系客服
                                mFragment.connectCustomService(item);
                                break;
                            case 6: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 7: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 8: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                            case 9: //退款进度
                                mFragment.ViewRefundProgress(item);
                                break;
                        }
                    }
                });

                // Left-button listener for activity rows. It acts only when the recomputed code is
                // 1, 2, 3 or 10, and it is the only place the cancel and refund actions are
                // reached from this layout.
                helper.getView(R.id.tv_iola_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int status = -1;
                        if (item.getRows().getStatus() == 0) {
                            status = 1;
                        } else if (item.getRows().getStatus() == 1) {
                            status = 2;
                        } else if (item.getRows().getStatus() == 2) {
                            status = 3;
                        } else if (item.getRows().getStatus() == 3) {
                            status = 4;
                        } else if (item.getRows().getStatus() == 4) {
                            status = 5;
                        } else if (item.getRows().getStatus() == 5) {
                            if (item.getRows().getAfter_sale_status() == 0) {
                                status = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1) {
                                status = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2) {
                                status = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3) {
                                status = 9;
                            }
                        } else if (item.getRows().getStatus() == 6) {
                            status = 0;
                        } else if (item.getRows().getStatus() == 7) {
                            status = 10;
                        } else if (item.getRows().getStatus() == 8) {
                            status = 11;
                        }

                        // Codes 1, 2 and 10 cancel. Code 3 would request a refund, but binding
                        // hides the left button for that code in this layout.
                        switch (status) {
                            case 1: //取消订单
                                mFragment.cancelOrder(item);
                                break;
                            case 2://取消订单
                                mFragment.cancelOrder(item);
                                break;
                            case 3://申请退款
                                mFragment.requestRefund(item);
                                break;
                            case 10://取消订单
                                mFragment.cancelOrder(item);
                                break;
                        }

                    }
                });

                // A tap on the activity row body goes to onClickToLayout with the item, just like
                // the ordinary row.
                helper.getView(R.id.rtl_iola).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToLayout(item);
                    }
                });
                break;
        }
    }
}
