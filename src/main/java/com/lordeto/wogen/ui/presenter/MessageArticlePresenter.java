/*
 * Requests pages of messages through getMessageByRaiders on the remote message data source and
 * delivers them to MessageArticleView. The first page and later pages go through different view
 * methods. Failures go to showMsg and expired sessions to loginTimeOut, and nothing is delivered
 * while getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.entity.Message.RaiderMessageInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;

public class MessageArticlePresenter extends BasePresenter<MessageContract.MessageArticleView>
        implements MessageContract.MessageArticlePresenter {

    private MessageDataSource mMessageDataSource;

    public MessageArticlePresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByRaiders(int page, int pageSize) {
        mMessageDataSource.getMessageByRaiders(page, pageSize, new BaseLoginCallback<RaiderMessageInfo>() {
            @Override
            public void callbackSuccess(RaiderMessageInfo data) {
                if (getView() != null) {
                    // page is an effectively final parameter captured by this anonymous callback,
                    // so each response is compared against the page it requested. Page 1 goes to
                    // getMessageByRaidersSuccess, and any other value, for example 2 or 0, goes to
                    // loadMoreGetMessageByRaiders. Page numbering must therefore start at 1 for
                    // the first delivery to be treated as the initial load.
                    if (page == 1) {
                        getView().getMessageByRaidersSuccess(data);
                    } else {
                        getView().loadMoreGetMessageByRaiders(data);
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
