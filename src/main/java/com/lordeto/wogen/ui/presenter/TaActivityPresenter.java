/*
 * Loads the activity list of the user with the given id, one page at a time. getMyActivity asks
 * the activity data source for userId, page and pageSize, then sends the result to a first-page or
 * a later-page view method.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

public class TaActivityPresenter extends BasePresenter<ActivityContract.TaActivityView> implements ActivityContract.TaActivityPresenter {

    private ActivityDataSource mActivityDataSource;

    public TaActivityPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMyActivity(int userId, final int page, int pageSize) {
        // page is final so the anonymous callback can compare it when the result arrives.
        mActivityDataSource.getMyActivity(userId, page, pageSize, new BaseLoginCallback<SearchResultActivityInfo>() {
            @Override
            public void callbackSuccess(SearchResultActivityInfo searchResultActivityInfo) {
                if (getView() != null) {
                    // page is a primitive int here, so it cannot be null and needs no unboxing.
                    // Page 1 goes to getMyActivitySuccess; 2 or any other value goes to
                    // loadMoregetMyActivity.
                    if (page == 1)
                        getView().getMyActivitySuccess(searchResultActivityInfo);
                    else
                        getView().loadMoregetMyActivity(searchResultActivityInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null)
                    getView().showMsg(msg);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null)
                    getView().loginTimeOut();
            }
        });
    }
}
