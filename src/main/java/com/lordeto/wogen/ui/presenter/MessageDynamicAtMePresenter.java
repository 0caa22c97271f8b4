/*
 * Supports the at-me message list with three independent requests. Listing entries and posting a
 * comment go through the remote message data source. Checking whether a dynamic exists goes
 * through the remote user data source. Each request maps its outcomes onto MessageDynamicAtMeView
 * and skips them when getView() returns null. Every request also reports session expiry through
 * loginTimeOut. The list request splits the first page from later pages using the same page-1 test
 * as MessageArticlePresenter.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicAtMeInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentAndAtMeBackInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class MessageDynamicAtMePresenter extends BasePresenter<MessageContract.MessageDynamicAtMeView>
        implements MessageContract.MessageDynamicAtMePresenter {

    /**
     * Used by the list and comment requests. Set once in the constructor from the
     * MessageDataSourceRemote singleton.
     */
    private MessageDataSource mMessageDataSource;
    /**
     * Used only by existDynamic. Both sources are created together in the constructor, so they
     * must exist before any request is made.
     */
    private UserDataSource mUserDataSource;

    public MessageDynamicAtMePresenter(Context context) {
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * Same page rule as the article list: page 1 goes to getMessageByDynamicAtMeSuccess, and every
     * other value, 0 included, goes to loadMoregetMessageByDynamicAtMe. type is forwarded
     * unchanged.
     */
    @Override
    public void getMessageByDynamicAtMe(int type, int page, int pageSize) {
        mMessageDataSource.getMessageByDynamicAtMe(type, page, pageSize, new BaseLoginCallback<MessageDynamicAtMeInfo>() {
            @Override
            public void callbackSuccess(MessageDynamicAtMeInfo data) {
                if (getView() != null) {
                    // Each callback captures the page value of its own call. If page 1 and page 2
                    // are requested together, each response is still routed by the page it asked
                    // for, whatever order the responses arrive in.
                    if (page == 1) {
                        getView().getMessageByDynamicAtMeSuccess(data);
                    } else {
                        getView().loadMoregetMessageByDynamicAtMe(data);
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

    /**
     * dynamicId and parentId are boxed Integers passed as given. The result goes to
     * commentDynamicSuccess, failures go to showMsg, and timeouts go to loginTimeOut.
     */
    @Override
    public void commentDynamic(Integer dynamicId, Integer parentId, String content) {
        // The comment request has no paging branch. The returned
        // MessageDynamicCommentAndAtMeBackInfo is delivered once, and no list data is refreshed
        // from this presenter.
        mMessageDataSource.commentDynamic(dynamicId, parentId, content, new BaseLoginCallback<MessageDynamicCommentAndAtMeBackInfo>() {
            @Override
            public void callbackSuccess(MessageDynamicCommentAndAtMeBackInfo data) {
                if (getView() != null) {
                    getView().commentDynamicSuccess(data);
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

    @Override
    public void existDynamic(Long dynamicId) {
        // This request goes through the user data source with ApiRequireLoginCallBack. Its method
        // names are onSuccess, onFail and onLoginTimeOut, not the callbackSuccess and callbackFail
        // pair used above.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean response) {
                if (getView() != null) {
                    // dynamicId is captured from the method argument and sent back together with
                    // the Boolean. When several existence checks are in flight, the view can match
                    // each answer to the dynamic it asked about.
                    getView().existDynamicSuccess(response, dynamicId);
                }
            }

            @Override
            public void onFail(String error) {
                if (getView() != null) {
                    // A failed check is reported only as a message. It does not call
                    // existDynamicSuccess, so the view receives no dynamicId for that failure.
                    getView().showMsg(error);
                }
            }
        });
    }
}
