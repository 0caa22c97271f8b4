/*
 * Requests pages of venue orders, a comment-experience string, and venue-order cancellations from
 * the remote order data source, then relays each outcome to the attached view. Every request
 * carries a BaseLoginCallback that sends failures to showMsg and login timeouts to loginTimeOut,
 * guarded by a null check on getView(). In the order-list reply, the page number from the call
 * decides which of two view methods receives the data.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class OrderListUnCommentPresenter extends BasePresenter<OrderContract.OrderListUnCommentView> implements OrderContract.OrderListUnCommentPresenter {

    /**
     * Obtained once in the constructor; no other state is held.
     */
    private OrderDataSource mOrderDataSource;

    public OrderListUnCommentPresenter(Context context){
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);
    }

    @Override
    public void getVenueOrderList(final Integer status, final Integer page, Integer pageSize) {
        mOrderDataSource.getVenueOrderList(status, page, pageSize, new BaseLoginCallback<OrderListInfo>() {
            @Override
            public void callbackSuccess(OrderListInfo orderListInfo) {
                if(getView() != null){
                    // page must be non-null, since intValue() unboxes it. The test is equality
                    // with 1: page 1 calls getVenueOrderListSuccess, while page 2, 0 or a negative
                    // value calls loadMoreGetVenueOrderList.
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
        // Takes no arguments, and the String from the data source goes to
        // getCommentExperienceSuccess unchanged.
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
