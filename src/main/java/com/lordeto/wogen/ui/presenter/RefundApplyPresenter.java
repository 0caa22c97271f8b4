/*
 * Submits a refund request for an order through the remote order data source and reports the
 * outcome to the refund application view. Success passes the returned info to the view, failure
 * shows the message, and an expired login triggers the view's timeout handling, each only while a
 * view is attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.ApplyRefundSuccessInfo;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class RefundApplyPresenter extends BasePresenter<OrderContract.RefundApplyView> implements OrderContract.RefundApplyPresenter {
    private OrderDataSource mOrderDataSource;

    public RefundApplyPresenter(Context context) {
        this.mOrderDataSource = OrderDataSourceRemote.getInstance(context);
    }

    @Override
    public void requestRefund(int orderId, String reason, String description) {
        // reason and description are passed through as given, with no checking in this presenter.
        mOrderDataSource.requestRefund(orderId, reason, description, new BaseLoginCallback<ApplyRefundSuccessInfo>() {
            @Override
            public void callbackSuccess(ApplyRefundSuccessInfo applyRefundSuccessInfo) {
                if (getView() != null) {
                    getView().requestRefundSuccess(applyRefundSuccessInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }
}
