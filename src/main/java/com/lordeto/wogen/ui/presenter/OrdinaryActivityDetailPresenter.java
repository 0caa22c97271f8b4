/*
 * Performs activity check-ins through the remote activity data source, either by a scanned QR code
 * string or by GPS coordinates plus an activity id. Results come back through callbacks that
 * forward to the view only while getView() is non-null. A login timeout always goes to
 * loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

public class OrdinaryActivityDetailPresenter extends BasePresenter<ActivityContract.OrdinaryActivityDetailView> implements ActivityContract.OrdinaryActivityDetailPresenter {

    private ActivityDataSource mActivityDataSource;

    public OrdinaryActivityDetailPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
    }

    @Override
    public void qrCodeCheckIn(String qrCodeStr) {
        // A successful QR check-in yields an ActivityDetailInfo object rather than a string, and
        // the view receives it whole.
        mActivityDataSource.qrCodeCheckIn(qrCodeStr, new BaseLoginCallback<ActivityDetailInfo>() {
            @Override
            public void callbackSuccess(ActivityDetailInfo result) {
                if (getView() != null) {
                    getView().qrCodeCheckInSuccess(result);
                }
            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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

    @Override
    public void gpsCheckIn(Double longitude, Double latitude, Integer activityId) {
        // The coordinates and id are boxed types and are passed on unchanged, so a null value
        // reaches the data source as null.
        mActivityDataSource.gpsCheckIn(longitude, latitude, activityId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().gpsCheckInSuccess(result);
                }
            }

            // Unlike the QR path, a GPS failure goes to gpsCheckInFailure rather than showMsg, so
            // the view is told specifically that this check-in failed.
            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().gpsCheckInFailure(error);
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
