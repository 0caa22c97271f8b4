/*
 * Ties the ActivityCreatVenueReserveEditContact view contract to the base presenter. At
 * construction it takes the remote activity data source instance for the given context, and it
 * defines no request methods.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

public class ActivityCreatVenueReserveEditContactPresenter extends BasePresenter<ActivityContract.ActivityCreatVenueReserveEditContactView> implements ActivityContract.ActivityCreatVenueReserveEditContactPresenter {
    private ActivityDataSource mActivityDataSource;

    public ActivityCreatVenueReserveEditContactPresenter(Context _context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(_context);
    }

}
