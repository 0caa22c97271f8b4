/*
 * Runs a paged venue search and routes the outcome to the venue search view. The request goes
 * through the user data source. Its callback sends a successful result to a first-page or a
 * later-page view method, depending on the page number. Errors go to showMsg and login expiry goes
 * to loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class SearchResultVenuePresenter extends BasePresenter<SearchContract.SearchResultVenueView> implements SearchContract.SearchResultVenuePresenter {

    private UserDataSource mUserDataSource;
    private SearchDataSource mSearchDataSource;

    public SearchResultVenuePresenter(Context context) {
        mSearchDataSource = SearchDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void searchItemForVenue(String keyword, Double lat, Double lng, final Integer page, Integer pageSize, Integer type) {
        // page is final so the callback can capture it. The other search arguments reach the data
        // source unchanged, nulls included.
        mUserDataSource.searchItemForVenue(keyword, lat, lng, page, pageSize, type, new BaseLoginCallback<VenueListInfo>() {
            @Override
            public void callbackSuccess(VenueListInfo venueListInfo) {
                if (getView() != null) {
                    // page is unboxed here, so it must be non-null. Page 1 calls
                    // searchItemForVenueSuccess; page 3, for example, calls
                    // loadMoreSearchItemForVenue.
                    if (page == 1)
                        getView().searchItemForVenueSuccess(venueListInfo);
                    else
                        getView().loadMoreSearchItemForVenue(venueListInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                // A failed search only shows a message, and the view gets no separate failure call
                // for it.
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
