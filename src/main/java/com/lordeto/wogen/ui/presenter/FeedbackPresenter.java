/*
 * Submits feedback text with a numeric type through the user data source and reports the outcome
 * to a FeedbackView, skipping the report if the view is gone.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class FeedbackPresenter extends BasePresenter<UserContract.FeedbackView> implements UserContract.FeedbackPresenter {

    private UserDataSource mUserDataSource;
    public FeedbackPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void submitFeedback(String content, int type) {
        // Content and type are passed unchanged. Success delivers the returned string to
        // submitFeedbackSuccess, failure shows the message, and an expired session calls
        // loginTimeOut.
        mUserDataSource.submitFeedback(content, type, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if(getView()!=null){
                    getView().submitFeedbackSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
