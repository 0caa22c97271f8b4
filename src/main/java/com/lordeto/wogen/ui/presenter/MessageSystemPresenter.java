/*
 * Fetches the system-message index from the remote message data source and passes the outcome to
 * the attached MessageSystemView. The request is asynchronous, and its reply comes back through
 * the callback. The index info goes to systemMessageIndexSuccess, a failure text goes to showMsg,
 * and a login timeout goes to loginTimeOut. Each of these reads getView() at that moment and does
 * nothing when it is null, so a reply with no view is dropped.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.entity.Message.SystemMessageIndexInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;

public class MessageSystemPresenter extends BasePresenter<MessageContract.MessageSystemView> implements MessageContract.MessageSystemPresenter {

    private MessageDataSource mMessageDataSource;
    public MessageSystemPresenter(Context context) {
        mMessageDataSource= MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void systemMessageIndex() {
        mMessageDataSource.systemMessageIndex(new BaseLoginCallback<SystemMessageIndexInfo>() {
            @Override
            public void callbackSuccess(SystemMessageIndexInfo systemMessageIndexInfo) {
                if (getView()!=null){
                    getView().systemMessageIndexSuccess(systemMessageIndexInfo);
                }
            }

            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().showMsg(failMsg);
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
