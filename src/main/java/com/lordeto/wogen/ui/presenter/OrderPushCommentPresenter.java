/*
 * Sends a venue-order comment and uploads images for it through two remote data sources, one for
 * orders and one for users, each fetched by getInstance with the given Context. Each request hands
 * its data source an anonymous callback that forwards the outcome to the attached view. Success
 * goes to a method specific to the request, a plain failure goes to showMsg, and an expired login
 * goes to loginTimeOut. Every forward is guarded by a null check on getView(), so results that
 * arrive with no view attached are dropped.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.OrderContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.io.File;

public class OrderPushCommentPresenter extends BasePresenter<OrderContract.OrderPushCommentView> implements OrderContract.OrderPushCommentPresenter {

    private OrderDataSource mOrderDataSource;
    private UserDataSource mUserDataSource;

    public OrderPushCommentPresenter(Context context) {
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * The id argument is captured by the callback and handed back with the uploaded result, so the
     * view learns which id the returned string belongs to.
     */
    @Override
    public void uploadImage(File file, int type, int id) {
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().uploadDetailImageSuccess(result, id);
                }
            }

            // Failures reach the view only as a message; nothing is retried here.
            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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

    @Override
    public void commentVenueOrder(int orderId, String content, int anonymous, int star, String imageUrls) {
        // All arguments go to the data source unchanged; imageUrls is passed through as one
        // string.
        mOrderDataSource.commentVenueOrder(orderId, content, anonymous, star, imageUrls, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().commentVenueOrderSuccess(result);
                }
            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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
