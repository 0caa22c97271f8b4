/*
 * Loads pages of venue orders, fetches a comment-experience string, and cancels venue orders
 * through the remote order data source, reporting every outcome to the attached view. Each request
 * uses a BaseLoginCallback that calls showMsg on failure and loginTimeOut on timeout, only when
 * getView() is non-null. When an order-list reply arrives, the page number passed by the caller
 * decides which view method receives the data.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class OrderListUnUsePresenter extends BasePresenter<OrderContract.OrderListUnUseView> implements OrderContract.OrderListUnUsePresenter {

    /**
     * Obtained once in the constructor; every request goes through it.
     */
    private OrderDataSource mOrderDataSource;

    public OrderListUnUsePresenter(Context context){
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);

    }

    @Override
    public void getVenueOrderList(final Integer status,final Integer page, Integer pageSize) {
        mOrderDataSource.getVenueOrderList(status, page, pageSize, new BaseLoginCallback<OrderListInfo>() {
            @Override
            public void callbackSuccess(OrderListInfo orderListInfo) {
                if(getView() != null){
                    // page must not be null, because intValue() unboxes it. Equality with 1 marks
                    // a first page: page 1 calls getVenueOrderListSuccess, while page 2, 0 or a
                    // negative value calls loadMoreGetVenueOrderList.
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
        // The given orderId is forwarded, and the String from a successful cancel is handed to
        // cancelVenueOrderSuccess as received.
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
