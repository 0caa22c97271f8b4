/*
 * Loads pages of system assistant messages for its view. Page 1 goes to
 * getMessageByActivitySuccess and later pages go to loadMoregetMessageByActivity. The success and
 * login-expiry callbacks reach the view only when getView() is non-null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.entity.Message.SystemAssistantMessageInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;

public class MessageSystemAssistantPresenter extends BasePresenter<MessageContract.MessageSystemAssistantView> implements MessageContract.MessageSystemAssistantPresenter {

    /**
     * This is the only data source, obtained from the Context in the constructor.
     */
    private MessageDataSource mMessageDataSource;

    public MessageSystemAssistantPresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByActivity(final int page, int pageSize) {
        mMessageDataSource.getMessageByActivity(page, pageSize, new BaseLoginCallback<SystemAssistantMessageInfo>() {
            @Override
            public void callbackSuccess(SystemAssistantMessageInfo info) {
                if (getView() != null) {
                    if (page == 1)
                        getView().getMessageByActivitySuccess(info);
                    else
                        getView().loadMoregetMessageByActivity(info);
                }
            }

            @Override
            public void callbackFail(String msg) {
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
