/*
 * Loads order messages page by page for its view. The request's callback sends page 1 and later
 * pages to separate view methods, and routes failures to showMsg and expired logins to
 * loginTimeOut. Nothing is forwarded when getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.entity.Message.SystemOrderMessageInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;

public class MessageSystemOrderPresenter extends BasePresenter<MessageContract.MessageSystemOrderView> implements MessageContract.MessageSystemOrderPresenter {
    /**
     * This is the only data source, assigned once in the constructor from the given Context.
     */
    private MessageDataSource mMessageDataSource;

    public MessageSystemOrderPresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByOrder(final int page, int pageSize) {
        mMessageDataSource.getMessageByOrder(page, pageSize, new BaseLoginCallback<SystemOrderMessageInfo>() {
            @Override
            public void callbackSuccess(SystemOrderMessageInfo info) {
                if (getView() != null) {
                    if (page == 1) {
                        getView().getMessageByOrderSuccess(info);
                    } else {
                        getView().loadMoreGetMessageByOrder(info);
                    }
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
