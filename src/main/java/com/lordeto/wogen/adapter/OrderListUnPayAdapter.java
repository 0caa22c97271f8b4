/*
 * Binds order rows in a RecyclerView list using two layouts chosen by each item's type: 0 for an
 * ordinary order and 1 for an activity order. For each row, convert fills time, title, logo,
 * session count, head count and price from item.getRows(). It then turns the server status, and
 * the after-sale status when status is 5, into one internal code. That code picks the status label
 * and the text and visibility of the left and right buttons. The click listeners derive the same
 * code again on tap and pass the item to the matching method of the owning OrderListUnPayFragment,
 * which performs every action and also supplies the Context for Glide.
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
import com.lordeto.wogen.ui.fragment.OrderListUnPayFragment;

import java.util.List;

/**
 * Keeps no row state of its own; the data list given to the constructor goes to the base adapter,
 * and each row's OrderListAdapterInfo is handed back to convert when that row is bound.
 */
public class OrderListUnPayAdapter extends BaseMultiItemQuickAdapter<OrderListAdapterInfo, BaseViewHolder> {
    /**
     * Owning fragment that every button and row tap calls back into; its getContext() is also the
     * Context passed to Glide for avatar loads.
     */
    OrderListUnPayFragment mFragment;

    /**
     * Registers the two layouts under the values getItemType returns: 1 maps to the activity
     * layout and 0 to the ordinary one. The case blocks in convert must stay in step with these
     * registrations, because each block looks up view ids that exist only in its own layout
     * (tv_iolo_* for type 0, tv_iola_* for type 1).
     */
    public OrderListUnPayAdapter(List<OrderListAdapterInfo> data, OrderListUnPayFragment fragment) {
        super(data);
        mFragment = fragment;
        addItemType(1, R.layout.item_order_list_activity);
        addItemType(0, R.layout.item_order_list_ordinary);
    }

    /**
     * Called for each bound row. helper and item are final so the anonymous click listeners below
     * can capture them. The switch on item type picks the id set and the price field; an item of
     * any other type reaches no case and gets nothing bound.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final OrderListAdapterInfo item) {
        // Stops this holder from being recycled, so views hidden with GONE or INVISIBLE, or
        // integral views made VISIBLE, for one order are not carried into another order's row. The
        // status cases below only hide or show views and never restore them.
        helper.setIsRecyclable(false);
        switch (item.getItemType()) {
            case 0: {
                // The create time goes into the scheduled-time view and the title into the
                // club-name view; both come from the same Rows object that the rest of this block
                // reads.
                helper.setText(R.id.tv_iolo_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));
                helper.setText(R.id.tv_iolo_club_name, item.getRows().getTitle());
                // A null or empty logo loads the gray colour resource directly, so the avatar is
                // plain gray instead of a request for an empty URL. Otherwise the URL is loaded,
                // with gray as both placeholder and error image.
                if (item.getRows().getLogo() == null || item.getRows().getLogo().equals("")){
                    Glide.with(mFragment.getContext()).load(R.color.gray)
                            .apply(new RequestOptions().error(R.color.gray)
                                    .placeholder(R.color.gray)).into(((ImageView) helper.getView(R.id.iv_iolo_avatar)));
                } else {
                    Glide.with(mFragment.getContext()).load(item.getRows().getLogo())
                            .apply(new RequestOptions().error(R.color.gray)
                                    .placeholder(R.color.gray)).into(((ImageView) helper.getView(R.id.iv_iolo_avatar)));
                }
                // The start is formatted as a full timestamp, but the end shows only hour and
                // minute, so the date in this text is always the start's.
                helper.setText(R.id.tv_iolo_start_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time())
                        + "-" + TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));
                // When the item list is null, the quantity and people views keep whatever the
                // layout gives them. Example: three entries with people_num 2, 4 and 1 give a size
                // of 3 and a sum of 7, shown as 3场 and 7人.
                if (item.getRows().getOrder_item_list() != null){
                    helper.setText(R.id.tv_iolo_quantity, item.getRows().getOrder_item_list().size() + "场");
                    int people_number = 0;
                    for (OrderListInfo.Rows.orderItemList info : item.getRows().getOrder_item_list()){
                        people_number += info.getPeople_num();
                    }
                    helper.setText(R.id.tv_iolo_people_number, people_number + "人");
                }
                // The ordinary layout shows the order's total money. The activity layout below
                // shows the single price in the same kind of view instead.
                helper.setText(R.id.tv_iolo_total_price, item.getRows().getTotal_money() + "元");

                // Turns the server status into an internal code from 0 to 11 for the label switch.
                // Statuses 0 to 4 become 1 to 5, 6 becomes 0, and 7 and 8 become 10 and 11. Status
                // 5 splits on after-sale status 0 to 3 into codes 6 to 9.
                int status = item.getRows().getStatus();  //状态
                // -1 remains for any unlisted status, or for status 5 with an after-sale status
                // outside 0 to 3. It matches no case below, so the label and buttons keep their
                // layout defaults, and taps on either button do nothing.
                int myStatus = -1;
                if (status == 0){      //待付款
                    myStatus = 1;
                } else if (status == 1){  //待确定
                    myStatus = 2;
                } else if (status == 2){  //待使用
                    myStatus = 3;
                } else if (status == 3){  //待评价
                    myStatus = 4;
                } else if (status == 4){  //已完成
                    myStatus = 5;
                } else if (status == 5){  //售后
                    if (item.getRows().getAfter_sale_status() == 0){  //待处理
                        myStatus = 6;
                    } else if (item.getRows().getAfter_sale_status() == 1){  //退款中
                        myStatus = 7;
                    } else if (item.getRows().getAfter_sale_status() == 2){ //已退款
                        myStatus = 8;
                    } else if (item.getRows().getAfter_sale_status() == 3){ //退款失败
                        myStatus = 9;
                    }
                }else if (status == 6){  //已取消
                    myStatus = 0;
                }else if (status == 7){  //确定失败
                    myStatus = 10;
                }else if (status == 8) {  //取消申请中
                    myStatus = 11;
                }

                // Each case sets the label and both buttons. The right button's text must match
                // the action chosen for the same code in the right-button listener. Only codes 1,
                // 2 and 3 leave the left button visible with text, and those are the codes the
                // left-button listener handles.
                switch (myStatus){
                    case 0: {
                        helper.setText(R.id.tv_iolo_status, "已取消");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                    }
                        break;
                    case 1: {
                        helper.setText(R.id.tv_iolo_status, "待付款");
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.setText(R.id.tv_iolo_right_operat, "去付款");
                    }
                        break;
                    case 2: {
                        helper.setText(R.id.tv_iolo_status, "待确定");
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        helper.setText(R.id.tv_iolo_right_operat, "联系商家");
                    }
                        break;
                    case 3: {
                        helper.setText(R.id.tv_iolo_status, "待使用");
                        helper.setText(R.id.tv_iolo_left_operat, "申请退款");
                        helper.setText(R.id.tv_iolo_right_operat, "查看券码");
                    }
                        break;
                    case 4: {
                        helper.setText(R.id.tv_iolo_status, "待评价");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, " 评价 ");
                    }
                        break;
                    case 5: {
                        helper.setText(R.id.tv_iolo_status, "已完成");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        // Code 5 has no right-button action, so the button is made INVISIBLE
                        // rather than GONE and keeps its space in the layout. The three integral
                        // views are then shown with the item's integral value.
                        helper.getView(R.id.tv_iolo_right_operat).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.tv_iolo_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral_pro).setVisibility(View.VISIBLE);
                        // Concatenating with an empty string turns the value into a CharSequence,
                        // so the text overload of setText is the one called.
                        helper.setText(R.id.tv_iolo_integral, "" + item.getIntergal());
                    }
                        break;
                    case 6: {
                        helper.setText(R.id.tv_iolo_status, "待处理");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                    }
                        break;
                    case 7: {
                        helper.setText(R.id.tv_iolo_status, "退款中");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                    }
                        break;
                    case 8: {
                        helper.setText(R.id.tv_iolo_status, "已退款");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                    }
                        break;
                    case 9: {
                        helper.setText(R.id.tv_iolo_status, "退款失败");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "退款进度");
                    }
                        break;
                    case 10: {
                        helper.setText(R.id.tv_iolo_status,  "确定失败");
                        helper.setText(R.id.tv_iolo_left_operat, "取消订单");
                        // The left button gets its text and is then hidden, so it never shows for
                        // code 10, although the left-button listener still maps code 10 to
                        // cancelOrder.
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                    }
                    break;
                    case 11: {
                        helper.setText(R.id.tv_iolo_status,  "取消申请中");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat, "联系客服");
                    } break;
                }
                // This listener is attached again on every bind. It reads the status from item at
                // tap time instead of using the myStatus computed above, so the action follows the
                // item's status when tapped.
                helper.getView(R.id.tv_iolo_right_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The outer myStatus is reassigned, so the anonymous class cannot capture
                        // it. This block rebuilds the same code from the final item and must stay
                        // identical to the mapping above, or a button's action would differ from
                        // its label.
                        int status = item.getRows().getStatus();  //状态
                        int myStatus = -1;
                        if (status == 0){      //待付款
                            myStatus = 1;
                        } else if (status == 1){  //待确定
                            myStatus = 2;
                        } else if (status == 2){  //待使用
                            myStatus = 3;
                        } else if (status == 3){  //待评价
                            myStatus = 4;
                        } else if (status == 4){  //已完成
                            myStatus = 5;
                        } else if (status == 5){  //售后
                            if (item.getRows().getAfter_sale_status() == 0){  //待处理
                                myStatus = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1){  //退款中
                                myStatus = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2){ //已退款
                                myStatus = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3){ //退款失败
                                myStatus = 9;
                            }
                        } else if (status == 6){  //已取消
                            myStatus = 0;
                        } else if (status == 7){  //确定失败
                            myStatus = 10;
                        } else if (status == 8){  //取消申请中
                            myStatus = 11;
                        }
                        // Codes 0, 10 and 11 go to customer service, 1 to payment, 2 to the
                        // merchant, 3 to the ticket code, 4 to commenting, and 6 to 9 to refund
                        // progress. Code 5 and -1 have no case, so a tap does nothing; for code 5
                        // the button is invisible anyway.
                        switch (myStatus){
                            case 0: {
                                mFragment.connectCustomService(item);
                            }
                            break;
                            case 1: {
                                mFragment.toPay(item);
                            }
                            break;
                            case 2: {
                                mFragment.connectMerchant(item);
                            }
                            break;
                            case 3: {
                                mFragment.ViewTicketCode(item);
                            }
                            break;
                            case 4: {
                                mFragment.toComment(item);
                            }
                            break;
                            case 6: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 7: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 8: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 9: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 10: {
                                mFragment.connectCustomService(item);
                            }
                            break;
                            case 11: {
                                mFragment.connectCustomService(item);
                            } break;
                        }
                    }
                });
                // Left-button actions come from the same rebuilt code. Codes 1, 2 and 10 cancel
                // the order and code 3 requests a refund. Every other code from 0 to 11 does
                // nothing, and the label switch hides this button for all of those codes.
                helper.getView(R.id.tv_iolo_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int status = item.getRows().getStatus();  //状态
                        int myStatus = -1;
                        if (status == 0){      //待付款
                            myStatus = 1;
                        } else if (status == 1){  //待确定
                            myStatus = 2;
                        } else if (status == 2){  //待使用
                            myStatus = 3;
                        } else if (status == 3){  //待评价
                            myStatus = 4;
                        } else if (status == 4){  //已完成
                            myStatus = 5;
                        } else if (status == 5){  //售后
                            if (item.getRows().getAfter_sale_status() == 0){  //待处理
                                myStatus = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1){  //退款中
                                myStatus = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2){ //已退款
                                myStatus = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3){ //退款失败
                                myStatus = 9;
                            }
                        } else if (status == 6){  //已取消
                            myStatus = 0;
                        } else if (status == 7){  //确定失败
                            myStatus = 10;
                        } else if (status == 8){  //取消申请中
                            myStatus = 11;
                        }
                        switch (myStatus){
                            case 1: {
                                mFragment.cancelOrder(item);
                            }
                            break;
                            case 2: {
                                mFragment.cancelOrder(item);
                            }
                            break;
                            case 3: {
                                mFragment.requestRefund(item);
                            }
                            break;
                            case 10: {
                                mFragment.cancelOrder(item);
                            } break;
                        }
                    }
                });
                // A tap anywhere on the row container goes to onClickToLayout with the item,
                // whatever the status, so it works even when both buttons are hidden or do
                // nothing.
                helper.getView(R.id.rtl_iolo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToLayout(item);
                    }
                });
            }
            break;
            // Activity-order layout. It follows the same flow as type 0 against the tv_iola_* ids
            // and adds a registered-count view. Its differences are the price field and the
            // buttons for code 3.
            case 1: {
                helper.setText(R.id.tv_iola_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));
                helper.setText(R.id.tv_iola_club_name, item.getRows().getTitle());
                // Same logo rule as the ordinary layout: a null or empty logo gives a plain gray
                // avatar, otherwise the URL loads with gray as placeholder and error image.
                if (item.getRows().getLogo() == null || item.getRows().getLogo().equals("")){
                    Glide.with(mFragment.getContext()).load(R.color.gray)
                            .apply(new RequestOptions().error(R.color.gray)
                                    .placeholder(R.color.gray)).into(((ImageView) helper.getView(R.id.iv_iola_avatar)));
                } else {
                    Glide.with(mFragment.getContext()).load(item.getRows().getLogo())
                            .apply(new RequestOptions().error(R.color.gray)
                                    .placeholder(R.color.gray)).into(((ImageView) helper.getView(R.id.iv_iola_avatar)));
                }
                // Same range format as the ordinary row: a full start timestamp, a dash, then only
                // the end's hour and minute.
                helper.setText(R.id.tv_iola_start_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time())
                        + "-" + TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));
                // Same counting as the ordinary row. Entries with people_num 3 and 5 show 2场 and
                // 8人, and a null list leaves both views untouched.
                if (item.getRows().getOrder_item_list() != null){
                    helper.setText(R.id.tv_iola_quantity, item.getRows().getOrder_item_list().size() + "场");
                    int people_number = 0;
                    for (OrderListInfo.Rows.orderItemList info : item.getRows().getOrder_item_list()){
                        people_number += info.getPeople_num();
                    }
                    helper.setText(R.id.tv_iola_people_number, people_number + "人");
                }
                // Shows the single price instead of the total. join_count is shown as the number
                // registered, so a join_count of 12 displays 12人.
                helper.setText(R.id.tv_iola_total_price, item.getRows().getSingle_money() + "元");
                helper.setText(R.id.tv_iola_registered, item.getRows().getJoin_count() + "人");

                // Same status-to-code translation as the ordinary layout, including -1 for
                // unlisted values. The listeners in this block repeat it, so all three copies here
                // must change together.
                int status = item.getRows().getStatus();  //状态
                int myStatus = -1;
                if (status == 0){      //待付款
                    myStatus = 1;
                } else if (status == 1){  //待确定
                    myStatus = 2;
                } else if (status == 2){  //待使用
                    myStatus = 3;
                } else if (status == 3){  //待评价
                    myStatus = 4;
                } else if (status == 4){  //已完成
                    myStatus = 5;
                } else if (status == 5){  //售后
                    if (item.getRows().getAfter_sale_status() == 0){  //待处理
                        myStatus = 6;
                    } else if (item.getRows().getAfter_sale_status() == 1){  //退款中
                        myStatus = 7;
                    } else if (item.getRows().getAfter_sale_status() == 2){ //已退款
                        myStatus = 8;
                    } else if (item.getRows().getAfter_sale_status() == 3){ //退款失败
                        myStatus = 9;
                    }
                }else if (status == 6){  //已取消
                    myStatus = 0;
                }else if (status == 7){  //确定失败
                    myStatus = 10;
                }else if (status == 8) {  //取消申请中
                    myStatus = 11;
                }

                switch (myStatus){
                    case 0: {
                        helper.setText(R.id.tv_iola_status, "已取消");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "联系客服");
                    }
                    break;
                    case 1: {
                        helper.setText(R.id.tv_iola_status, "待付款");
                        helper.setText(R.id.tv_iola_left_operat, "取消订单");
                        helper.setText(R.id.tv_iola_right_operat, "去付款");
                    }
                    break;
                    case 2: {
                        helper.setText(R.id.tv_iola_status, "待确定");
                        helper.setText(R.id.tv_iola_left_operat, "取消订单");
                        helper.setText(R.id.tv_iola_right_operat, "联系商家");
                    }
                    break;
                    case 3: {
                        helper.setText(R.id.tv_iola_status, "待使用");
                        // Unlike the ordinary layout, code 3 hides the left button here, so an
                        // activity row offers no refund even though the left-button listener still
                        // maps code 3 to requestRefund.
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "查看券码");
                    }
                    break;
                    case 4: {
                        helper.setText(R.id.tv_iola_status, "待评价");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, " 评价 ");
                    }
                    break;
                    case 5: {
                        helper.setText(R.id.tv_iola_status, "已完成");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        // As for ordinary rows, the right button keeps its space while hidden, and
                        // the integral views on the activity layout show the item's integral
                        // value.
                        helper.getView(R.id.tv_iola_right_operat).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.tv_iola_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral_pro).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_iola_integral, "" + item.getIntergal());
                    }
                    break;
                    case 6: {
                        helper.setText(R.id.tv_iola_status, "待处理");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                    }
                    break;
                    case 7: {
                        helper.setText(R.id.tv_iola_status, "退款中");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                    }
                    break;
                    case 8: {
                        helper.setText(R.id.tv_iola_status, "已退款");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                    }
                    break;
                    case 9: {
                        helper.setText(R.id.tv_iola_status, "退款失败");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "退款进度");
                    }
                        break;
                    case 10: {
                        helper.setText(R.id.tv_iola_status,  "确定失败");
                        helper.setText(R.id.tv_iola_left_operat, "取消订单");
                        // As in the ordinary layout, the left button's text is set and then
                        // hidden, so it never shows for code 10.
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "联系客服");
                    }
                    break;
                    case 11: {
                        helper.setText(R.id.tv_iola_status,  "取消申请中");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat, "联系客服");
                    } break;
                }
                // Right-button actions for activity orders match the ordinary layout's code for
                // code. This block also rebuilds the code from item at tap time, because the outer
                // myStatus cannot be captured.
                helper.getView(R.id.tv_iola_right_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int status = item.getRows().getStatus();  //状态
                        int myStatus = -1;
                        if (status == 0){      //待付款
                            myStatus = 1;
                        } else if (status == 1){  //待确定
                            myStatus = 2;
                        } else if (status == 2){  //待使用
                            myStatus = 3;
                        } else if (status == 3){  //待评价
                            myStatus = 4;
                        } else if (status == 4){  //已完成
                            myStatus = 5;
                        } else if (status == 5){  //售后
                            if (item.getRows().getAfter_sale_status() == 0){  //待处理
                                myStatus = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1){  //退款中
                                myStatus = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2){ //已退款
                                myStatus = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3){ //退款失败
                                myStatus = 9;
                            }
                        } else if (status == 6){  //已取消
                            myStatus = 0;
                        } else if (status == 7){  //确定失败
                            myStatus = 10;
                        } else if (status == 8){  //取消申请中
                            myStatus = 11;
                        }
                        // Same routing as the ordinary row: customer service for 0, 10 and 11,
                        // payment for 1, merchant for 2, ticket code for 3, comment for 4, and
                        // refund progress for 6 to 9. Code 5 and -1 do nothing.
                        switch (myStatus){
                            case 0: {
                                mFragment.connectCustomService(item);
                            }
                            break;
                            case 1: {
                                mFragment.toPay(item);
                            }
                            break;
                            case 2: {
                                mFragment.connectMerchant(item);
                            }
                            break;
                            case 3: {
                                mFragment.ViewTicketCode(item);
                            }
                            break;
                            case 4: {
                                mFragment.toComment(item);
                            }
                            break;
                            case 6: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 7: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 8: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 9: {
                                mFragment.ViewRefundProgress(item);
                            }
                            break;
                            case 10: {
                                mFragment.connectCustomService(item);
                            }
                            break;
                            case 11: {
                                mFragment.connectCustomService(item);
                            } break;
                        }
                    }
                });
                // Left-button mapping is the same as in the ordinary layout. In this layout only
                // codes 1 and 2 leave the button visible, because the label switch hides it for
                // codes 3 and 10, so in practice only cancelOrder is reachable from it.
                helper.getView(R.id.tv_iola_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int status = item.getRows().getStatus();  //状态
                        int myStatus = -1;
                        if (status == 0){      //待付款
                            myStatus = 1;
                        } else if (status == 1){  //待确定
                            myStatus = 2;
                        } else if (status == 2){  //待使用
                            myStatus = 3;
                        } else if (status == 3){  //待评价
                            myStatus = 4;
                        } else if (status == 4){  //已完成
                            myStatus = 5;
                        } else if (status == 5){  //售后
                            if (item.getRows().getAfter_sale_status() == 0){  //待处理
                                myStatus = 6;
                            } else if (item.getRows().getAfter_sale_status() == 1){  //退款中
                                myStatus = 7;
                            } else if (item.getRows().getAfter_sale_status() == 2){ //已退款
                                myStatus = 8;
                            } else if (item.getRows().getAfter_sale_status() == 3){ //退款失败
                                myStatus = 9;
                            }
                        } else if (status == 6){  //已取消
                            myStatus = 0;
                        } else if (status == 7){  //确定失败
                            myStatus = 10;
                        } else if (status == 8){  //取消申请中
                            myStatus = 11;
                        }
                        switch (myStatus){
                            case 1: {
                                mFragment.cancelOrder(item);
                            }
                            break;
                            case 2: {
                                mFragment.cancelOrder(item);
                            }
                            break;
                            case 3: {
                                mFragment.requestRefund(item);
                            }
                            break;
                            case 10: {
                                mFragment.cancelOrder(item);
                            } break;
                        }
                    }
                });
                // Row tap on the activity layout's container goes to the same onClickToLayout as
                // ordinary rows, regardless of status.
                helper.getView(R.id.rtl_iola).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFragment.onClickToLayout(item);
                    }
                });
            }
            break;
        }
    }
}
