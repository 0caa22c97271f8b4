/*
 * Loads the user's collected activities one page at a time and tells the view whether the result
 * is a fresh first page or a further page. The user data source makes the request, and the
 * callback picks the view method from the page number the caller passed in.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class CollectionActivityPresenter extends BasePresenter<UserContract.CollectionActivityView> implements UserContract.CollectionActivityPresenter {
    private UserDataSource mUserDataSource;

    public CollectionActivityPresenter(Context context) {

        mUserDataSource = UserDataSourceRemote.getInstance(context);

    }

    @Override
    public void getMyCollectionActivity(Integer page, Integer pageSize) {

        mUserDataSource.getMyCollectionActivity(page, pageSize, new BaseLoginCallback<SearchResultActivityInfo>() {
            @Override
            public void callbackSuccess(SearchResultActivityInfo dataSet) {
                if (getView() != null) {
                    // page must not be null, because comparing it with 1 unboxes the Integer. Page
                    // 1 goes to getMyCollectionActivitySuccess, and any other value, such as 2 or
                    // 0, goes to loadMoregetMyCollectionActivity.
                    if (page == 1) {
                        getView().getMyCollectionActivitySuccess(dataSet);
                    } else {
                        getView().loadMoregetMyCollectionActivity(dataSet);
                    }
                }

            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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
