/*
 * Drives the new-fans message list and the follow and unfollow actions taken on it.
 * getMessageByDynamicFans pages through fan messages from the message data source, while
 * attentionUser and cancelAttention send follow changes through the user data source. Both follow
 * calls receive the same AttentionListOperateBackInfo type but report to separate view methods.
 * Every callback checks getView() before forwarding, so responses that arrive without a view are
 * ignored. Errors surface through showMsg and expired logins through loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicFansInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class MessageDynamicFansPresenter extends BasePresenter<MessageContract.MessageDynamicFansView> implements MessageContract.MessageDynamicFansPresenter {
    /**
     * This source serves only the fan list; follow changes go through mUserDataSource.
     */
    private MessageDataSource mMessageDataSource;
    private UserDataSource mUserDataSource;

    public MessageDynamicFansPresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByDynamicFans(final int type,final int page, final int pageSize) {
        mMessageDataSource.getMessageByDynamicFans(type, page, pageSize, new BaseLoginCallback<MessageDynamicFansInfo>() {
            @Override
            public void callbackSuccess(MessageDynamicFansInfo info) {
                if (getView()!=null){
                    if (page == 1)
                        getView().getMessageByDynamicFansSuccess(info);
                    else
                        getView().loadMoreGetMessageByDynamicFans(info);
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
    public void attentionUser(int userId) {
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo info) {
                if (getView()!=null){
                    getView().attentionUserSuccess(info);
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
    public void cancelAttention(int userId) {
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo info) {
                if (getView()!=null){
                    getView().cancelAttentionSuccess(info);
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
