/*
 * Backs the likes message list. It loads pages of like notifications from the message data source
 * and can ask the user data source whether a given dynamic still exists. Both requests forward
 * their results to the view only while getView() is non-null. Failures are sent to showMsg and
 * expired logins to loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicLikeInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class MessageDynamicLikePresenter extends BasePresenter<MessageContract.MessageDynamicLikeView> implements MessageContract.MessageDynamicLikePresenter {

    private MessageDataSource mMessageDataSource;
    private UserDataSource mUserDataSource;

    public MessageDynamicLikePresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByDynamicLike(int type, final int page, int pageSize) {
        mMessageDataSource.getMessageByDynamicLike(type, page,pageSize, new BaseLoginCallback<MessageDynamicLikeInfo>() {
            @Override
            public void callbackSuccess(MessageDynamicLikeInfo info) {
                if (getView()!=null){
                    if (page == 1)
                        getView().getMessageByDynamicLikeSuccess(info);
                    else
                         getView().loadMoregetMessageByDynamicLike(info);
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
    public void existDynamic(final Long dynamicId) {
        // This uses the ApiRequireLoginCallBack shape, with onSuccess and onFail instead of
        // callbackSuccess and callbackFail.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean isExist) {
                if (getView()!=null){
                    getView().existDynamicSuccess(isExist,dynamicId);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }
}
