/*
 * Connects the refund view to the remote order data source, which is fetched through getInstance
 * with the given context when the presenter is built; no requests are issued here.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;

public class RefundPresenter extends BasePresenter<OrderContract.RefundView> implements OrderContract.RefundPresenter {
    private OrderDataSource mOrderDataSource;

    public RefundPresenter(Context context) {
        this.mOrderDataSource = OrderDataSourceRemote.getInstance(context);
    }
}
