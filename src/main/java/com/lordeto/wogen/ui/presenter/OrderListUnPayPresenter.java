/*
 * Fetches pages of venue orders, a comment-experience string, and venue-order cancellations
 * through the remote order data source, and passes every outcome to the attached view. Each
 * request builds a BaseLoginCallback that routes failure text to showMsg and login timeouts to
 * loginTimeOut, and skips the call when getView() is null. For the order list, the page number
 * given by the caller picks the view method once the reply arrives.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class OrderListUnPayPresenter extends BasePresenter<OrderContract.OrderListUnPayView> implements OrderContract.OrderListUnPayPresenter {

    /**
     * Assigned in the constructor and used by all three requests.
     */
    private OrderDataSource mOrderDataSource;

    public OrderListUnPayPresenter(Context context){
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);

    }

    @Override
    public void getVenueOrderList(final Integer status, final Integer page, Integer pageSize) {
        mOrderDataSource.getVenueOrderList(status, page, pageSize, new BaseLoginCallback<OrderListInfo>() {
            @Override
            public void callbackSuccess(OrderListInfo orderListInfo) {
                if(getView() != null){
                    // intValue() unboxes page, so page must not be null. Only the value 1 takes
                    // the first branch: page 1 calls getVenueOrderListSuccess, and page 4, 0 or a
                    // negative number calls loadMoreGetVenueOrderList.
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
        // orderId is sent as given. The success message reaches cancelVenueOrderSuccess unchanged,
        // and nothing here reloads the list.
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
