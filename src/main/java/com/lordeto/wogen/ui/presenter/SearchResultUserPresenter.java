/*
 * Shows user search results and lets the user follow or unfollow people from them. Each public
 * method forwards its request to a remote data source, which is obtained once in the constructor.
 * Each request carries an anonymous callback with three outcomes, each mapped to a view call: a
 * result goes to a success method, an error message goes to showMsg, and an expired login goes to
 * loginTimeOut. Searching and follow actions do not depend on each other, and nothing here sets
 * their order or keeps state between calls.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.SearchResultUserInfo;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class SearchResultUserPresenter extends BasePresenter<SearchContract.SearchResultUserView> implements SearchContract.SearchResultUserPresenter {

    /**
     * Both sources come from getInstance with the given Context. They are assigned once, in the
     * constructor, and no method reassigns them.
     */
    private UserDataSource mUserDataSource;
    private SearchDataSource mSearchDataSource;

    public SearchResultUserPresenter(Context context) {
        mSearchDataSource = SearchDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * @param pageSize:     每页条数
     */
    @Override
    public void searchItemForUser(String keyword, Double lat, Double lng, final Integer page, Integer pageSize, Integer type) {
        // page is final so the anonymous callback can capture it. Only page decides which view
        // method gets the result; keyword, coordinates, pageSize and type are passed through
        // unchanged.
        mSearchDataSource.searchItemForUser(keyword, lat, lng, page, pageSize, type, new BaseLoginCallback<SearchResultUserInfo>() {
            @Override
            public void callbackSuccess(SearchResultUserInfo searchResultUserInfo) {
                // getView() is read again at each use. When it returns null the result is dropped
                // and nothing is reported.
                if (getView() != null) {
                    // Integer page is unboxed for this comparison, so it must not be null. Page 1
                    // is handled as a fresh search through searchItemForUserSuccess. Any other
                    // value, for example 2 or 0, goes to loadMoreSearchItemForUser as a further
                    // page.
                    if (page == 1)
                        getView().searchItemForUserSuccess(searchResultUserInfo);
                    else
                        getView().loadMoreSearchItemForUser(searchResultUserInfo);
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
    public void attentionUser(int userId) {
        // Follow and unfollow differ only in the data-source method and the view success method.
        // Both take the id as an int and report the same AttentionListOperateBackInfo type.
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo attentionOrFansInfo) {
                if (getView() != null) {
                    getView().attentionUserSuccess(attentionOrFansInfo);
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
    public void cancelAttention(int userId) {
        // A failure here only calls showMsg. The view has no separate failure method for unfollow,
        // so it cannot tell a failed cancel from any other message.
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo attentionOrFansInfo) {
                if (getView() != null) {
                    getView().cancelAttentionSuccess(attentionOrFansInfo);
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
