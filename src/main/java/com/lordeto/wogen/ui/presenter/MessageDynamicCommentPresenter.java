/*
 * Connects the dynamic-comment message screen to two remote data sources. It pages through comment
 * messages, posts a comment or reply, and asks whether a dynamic still exists. Each public method
 * starts a request and passes an anonymous callback that forwards the outcome to the attached
 * view. That callback checks getView() first, so a result arriving with no view attached is
 * dropped. Failures go to showMsg and login expiry to loginTimeOut, while the page number captured
 * by the list request decides which view method receives the data.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentAndAtMeBackInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class MessageDynamicCommentPresenter extends BasePresenter<MessageContract.MessageDynamicCommentView> implements MessageContract.MessageDynamicCommentPresneter {
    /**
     * Comment listing and comment posting go through this source, and the existence check goes
     * through mUserDataSource; both are set once in the constructor and never reassigned.
     */
    private MessageDataSource mMessageDataSource;
    private UserDataSource mUserDataSource;

    public MessageDynamicCommentPresenter(Context context) {
        // The Context is used only to obtain the two data sources through getInstance; the
        // presenter does not keep it.
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByDynamicComment(final int type,final int page,final int pageSize) {
        mMessageDataSource.getMessageByDynamicComment(type, page, pageSize, new BaseLoginCallback<MessageDynamicCommentInfo>() {
            @Override
            public void callbackSuccess(MessageDynamicCommentInfo info) {
                if (getView()!=null){
                    if(page == 1)
                        getView().getMessageByDynamicCommentSuccess(info);
                    else
                        getView().loadMoreGetMessageByDynamicComment(info);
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
    public void commentDynamic(final Integer dynamicId,final Integer parentId, String content) {
        mMessageDataSource.commentDynamic(dynamicId, parentId,content, new BaseLoginCallback<MessageDynamicCommentAndAtMeBackInfo>() {
            @Override
            public void callbackSuccess(MessageDynamicCommentAndAtMeBackInfo info) {
                if (getView()!=null){
                    getView().commentDynamicSuccess(info);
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
        // ApiRequireLoginCallBack names its outcomes onSuccess and onFail rather than
        // callbackSuccess and callbackFail, but they are routed to the view the same way as in the
        // other requests.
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
