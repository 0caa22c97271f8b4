/*
 * Gets a search data source from the Context when it is built, but it has no methods that send
 * requests, so it never calls the view.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;

public class SearchResultPresenter extends BasePresenter<SearchContract.SearchResultView> implements SearchContract.SearchResultPresenter{

    private SearchDataSource mSearchDataSource;

    public SearchResultPresenter(Context context) {
        this.mSearchDataSource = SearchDataSourceRemote.getInstance(context);
    }

}
