/*
 * Loads and creates topics: a paged hot-topic list, a paged title search, and creation of a new
 * topic by title. For the two paged requests, the page number the caller passes decides whether
 * the result goes to the first-page view method or the load-more view method. Each callback checks
 * getView() and drops the reply if it is null. Failures go to showMsg, and login timeouts go to
 * loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.entity.CreatTopicInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.SearchTopicListInfo;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;

public class PushTopicPresenter extends BasePresenter<UserContract.PushTopicView>
        implements UserContract.PushTopicPresenter {

    /**
     * 推送相关接口
     */
    private PushDataSource mPushDataSource;

    public PushTopicPresenter(Context context) {
        mPushDataSource = PushDataSourceRemote.getInstance(context);
    }

    /**
     * page is captured by the anonymous callback and read after the reply arrives. pageSize is
     * only forwarded.
     */
    @Override
    public void getHotTopicList(final int page, int pageSize) {
        mPushDataSource.getHotTopicList(page, pageSize, new BaseLoginCallback<HotTopicListInfo>() {
            @Override
            public void callbackSuccess(HotTopicListInfo data) {
                if (getView() != null) {
                    // Only page 1 counts as a fresh load. Page 1 calls getHotTopicListSuccess,
                    // while pages 2, 3 and so on, as well as 0 or a negative number, call
                    // loadMoreGetHotTopicList.
                    if (page == 1) {
                        getView().getHotTopicListSuccess(data);
                    } else {
                        getView().loadMoreGetHotTopicList(data);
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

    @Override
    public void searchTopicList(String title, final int page, int pageSize) {
        // Search uses the same split as the hot list. Page 1 goes to searchTopicListSuccess and
        // every other page goes to loadMoreSearchTopicList. title is forwarded unchanged.
        mPushDataSource.searchTopicList(title, page, pageSize, new BaseLoginCallback<SearchTopicListInfo>() {
            @Override
            public void callbackSuccess(SearchTopicListInfo data) {
                if (getView() != null) {
                    if (page == 1) {
                        getView().searchTopicListSuccess(data);
                    } else {
                        getView().loadMoreSearchTopicList(data);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            // Failure and timeout handling is the same for first and later pages, so showMsg alone
            // does not tell the view which page failed.
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void addTopic(String title) {
        // This method does no empty or duplicate check on title. The created topic info goes to
        // addTopicSuccess.
        mPushDataSource.addTopic(title, new BaseLoginCallback<CreatTopicInfo>() {
            @Override
            public void callbackSuccess(CreatTopicInfo data) {
                if (getView() != null) {
                    getView().addTopicSuccess(data);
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
