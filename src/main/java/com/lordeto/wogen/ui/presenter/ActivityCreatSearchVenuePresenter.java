package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

/**
 * Searches venues by keyword, position and type through the remote user data source for the
 * ActivityCreatSearchVenue view. Results are split by page so that the view can either replace or
 * extend its list. Failures go to showMsg and login timeouts go to loginTimeOut, and nothing is
 * delivered while no view is attached.
 */
public class ActivityCreatSearchVenuePresenter extends BasePresenter<ActivityContract.ActivityCreatSearchVenueView> implements ActivityContract.ActivityCreatSearchVenuePresenter {
    private ActivityDataSource mActivityDataSource;
    private UserDataSource mUserDataSource;

    public ActivityCreatSearchVenuePresenter(Context _context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(_context);
        mUserDataSource = UserDataSourceRemote.getInstance(_context);
    }


    @Override
    public void searchItemForVenue(String keyword, Double lat, Double lng, final Integer page, Integer pageSize,Integer type) {
        mUserDataSource.searchItemForVenue(keyword, lat, lng, page, pageSize,type, new BaseLoginCallback<VenueListInfo>() {
            @Override
            public void callbackSuccess(VenueListInfo result) {
                if (getView() != null) {
                    // Page 1 is treated as a fresh search and goes to searchItemForVenueSuccess.
                    // Any other page, for example page 3, goes to loadMoreSearchItemForVenue to be
                    // appended.
                    if (page == 1) {
                        getView().searchItemForVenueSuccess(result);
                    } else {
                        getView().loadMoreSearchItemForVenue(result);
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
