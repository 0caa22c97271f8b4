/*
 * Runs the guide search-results screen. The constructor fetches the search data source, and
 * searchItemForRaider forwards the query and routes the reply. Page 1 goes to one view method and
 * any later page to a load-more method; failures go to showMsg and login timeouts to loginTimeOut,
 * each only while a view is attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;

/**
 * description: 攻略搜索结果 P层
 */

public class SearchResultRaiderPresenter extends BasePresenter<SearchContract.SearchResultRaiderView> implements SearchContract.SearchResultRaiderPresenter {

    /**
     * The only data source here, set once in the constructor.
     */
    private SearchDataSource mSearchDataSource;

    public SearchResultRaiderPresenter(Context context) {
        this.mSearchDataSource = SearchDataSourceRemote.getInstance(context);
    }

    /**
     * Page 1 is delivered through searchItemForRaiderSuccess and any other page through
     * loadMoreSearchItemForRaider. So the first page must be numbered 1. type is forwarded
     * unchanged.
     */
    @Override
    public void searchItemForRaider(String keyword, Double lat, Double lng, final Integer page, Integer pageSize, Integer type) {
        // Example: page 1 goes to searchItemForRaiderSuccess and page 2 to
        // loadMoreSearchItemForRaider. A null page would fail when page == 1 unboxes it.
        mSearchDataSource.searchItemForRaider(keyword, lat, lng, page, pageSize, type, new BaseLoginCallback<SearchResultRaiderInfo>() {
            @Override
            public void callbackSuccess(SearchResultRaiderInfo data) {
                if (getView() != null){
                    if (page == 1) getView().searchItemForRaiderSuccess(data);
                    else getView().loadMoreSearchItemForRaider(data);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) getView().showMsg(message);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }
}
