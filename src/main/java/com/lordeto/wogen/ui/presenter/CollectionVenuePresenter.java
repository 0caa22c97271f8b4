/*
 * Pages through the user's collected venues via the user data source and passes each VenueListInfo
 * to the view either as the first page or as an additional page. The callback captures the page
 * number sent with the request and uses it to make that choice.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class CollectionVenuePresenter extends BasePresenter<UserContract.CollectionVenueView> implements UserContract.CollectionVenuePresenter {
    private UserDataSource mUserDataSource;

    public CollectionVenuePresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMyCollectionVenue(Integer page, Integer pageSize) {

        mUserDataSource.getMyCollectionVenue(page, pageSize, new BaseLoginCallback<VenueListInfo>() {
            @Override
            public void callbackSuccess(VenueListInfo venueListInfo) {
                if (getView() != null) {
                    // page is unboxed for this test and must be non-null. For page 1 the venue
                    // list goes to getMyCollectionVenueSuccess as a fresh first page, and for page
                    // 3, as for any other value, it goes to loadMoregetMyCollectionVenue.
                    if (page == 1) {
                        getView().getMyCollectionVenueSuccess(venueListInfo);
                    } else {
                        getView().loadMoregetMyCollectionVenue(venueListInfo);
                    }
                }

            }

            @Override
            public void callbackFail(String err) {
                if (getView() != null) {
                    getView().showMsg(err);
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
