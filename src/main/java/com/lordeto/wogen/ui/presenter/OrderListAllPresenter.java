/*
 * Loads pages of venue orders, fetches a comment-experience string, and cancels venue orders via
 * the remote order data source, handing every outcome to the attached view. Each request creates a
 * BaseLoginCallback that reports failure through showMsg and login timeout through loginTimeOut,
 * and does so only while getView() is non-null. For the order list, the page number from the call
 * chooses between the first-page and load-more view methods when the reply comes back.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class OrderListAllPresenter extends BasePresenter<OrderContract.OrderListAllView> implements OrderContract.OrderListAllPresenter {

    /**
     * Set in the constructor and shared by all three requests.
     */
    private OrderDataSource mOrderDataSource;

    public OrderListAllPresenter(Context context){
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);

    }

    @Override
    public void getVenueOrderList(final Integer status, final Integer page, final Integer pageSize) {
        mOrderDataSource.getVenueOrderList(status, page, pageSize, new BaseLoginCallback<OrderListInfo>() {
            @Override
            public void callbackSuccess(OrderListInfo orderListInfo) {
                if(getView() != null){
                    // Unboxing page here requires it to be non-null. The test is equality with 1,
                    // so page 1 calls getVenueOrderListSuccess, and page 3, 0 or a negative value
                    // calls loadMoreGetVenueOrderList.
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
        // The success message is forwarded unchanged. The presenter does not reload the order list
        // after a cancel.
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
