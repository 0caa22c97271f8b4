/*
 * Loads system activity announcements page by page for the official-messages view. Its single
 * request forwards success, failure and login expiry to the view. Each forward is skipped when
 * getView() returns null, so a response arriving after the view is gone has no effect.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.entity.Message.SystemActivityInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;

public class MessageOfficialPresenter extends BasePresenter<MessageContract.MessageOfficialView> implements MessageContract.MessageOfficialPresenter {
    /**
     * This is the only dependency, obtained once from the Context in the constructor.
     */
    private MessageDataSource mMessageDataSource;

    public MessageOfficialPresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageBySystemActivity(final int page, int pageSize) {
        mMessageDataSource.getMessageBySystemActivity(page, pageSize, new BaseLoginCallback<SystemActivityInfo>() {
            @Override
            public void callbackSuccess(SystemActivityInfo info) {
                if (getView() != null) {
                    if(page == 1)
                        getView().getMessageBySystemActivitySuccess(info);
                    else
                        getView().loadMoregetMessageBySystemActivity(info);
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
