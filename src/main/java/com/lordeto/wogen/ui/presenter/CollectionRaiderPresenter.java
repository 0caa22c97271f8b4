/*
 * Loads the user's collected raiders page by page from the user data source and splits results
 * between a first-page method and a load-more method on the view. A failure shows as a message and
 * an expired login goes to loginTimeOut, and all three are skipped when no view is attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class CollectionRaiderPresenter extends BasePresenter<UserContract.CollectionRaiderView> implements UserContract.CollectionRaiderPresenter {
    private UserDataSource mUserDataSource;

    public CollectionRaiderPresenter(Context context) {

        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMyCollectionRaiders(Integer page, Integer pageSize) {
        mUserDataSource.getMyCollectionRaiders(page, pageSize, new BaseLoginCallback<SearchResultRaiderInfo>() {
            @Override
            public void callbackSuccess(SearchResultRaiderInfo dataSet) {
                if (getView() != null) {
                    // This unboxes page, so a null page throws here. Page 1 goes to
                    // getMyCollectionRaidersSuccess, while 2, 3 or any other value goes to
                    // loadMoregetMyCollectionRaiders.
                    if (page == 1) {
                        getView().getMyCollectionRaidersSuccess(dataSet);
                    } else {
                        getView().loadMoregetMyCollectionRaiders(dataSet);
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
