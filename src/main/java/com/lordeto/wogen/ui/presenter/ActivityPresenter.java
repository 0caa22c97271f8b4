/*
 * Presenter for the main activity view that declares no request methods of its own; it only binds
 * the ActivityView contract and fetches the remote activity data source when it is built.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

/**
 * Activity控制器层
 */
public class ActivityPresenter extends BasePresenter<ActivityContract.ActivityView>
        implements ActivityContract.ActivityPresenter {

    private ActivityDataSource mActivityDataSource;

    public ActivityPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
    }

}
