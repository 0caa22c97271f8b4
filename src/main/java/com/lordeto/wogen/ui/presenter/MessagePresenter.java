/*
 * Serves the top-level message screen with three requests that do not depend on each other: the
 * message index summary, the current user's profile, and marking messages read. The index and
 * mark-read calls use BaseLoginCallback and can report loginTimeOut. The profile call uses a plain
 * BaseCallback with only success and failure, and its failure goes to getUserInfoFail rather than
 * showMsg. Every callback checks getView() before calling it.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.Message.MessageIndexInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class MessagePresenter extends BasePresenter<MessageContract.MessageView> implements MessageContract.MessagePresenter {
    private MessageDataSource mMessageDataSource;
    /**
     * Used only by getUserInfo; the two message calls use mMessageDataSource.
     */
    private UserDataSource mUserDataSource;

    public MessagePresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void messageIndex() {
        mMessageDataSource.messageIndex(new BaseLoginCallback<MessageIndexInfo>() {
            @Override
            public void callbackSuccess(MessageIndexInfo info) {
                if (getView() != null) {
                    getView().messageIndexSuccess(info);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        mUserDataSource.getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo info) {
                if (getView()!=null){
                    getView().getUserInfoSuccess(info);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView()!=null){
                    getView().getUserInfoFail(msg);
                }
            }
        });
    }

    @Override
    public void markRead() {
        mMessageDataSource.markRead(new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if (getView()!=null){
                    getView().markReadSuccess();
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
