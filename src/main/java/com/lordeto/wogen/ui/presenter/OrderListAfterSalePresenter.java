/*
 * Loads pages of venue orders, fetches a comment-experience string, and cancels venue orders
 * through the remote order data source, forwarding each outcome to the attached view. Every
 * request uses a BaseLoginCallback whose failure branch calls showMsg and whose timeout branch
 * calls loginTimeOut, each only when getView() is non-null. Only the order-list request still uses
 * its arguments after the reply. There, the captured page number decides whether the view gets a
 * first page or an additional page.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class OrderListAfterSalePresenter extends BasePresenter<OrderContract.OrderListAfterSaleView> implements OrderContract.OrderListAfterSalePresenter {

    /**
     * Obtained once in the constructor; all three requests go through it.
     */
    private OrderDataSource mOrderDataSource;

    public OrderListAfterSalePresenter(Context context){
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);

    }

    @Override
    public void getVenueOrderList(final Integer status, final Integer page, Integer pageSize) {
        mOrderDataSource.getVenueOrderList(status, page, pageSize, new BaseLoginCallback<OrderListInfo>() {
            @Override
            public void callbackSuccess(OrderListInfo orderListInfo) {
                if(getView() != null){
                    // page must not be null here, because intValue() unboxes it. Only exactly 1
                    // counts as a first page: page 1 goes to getVenueOrderListSuccess, while page
                    // 2, 0 or any negative number goes to loadMoreGetVenueOrderList.
                    if(page.intValue() == 1){
                        getView().getVenueOrderListSuccess(orderListInfo);

                    }else{
                        getView().loadMoreGetVenueOrderList(orderListInfo);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getCommentExperience() {
        mOrderDataSource.getCommentExperience(new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if(getView() != null){
                    getView().getCommentExperienceSuccess(message);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void cancelVenueOrder(int orderId) {
        // The orderId is passed through as given, and the String delivered on success reaches
        // cancelVenueOrderSuccess unchanged.
        mOrderDataSource.cancelVenueOrder(orderId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if(getView() != null){
                    getView().cancelVenueOrderSuccess(message);
                }

            }

            @Override
            public void callbackFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

}
