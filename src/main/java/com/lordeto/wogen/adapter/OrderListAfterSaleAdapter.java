/*
 * Binds the rows of an order list for a RecyclerView, using two row layouts: item type 1 fills the
 * activity-order layout (view ids prefixed iola) and item type 0 fills the ordinary-order layout
 * (prefixed iolo). For each row, convert copies the order's creation time, title, logo, schedule,
 * session count, summed participant count and total price into views. It then folds the raw order
 * status, plus the after-sale status when the raw status is 5, into one display code from 0 to 11,
 * and that code picks the status label and the captions and visibility of a left and a right
 * action button. Click handlers on both buttons recompute the same code when tapped and pass the
 * row to a method on the owning fragment, such as paying, cancelling, requesting a refund or
 * contacting support. A tap on the row's outer layout goes to the fragment's onClickToLayout, and
 * the same fragment also supplies the context for every Glide image load.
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
import com.lordeto.wogen.ui.fragment.OrderListAfterSaleFragment;

import java.util.List;

/**
 * Every item must be an OrderListAdapterInfo whose getItemType returns 0 or 1 and whose getRows is
 * non-null, because both branches of convert dereference getRows on nearly every line without a
 * check.
 */
public class OrderListAfterSaleAdapter extends BaseMultiItemQuickAdapter<OrderListAdapterInfo, BaseViewHolder> {
    /**
     * Owning fragment, shared by every row: its getContext() is what Glide loads logos against,
     * and it receives every button and row click, each call carrying the row item as its only
     * argument.
     */
    OrderListAfterSaleFragment mFragment;
    /**
     * The data list is handed to the base adapter as its backing list; the two layouts are
     * registered here, before the adapter binds any row.
     */
    public OrderListAfterSaleAdapter(List<OrderListAdapterInfo> data, OrderListAfterSaleFragment fragment) {
        super(data);
        mFragment =fragment;
        // Type 1 maps to the activity layout and 0 to the ordinary one. The switch in convert uses
        // the same two numbers, so adding a type needs both a layout here and a case there.
        addItemType(1, R.layout.item_order_list_activity);
        addItemType(0, R.layout.item_order_list_ordinary);

    }

    /**
     * Runs once per bind of a holder. It writes every view directly and installs new click
     * listeners each time; setOnClickListener replaces any listener left from an earlier bind of
     * the same holder, so a row never fires another row's actions.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListAdapterInfo item) {
        // Keeps this holder out of the recycled pool. The status cases below hide buttons with
        // GONE or INVISIBLE and show the integral views, but no case sets them back to their first
        // state. A reused holder could therefore carry a hidden left button from a cancelled order
        // into a pending-payment row that expects to show it.
        helper.setIsRecyclable(false);

        // Same object as item, handed to every fragment callback, including those in the anonymous
        // listeners created below.
        final OrderListAdapterInfo orderListAdapterInfo=item;
        // getItemType selects the layout branch. Any value other than 0 or 1 matches no case, so
        // the row keeps its inflated layout and gets no listeners.
        switch (item.getItemType()) {
            case 1://活动订单
                // The scheduled-time view shows the creation timestamp, not the start time; start
                // and end are written further down.
                helper.setText(R.id.tv_iola_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));
                helper.setText(R.id.tv_iola_club_name,item.getRows().getTitle());
                // A null or empty logo loads the gray color resource itself, so the avatar shows
                // plain gray instead of Glide being given an empty string to load.
                if(item.getRows().getLogo()==null || item.getRows().getLogo().equals("")){
                    Glide.with(mFragment.getContext())
                            .load(R.color.gray)
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_iola_avatar));
                }else{
                    // A non-empty logo string is passed to Glide; gray is shown while it loads and
                    // stays if the load fails.
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getLogo())
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_iola_avatar));
                }
                // The start and end timestamps go through two different TimeUtils helpers, and the
                // two results are joined with a hyphen into one text.
                helper.setText(R.id.tv_iola_start_time,TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time())+"-"+TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));
                // With a null item list, the quantity and people views are not written at all and
                // keep the text they already held.
                if(item.getRows().getOrder_item_list()!=null){//计算活动数量，参与人数
                    // The session count is the list size, so two order items show as 2 followed by
                    // the unit character.
                    helper.setText(R.id.tv_iola_quantity,item.getRows().getOrder_item_list().size()+"场");
                    int people_number=0;//参与人数
                    // Participants are summed over every item: items with people_num 2 and 3 give
                    // 5. An empty list gives 0 sessions and 0 people.
                    for(OrderListInfo.Rows.orderItemList orderItem:item.getRows().getOrder_item_list()){
                        people_number+=orderItem.getPeople_num();
                    }
                    helper.setText(R.id.tv_iola_people_number,people_number+"人");
                }
                // The total is appended to the unit by string concatenation, so it is shown
                // exactly as the getter's value prints, with no rounding or grouping.
                helper.setText(R.id.tv_iola_total_price,item.getRows().getTotal_money()+"元");
                // Only the activity layout has a view for the join count; the ordinary branch
                // below has nothing like it.
                helper.setText(R.id.tv_iola_registered,item.getRows().getJoin_count()+"人");

                // Folds raw status into a display code: 0→1, 1→2, 2→3, 3→4, 4→5, 6→0, 7→10, 8→11,
                // and 5 with after_sale_status 0, 1, 2 or 3 → 6, 7, 8 or 9. Any other pair, for
                // example status 9, or status 5 with after_sale_status 4, leaves -1. No case below
                // handles -1, so the status text and buttons keep their previous contents and taps
                // do nothing.
                int status=-1;
                if(item.getRows().getStatus() == 0){ //待付款
                    status=1;
                } else if(item.getRows().getStatus()  == 1){ //待确定
                    status=2;
                }else if(item.getRows().getStatus()  == 2){//待使用
                    status=3;
                }else if(item.getRows().getStatus()  == 3){//待评价
                    status=4;
                }else if(item.getRows().getStatus() == 4){ //已完成
                    status=5;
                }else if(item.getRows().getStatus()  == 6){ //已取消
                    status=0;
                }
                else if(item.getRows().getStatus() == 7 ){//确认失败
                    status=10;
                }else if(item.getRows().getStatus() == 8 ){//取消申请中
                    status=11;
                }else if(item.getRows().getStatus()  == 5){//退款中
                    // When the raw status is 5, only after_sale_status decides the code. Trace:
                    // status 5 with after_sale_status 2 gives code 8, which is labelled refunded
                    // and offers refund progress on the right.
                    if(item.getRows().getAfter_sale_status()==0){
                        status=6;
                    }else if(item.getRows().getAfter_sale_status()==1){
                        status=7;
                    } else if(item.getRows().getAfter_sale_status()==2){
                        status=8;
                    }else if(item.getRows().getAfter_sale_status()==3){
                        status=9;
                    }
                }
                // Each case sets the status label and the button captions. The click handlers
                // below switch on the same code, so a caption changed here needs the matching
                // action changed there.
                switch (status){
                    case 0://已取消
                        helper.setText(R.id.tv_iola_status,"已取消");
                        // GONE drops the left button out of the layout entirely, leaving the right
                        // button as the row's only action.
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"联系客服");
                        break;
                    case 1://待付款
                        helper.setText(R.id.tv_iola_status,"待付款");
                        helper.setText(R.id.tv_iola_left_operat,"取消订单");
                        helper.setText(R.id.tv_iola_right_operat,"去付款");
                        break;
                    case 2://待确定
                        helper.setText(R.id.tv_iola_status,"待确定");
                        helper.setText(R.id.tv_iola_left_operat,"取消订单");
                        helper.setText(R.id.tv_iola_right_operat,"联系商家");
                        break;
                    case 3://待使用
                        helper.setText(R.id.tv_iola_status,"待使用");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"查看券码");
                        break;
                    case 4://待评价
                        helper.setText(R.id.tv_iola_status,"待评价");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat," 评价 ");
                        break;
                    case 5://已完成

                        helper.setText(R.id.tv_iola_status,"已完成");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        // INVISIBLE hides the right button but keeps its space in the layout. For
                        // code 5 the right click handler does nothing anyway.
                        helper.getView(R.id.tv_iola_right_operat).setVisibility(View.INVISIBLE);
                        // The three integral views are made visible only in this case, and no
                        // other case touches them.
                        helper.getView(R.id.tv_iola_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iola_integral_pro).setVisibility(View.VISIBLE);
                        // Concatenating with an empty string turns the integral value into a
                        // String before it goes to setText.
                        helper.setText(R.id.tv_iola_integral,""+item.getIntergal());
                        break;
                    // Codes 6 to 9 are the four after-sale stages of raw status 5. They differ
                    // only in the status label, and all of them route the right button to refund
                    // progress.
                    case 6://退款待处理
                        helper.setText(R.id.tv_iola_status,"待处理");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"退款进度");
                        break;
                    case 7://退款中
                        helper.setText(R.id.tv_iola_status,"退款中");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"退款进度");
                        break;
                    case 8://退款完成
                        helper.setText(R.id.tv_iola_status,"已退款");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"退款进度");
                        break;
                    case 9://退款失败
                        helper.setText(R.id.tv_iola_status,"退款失败");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"退款进度");
                        break;
                    case 10://确定失败
                        helper.setText(R.id.tv_iola_status,"确定失败");
                        helper.setText(R.id.tv_iola_left_operat,"取消订单");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"联系客服");
                        break;
                    case 11://取消申请中
                        helper.setText(R.id.tv_iola_status,"取消申请中");
                        helper.getView(R.id.tv_iola_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iola_right_operat,"联系客服");
                        break;
                }
                // The listener recomputes the code from the item's data at tap time instead of
                // reusing the value computed during binding, so it acts on whatever status the
                // item holds when clicked.
                helper.getView(R.id.tv_iola_right_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same folding as during binding; the cases below assume the two mappings
                        // stay identical.
                        int status=-1;
                        if(item.getRows().getStatus() == 0){ //待付款
                            status=1;
                        } else if(item.getRows().getStatus()  == 1){ //待确定
                            status=2;
                        } else if(item.getRows().getStatus()  == 2){//待使用
                            status=3;
                        }else if(item.getRows().getStatus()  == 3){//待评价
                            status=4;
                        }else if(item.getRows().getStatus() == 4 ){ //已完成
                            status=5;
                        }else if(item.getRows().getStatus()  == 6){ //已取消
                            status=0;
                        } else if(item.getRows().getStatus()  == 7 ){//确认失败
                            status=10;
                        }else if(item.getRows().getStatus() == 8 ){//取消申请中
                            status=11;
                        } else if(item.getRows().getStatus()  == 5){//退款中
                            if(item.getRows().getAfter_sale_status()==0){
                                status=6;
                            }else if(item.getRows().getAfter_sale_status()==1){
                                status=7;
                            } else if(item.getRows().getAfter_sale_status()==2){
                                status=8;
                            }else if(item.getRows().getAfter_sale_status()==3){
                                status=9;
                            }
                        }
                        // Right-button actions by code: 0, 10 and 11 contact support; 1 goes to
                        // payment; 2 contacts the merchant; 3 shows the ticket code; 4 opens
                        // commenting; 6 to 9 show refund progress; 5 and -1 do nothing.
                        switch (status){
                            case 0://已取消（右按钮：联系客服）
                                mFragment.connectCustomService(orderListAdapterInfo);
                                break;
                            case 1://待付款(右按钮：去付款）
                                mFragment.toPay(orderListAdapterInfo);
                                break;
                            case 2://待确定(右按钮：联系商家）
                                mFragment.connectMerchant(orderListAdapterInfo);
                                break;
                            case 3://待使用（右按钮：查看券码）
                                mFragment.ViewTicketCode(orderListAdapterInfo);
                                break;
                            case 4://待评价（右按钮：评价）
                                mFragment.toComment(orderListAdapterInfo);

                                break;
                            // Completed orders have no right-button action, which matches the
                            // button being made invisible when bound.
                            case 5://已完成（右按钮：无响应）
                                break;
                            case 6://退款待处理（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 7://退款中（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 8://退款完成（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 9://退款失败（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 10://确定失败（右按钮：联系客服）
                                mFragment.connectCustomService(orderListAdapterInfo);
                                break;
                            case 11://取消申请中（右按钮：联系客服）
                                mFragment.connectCustomService(orderListAdapterInfo);
                                break;
                        }
                    }
                });
                // The left-button listener repeats the same tap-time folding and acts only for
                // codes 1, 2 and 10, which cancel the order, and code 3, which requests a refund.
                helper.getView(R.id.tv_iola_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int status=-1;
                        if(item.getRows().getStatus() == 0){ //待付款
                            status=1;
                        } else if(item.getRows().getStatus()  == 1){ //待确定
                            status=2;
                        } else if(item.getRows().getStatus()  == 2){//待使用
                            status=3;
                        }else if(item.getRows().getStatus()  == 3){//待评价
                            status=4;
                        }else if(item.getRows().getStatus() == 4 ){ //已完成
                            status=5;
                        }else if(item.getRows().getStatus()  == 6){ //已取消
                            status=0;
                        } else if(item.getRows().getStatus()  == 7 ){//确认失败
                            status=10;
                        }else if(item.getRows().getStatus() == 8 ){//取消申请中
                            status=11;
                        } else if(item.getRows().getStatus()  == 5){//退款中
                            if(item.getRows().getAfter_sale_status()==0){
                                status=6;
                            }else if(item.getRows().getAfter_sale_status()==1){
                                status=7;
                            } else if(item.getRows().getAfter_sale_status()==2){
                                status=8;
                            }else if(item.getRows().getAfter_sale_status()==3){
                                status=9;
                            }
                        }
                        // Every code not listed below as calling the fragment falls through to a
                        // bare break, and -1 matches no case at all.
                        switch (status){
                            case 0://已取消（左按钮无响应）
                                break;
                            case 1://待付款(左按钮：取消订单）
                                mFragment.cancelOrder(orderListAdapterInfo);
                                break;
                            case 2://待确定(左按钮：取消订单）
                                mFragment.cancelOrder(orderListAdapterInfo);
                                break;
                            // In the activity layout the left button is set to GONE for code 3
                            // when bound. The ordinary layout, by contrast, shows it with a refund
                            // caption.
                            case 3://待使用（左按钮：退款申请）
                                mFragment.requestRefund(orderListAdapterInfo);
                                break;
                            case 4://待评价（左按钮：无响应）
                                break;
                            case 5://已完成（左按钮：无响应）
                                break;
                            case 6://退款待处理（左按钮无响应）
                                break;
                            case 7://退款中（左按钮无响应）
                                break;
                            case 8://退款完成（左按钮无响应）

                                break;
                            case 9://退款失败(左按钮无响应）
                                break;
                            case 10://确定失败（左按钮：取消订单）

                                mFragment.cancelOrder(orderListAdapterInfo);
                                break;
                            case 11://取消申请中（左按钮:无响应）

                                break;
                        }
                    }
                });
                // A tap anywhere on the row container passes the row to the fragment no matter
                // which status code applies.
                helper.getView(R.id.rtl_iola).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     mFragment.onClickToLayout(orderListAdapterInfo);
                    }
                });
                // Ends the activity branch so that control does not continue into the
                // ordinary-order case.
                break;
            // Ordinary orders bind the same fields as activity orders into iolo-prefixed views,
            // except the join count, which this layout does not show.
            case 0://普通订单
                helper.setText(R.id.tv_iolo_scheduled_time, TimeUtils.getTimeByTimeStamp2(item.getRows().getCreate_time()));
                helper.setText(R.id.tv_iolo_club_name,item.getRows().getTitle());
                // Same gray fallback for a null or empty logo as the activity branch.
                if(item.getRows().getLogo()==null || item.getRows().getLogo().equals("")){
                    Glide.with(mFragment.getContext())
                            .load(R.color.gray)
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_iolo_avatar));
                }else{
                    Glide.with(mFragment.getContext())
                            .load(item.getRows().getLogo())
                            .apply(new RequestOptions()
                                    .error(R.color.gray)
                                    .placeholder(R.color.gray))
                            .into((ImageView) helper.getView(R.id.iv_iolo_avatar));
                }
                // Start and end are formatted and joined the same way as in the activity branch.
                helper.setText(R.id.tv_iolo_start_time,TimeUtils.getTimeByTimeStamp2(item.getRows().getStart_time())+"-"+TimeUtils.getHourAndMinByTimeStamp(item.getRows().getEnd_time()));
                // Same session and participant totals; a null list leaves both views unchanged.
                if(item.getRows().getOrder_item_list()!=null){//计算活动数量，参与人数
                    helper.setText(R.id.tv_iolo_quantity,item.getRows().getOrder_item_list().size()+"场");
                    int people_number=0;//参与人数
                    for(OrderListInfo.Rows.orderItemList orderItem:item.getRows().getOrder_item_list()){
                        people_number+=orderItem.getPeople_num();
                    }
                    helper.setText(R.id.tv_iolo_people_number,people_number+"人");
                }
                // Total price with its unit appended, formatted like the activity branch.
                helper.setText(R.id.tv_iolo_total_price,item.getRows().getTotal_money()+"元");

                // Same status folding as the activity branch under a separate name. It must yield
                // the same code that the two click handlers compute at tap time.
                int status2=-1;
                if(item.getRows().getStatus() == 0){ //待付款
                    status2=1;
                } else if(item.getRows().getStatus()  == 1){ //待确定
                    status2=2;
                }else if(item.getRows().getStatus()  == 2){//待使用
                    status2=3;
                }else if(item.getRows().getStatus()  == 3){//待评价
                    status2=4;
                }else if(item.getRows().getStatus() == 4){ //已完成
                    status2=5;
                }else if(item.getRows().getStatus()  == 6){ //已取消
                    status2=0;
                } else if(item.getRows().getStatus()  == 7 ){//确认失败
                    status2=10;
                }else if(item.getRows().getStatus() == 8 ){//取消申请中
                    status2=11;
                }else if(item.getRows().getStatus()  == 5){//退款中
                    if(item.getRows().getAfter_sale_status()==0){
                        status2=6;
                    }else if(item.getRows().getAfter_sale_status()==1){
                        status2=7;
                    } else if(item.getRows().getAfter_sale_status()==2){
                        status2=8;
                    }else if(item.getRows().getAfter_sale_status()==3){
                        status2=9;
                    }
                }
                // Matches the activity branch case for case except code 3, where the left button
                // stays visible with a refund-request caption.
                switch (status2){
                    case 0://已取消
                        helper.setText(R.id.tv_iolo_status,"已取消");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat,"联系客服");
                        break;
                    case 1://待付款
                        helper.setText(R.id.tv_iolo_status,"待付款");
                        helper.setText(R.id.tv_iolo_left_operat,"取消订单");
                        helper.setText(R.id.tv_iolo_right_operat,"去付款");
                        break;
                    case 2://待确定
                        helper.setText(R.id.tv_iolo_status,"待确定");
                        helper.setText(R.id.tv_iolo_left_operat,"取消订单");
                        helper.setText(R.id.tv_iolo_right_operat,"联系商家");
                        break;
                    case 3://待使用
                        // This caption pairs with the requestRefund call for code 3 in the
                        // left-button listener below.
                        helper.setText(R.id.tv_iolo_status,"待使用");
                        helper.setText(R.id.tv_iolo_left_operat,"申请退款");
                        helper.setText(R.id.tv_iolo_right_operat,"查看券码");
                        break;
                    case 4://待评价
                        helper.setText(R.id.tv_iolo_status,"待评价");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat," 评价 ");
                        break;
                    case 5://已完成

                        helper.setText(R.id.tv_iolo_status,"已完成");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        // Hidden but still laid out, and code 5 triggers nothing on the right.
                        helper.getView(R.id.tv_iolo_right_operat).setVisibility(View.INVISIBLE);
                        // The integral views appear only for completed orders, with the value
                        // written just below.
                        helper.getView(R.id.tv_iolo_integral_util).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_iolo_integral_pro).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_iolo_integral,""+item.getIntergal());
                        break;
                    // Codes 6 to 9 again differ only in their label, and each one sends the right
                    // button to refund progress.
                    case 6://退款待处理（右按钮：退款进度）
                        helper.setText(R.id.tv_iolo_status,"待处理");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat,"退款进度");
                        break;
                    case 7://退款中（右按钮：退款进度）
                        helper.setText(R.id.tv_iolo_status,"退款中");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat,"退款进度");
                        break;
                    case 8://退款完成（右按钮：退款进度）
                        helper.setText(R.id.tv_iolo_status,"已退款");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat,"退款进度");
                        break;
                    case 9://退款失败（右按钮：退款进度）
                        helper.setText(R.id.tv_iolo_status,"退款失败");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat,"退款进度");
                        break;
                    case 10://确定失败（右按钮：联系客服）
                        helper.setText(R.id.tv_iolo_status,"确定失败");
                        // The left caption is written and the button is then set to GONE, so for
                        // code 10 the caption is not on screen.
                        helper.setText(R.id.tv_iolo_left_operat,"取消订单");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat,"联系客服");
                        break;
                    case 11://取消申请中（右按钮：联系客服）
                        helper.setText(R.id.tv_iolo_status,"取消申请中");
                        helper.getView(R.id.tv_iolo_left_operat).setVisibility(View.GONE);
                        helper.setText(R.id.tv_iolo_right_operat,"联系客服");
                        break;
                }
                // Recomputes the code when tapped and dispatches exactly as the activity row's
                // right button does.
                helper.getView(R.id.tv_iolo_right_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Folding identical to the binding step above; status 5 depends on
                        // after_sale_status for codes 6 to 9.
                        int status3=-1;
                        if(item.getRows().getStatus() == 0){ //待付款
                            status3=1;
                        } else if(item.getRows().getStatus()  == 1){ //待确定
                            status3=2;
                        } else if(item.getRows().getStatus()  == 2){//待使用
                            status3=3;
                        }else if(item.getRows().getStatus()  == 3){//待评价
                            status3=4;
                        }else if(item.getRows().getStatus() == 4 ){ //已完成
                            status3=5;
                        }else if(item.getRows().getStatus()  == 6){ //已取消
                            status3=0;
                        } else if(item.getRows().getStatus()  == 7 ){//确认失败
                            status3=10;
                        }else if(item.getRows().getStatus() == 8 ){//取消申请中
                            status3=11;
                        } else if(item.getRows().getStatus()  == 5){//退款中
                            if(item.getRows().getAfter_sale_status()==0){
                                status3=6;
                            }else if(item.getRows().getAfter_sale_status()==1){
                                status3=7;
                            } else if(item.getRows().getAfter_sale_status()==2){
                                status3=8;
                            }else if(item.getRows().getAfter_sale_status()==3){
                                status3=9;
                            }
                        }
                        // Codes 0, 10 and 11 contact support, 1 pays, 2 contacts the merchant, 3
                        // shows the ticket code, 4 opens commenting, 6 to 9 show refund progress,
                        // and 5 or -1 do nothing.
                        switch (status3){
                            case 0://已取消（右按钮：联系客服）
                                mFragment.connectCustomService(orderListAdapterInfo);
                                break;
                            case 1://待付款(右按钮：去付款）
                                mFragment.toPay(orderListAdapterInfo);
                                break;
                            case 2://待确定(右按钮：联系商家）
                                mFragment.connectMerchant(orderListAdapterInfo);
                                break;
                            case 3://待使用（右按钮：查看券码）
                                mFragment.ViewTicketCode(orderListAdapterInfo);
                                break;
                            case 4://待评价（右按钮：评价）
                                mFragment.toComment(orderListAdapterInfo);

                                break;
                            case 5://已完成（右按钮：无响应）
                                break;
                            case 6://退款待处理（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 7://退款中（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 8://退款完成（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 9://退款失败（右按钮：退款进度）
                                mFragment.ViewRefundProgress(orderListAdapterInfo);
                                break;
                            case 10://确定失败（右按钮：联系客服）
                                mFragment.connectCustomService(orderListAdapterInfo);
                                break;
                            case 11://取消申请中（右按钮：联系客服）

                                mFragment.connectCustomService(orderListAdapterInfo);
                                break;
                        }
                    }
                });
                // The left-button listener recomputes the code at tap time, since the item's
                // status may have changed after the row was bound.
                helper.getView(R.id.tv_iolo_left_operat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same mapping again, so codes agree with the captions written during
                        // binding.
                        int status3=-1;
                        if(item.getRows().getStatus() == 0){ //待付款
                            status3=1;
                        } else if(item.getRows().getStatus()  == 1){ //待确定
                            status3=2;
                        } else if(item.getRows().getStatus()  == 2){//待使用
                            status3=3;
                        }else if(item.getRows().getStatus()  == 3){//待评价
                            status3=4;
                        }else if(item.getRows().getStatus() == 4 ){ //已完成
                            status3=5;
                        }else if(item.getRows().getStatus()  == 6){ //已取消
                            status3=0;
                        } else if(item.getRows().getStatus()  == 7 ){//确认失败
                            status3=10;
                        }else if(item.getRows().getStatus() == 8 ){//取消申请中
                            status3=11;
                        } else if(item.getRows().getStatus()  == 5){//退款中
                            if(item.getRows().getAfter_sale_status()==0){
                                status3=6;
                            }else if(item.getRows().getAfter_sale_status()==1){
                                status3=7;
                            } else if(item.getRows().getAfter_sale_status()==2){
                                status3=8;
                            }else if(item.getRows().getAfter_sale_status()==3){
                                status3=9;
                            }
                        }

                        // Only codes 1, 2 and 10 cancel the order and code 3 requests a refund;
                        // every other code, including -1, is ignored.
                        switch (status3){
                            case 0://已取消（左按钮无响应）
                                break;
                            case 1://待付款(左按钮：取消订单）
                                mFragment.cancelOrder(orderListAdapterInfo);
                                break;
                            case 2://待确定(左按钮：取消订单）
                                mFragment.cancelOrder(orderListAdapterInfo);
                                break;
                            // In this layout the left button is visible for code 3 with its refund
                            // caption, so this branch is reachable from a tap.
                            case 3://待使用（左按钮：退款申请）
                                mFragment.requestRefund(orderListAdapterInfo);
                                break;
                            case 4://待评价（左按钮：无响应）
                                break;
                            case 5://已完成（左按钮：无响应）
                                break;
                            case 6://退款待处理（左按钮无响应）
                                break;
                            case 7://退款中（左按钮无响应）
                                break;
                            case 8://退款完成（左按钮无响应）

                                break;
                            case 9://退款失败(左按钮无响应）
                                break;
                            case 10://确定失败（左按钮：取消订单）

                                mFragment.cancelOrder(orderListAdapterInfo);
                                break;
                            case 11://取消申请中（左按钮:无响应）
                                break;
                        }
                    }
                });
                // A row tap hands the item to onClickToLayout whatever its status, the same as the
                // activity branch.
                helper.getView(R.id.rtl_iolo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.onClickToLayout(orderListAdapterInfo);
                    }
                });
                // Ends the ordinary branch; no default case exists, so other item types are left
                // unbound.
                break;
        }

    }
}
