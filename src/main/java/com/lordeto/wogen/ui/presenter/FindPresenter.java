/*
 * Connects the find screen's view to remote data sources: each public method starts one
 * asynchronous request, and its callback forwards the outcome to the attached view. Every callback
 * first checks getView() for null, so a response that arrives when no view is attached is dropped.
 * User info results go to one of two view methods chosen by a flag from the caller, and
 * unread-message counting adds a login-timeout outcome beside success and failure.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class FindPresenter extends BasePresenter<FindContract.FindView> implements FindContract.FindPresenter {

    private FindDataSource mFindDataSource;
    private UserDataSource mUserDataSource;
    private MessageDataSource mMessageDataSource;
    /**
     * Each data source is fetched with the given Context through its getInstance factory and kept
     * in a field that the request methods below use.
     */
    public FindPresenter(Context context) {
        mFindDataSource = FindDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getUserInfo(final int flag) {
        mUserDataSource.getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo userInfo) {
                if(getView()!=null){
                    // The flag picks the view method: 1 calls getUserInfoSuccess, 2 calls
                    // refreshUserInfoSuccess, and any other value, such as 0 or 3, reports nothing
                    // on success.
                    if(flag==1){
                        getView().getUserInfoSuccess(userInfo);
                    }else if(flag==2){
                        getView().refreshUserInfoSuccess(userInfo);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    // Failure goes to getUserInfoFail whatever the flag was.
                    getView().getUserInfoFail(msg);
                }
            }
        });
    }

    @Override
    public void countNoReadMessage() {
        mMessageDataSource.countNoReadMessage(new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if(getView()!=null){
                    getView().countNoReadMessageSuccess(result);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            // BaseLoginCallback adds this third outcome, which is sent to loginTimeOut rather than
            // to showMsg.
            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
