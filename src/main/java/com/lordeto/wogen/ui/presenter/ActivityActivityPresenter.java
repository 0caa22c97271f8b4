/*
 * Requests one page of system activities from the remote activity data source for the attached
 * ActivityActivity view. Success passes the CityActivityInfo to getSystemActivitySuccess and a
 * login timeout goes to loginTimeOut; nothing is delivered while no view is attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

public class ActivityActivityPresenter extends BasePresenter<ActivityContract.ActivityActivityView> implements ActivityContract.ActivityActivityPresenter {
    private ActivityDataSource mActivityDataSource;

    public ActivityActivityPresenter(Context _context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(_context);
    }

    @Override
    public void getSystemActivity(Integer page, Integer pageSize) {
        mActivityDataSource.getSystemActivity(page, pageSize, new BaseLoginCallback<CityActivityInfo>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void callbackSuccess(CityActivityInfo result) {
                if (getView() != null) {
                    getView().getSystemActivitySuccess(result);
                }
            }

            @Override
            public void callbackFail(String msg) {
                // Unlike most presenters here, a failure goes to getSystemActivityFail rather than
                // showMsg, so the view can react to a failed page load itself.
                if (getView() != null) {
                    getView().getSystemActivityFail(msg);
                }
            }
        });
    }
}
