/*
 * Loads hot search keywords from the remote search data source and passes the list to the search
 * view. Failure shows the message, and an expired login triggers the view's timeout handling. Each
 * callback first checks that a view is attached and drops the result otherwise.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.entity.SearchWordInfo;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter {
    private SearchDataSource mSearchDataSource;

    public SearchPresenter(Context context) {
        this.mSearchDataSource = SearchDataSourceRemote.getInstance(context);
    }

    @Override
    public void getHotKeyword() {
        // No arguments are sent; the whole keyword list arrives in one callback and is handed to
        // the view as it is.
        mSearchDataSource.getHotKeyword(new BaseLoginCallback<List<SearchWordInfo>>() {
            @Override
            public void callbackSuccess(List<SearchWordInfo> list) {
                if (getView() != null) {
                    getView().getHotKeywordSuccess(list);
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
