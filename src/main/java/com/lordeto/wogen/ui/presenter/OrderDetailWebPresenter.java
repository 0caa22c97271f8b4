/*
 * Cancels a venue order and loads its details through the remote order data source, passing each
 * outcome to the attached view. Both methods take the order id as an int. Each builds a
 * BaseLoginCallback that maps success to a request-specific view method, failure to showMsg, and
 * login timeout to loginTimeOut. The two calls share nothing but the data source, so they can be
 * made in either order.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.OrderDetailInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class OrderDetailWebPresenter extends BasePresenter<OrderContract.OrderDetailWebView> implements OrderContract.OrderDetailWebPresenter {


    /**
     * Assigned in the constructor from OrderDataSourceRemote.getInstance and not reassigned
     * afterwards.
     */
    private OrderDataSource mOrderDataSource;

    public OrderDetailWebPresenter(Context context){
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);

    }

    @Override
    public void cancelVenueOrder(int orderId) {
        mOrderDataSource.cancelVenueOrder(orderId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                // The null check on getView() drops the result when no view is attached. Each
                // branch below repeats this check.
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

    @Override
    public void getVenueOrderDetail(int orderId) {
        mOrderDataSource.getVenueOrderDetail(orderId, new BaseLoginCallback<OrderDetailInfo>() {
            @Override
            public void callbackSuccess(OrderDetailInfo orderDetailInfo) {
                if(getView() != null){
                    getView().getVenueOrderDetailSuccess(orderDetailInfo);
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
