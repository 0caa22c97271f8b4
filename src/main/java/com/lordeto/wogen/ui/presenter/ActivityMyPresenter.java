/*
 * Presenter that loads one user's activities page by page and splits the replies between a
 * first-load method and a load-more method on the view. It uses a BaseLoginCallback, so a login
 * timeout is reported separately from ordinary failures.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

/**
 * Activity控制器层
 */

public class ActivityMyPresenter extends BasePresenter<ActivityContract.ActivityMyView>
        implements ActivityContract.ActivityMyPresenter {
    private ActivityDataSource mActivityDataSource;

    public ActivityMyPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);

    }
    @Override
    public void getMyActivity( int userId,  final int page,  int pageSize) {
        mActivityDataSource.getMyActivity(userId, page, pageSize, new BaseLoginCallback<SearchResultActivityInfo>() {
            @Override
            public void callbackSuccess(SearchResultActivityInfo searchResultActivityInfo) {
                if (getView() != null) {
                    // Page 1 goes to getMyActivitySuccess and page 2 or later goes to
                    // loadMoregetMyActivity, so callers must count pages from 1.
                    if (page == 1)
                        getView().getMyActivitySuccess(searchResultActivityInfo);
                    else
                        getView().loadMoregetMyActivity(searchResultActivityInfo);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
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
