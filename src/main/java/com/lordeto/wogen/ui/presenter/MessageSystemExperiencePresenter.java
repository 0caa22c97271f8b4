/*
 * Loads experience messages in pages for its view. The callback sends page 1 to the first-load
 * method and later pages to the load-more method. Failures go to showMsg and login expiry to
 * loginTimeOut. Every forward is skipped when getView() returns null, so a late response after the
 * view is gone does nothing.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.entity.Message.SystemExperienceMessageInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;

public class MessageSystemExperiencePresenter extends BasePresenter<MessageContract.MessageSystemExperienceView> implements MessageContract.MessageSystemExperiencePresenter {

    /**
     * This is the single data source, obtained once from the Context.
     */
    private MessageDataSource mMessageDataSource;

    public MessageSystemExperiencePresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByExperience(final int page, int pageSize) {
        mMessageDataSource.getMessageByExperience(page, pageSize, new BaseLoginCallback<SystemExperienceMessageInfo>() {
            @Override
            public void callbackSuccess(SystemExperienceMessageInfo info) {
                if (getView() != null) {
                    if (page == 1)
                        getView().getMessageByExperienceSuccess(info);
                    else
                        getView().loadMoreGetMessageByExperience(info);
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
