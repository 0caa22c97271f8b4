/*
 * Searches activities by keyword, position, page and type through the remote search data source
 * and hands the result to the search result view. The first page goes to the view's plain success
 * method and later pages go to its load-more method, so the view can replace or append its list.
 * Failures show a message, and an expired login triggers the timeout handler, each only while a
 * view is attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;

public class SearchResultActivityPresenter extends BasePresenter<SearchContract.SearchResultActivityView> implements SearchContract.SearchResultActivityPresenter {
    private SearchDataSource mSearchDataSource;

    public SearchResultActivityPresenter(Context context) {
        this.mSearchDataSource = SearchDataSourceRemote.getInstance(context);
    }

    @Override
    public void searchItemForActivity(String keyword, Double lat, Double lng, final Integer page, Integer pageSize, Integer type) {
        // lat and lng are boxed Doubles passed on unchanged; this presenter does not require them
        // to be set.
        mSearchDataSource.searchItemForActivity(keyword, lat, lng, page, pageSize, type, new BaseLoginCallback<SearchResultActivityInfo>() {
            @Override
            public void callbackSuccess(SearchResultActivityInfo searchResultActivityInfo) {
                if (getView() != null) {
                    // page is unboxed here, so it must not be null; page 1 replaces the results,
                    // and any other value, such as 2, appends to them.
                    if (page == 1) {
                        getView().searchItemForActivitySuccess(searchResultActivityInfo);
                    } else {
                        getView().loadMoreSearchItemForActivity(searchResultActivityInfo);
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
}
