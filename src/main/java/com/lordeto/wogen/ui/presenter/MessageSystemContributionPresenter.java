/*
 * Loads contribution messages page by page for its view. The request's callback sends the first
 * page and later pages to different view methods. Failure and login expiry are routed to showMsg
 * and loginTimeOut. Each forward is skipped when getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.entity.Message.SystemContributionMessageInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;

public class MessageSystemContributionPresenter extends BasePresenter<MessageContract.MessageSystemContributionView> implements MessageContract.MessageSystemContributionPresenter {

    /**
     * This is the only dependency, set once in the constructor.
     */
    private MessageDataSource mMessageDataSource;

    public MessageSystemContributionPresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByContribution(final int page, int pageSize) {
        mMessageDataSource.getMessageByContribution(page, pageSize, new BaseLoginCallback<SystemContributionMessageInfo>() {
            @Override
            public void callbackSuccess(SystemContributionMessageInfo info) {
                if (getView()!=null){
                    if(page == 1)
                        getView().getMessageByContributionSuccess(info);
                    else
                        getView().loadMoregetMessageByContribution(info);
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
