/*
 * Submits a check-in QR code string through the remote activity data source and reports the result
 * to the attached view. One BaseLoginCallback splits the outcome three ways: detail info on
 * success, a message on failure, and a login-timeout signal.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

public class OfficialActivityDetailPresenter extends BasePresenter<ActivityContract.OfficialActivityDetailView> implements ActivityContract.OfficialActivityDetailPresenter {

    /**
     * Assigned once in the constructor and the presenter's only state.
     */
    private ActivityDataSource mActivityDataSource;

    public OfficialActivityDetailPresenter(Context context){
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
    }

    @Override
    public void qrCodeCheckIn(String qrCodeStr) {
        // qrCodeStr goes to the data source as given. The ActivityDetailInfo returned on success
        // is passed to the view unchanged.
        mActivityDataSource.qrCodeCheckIn(qrCodeStr, new BaseLoginCallback<ActivityDetailInfo>() {
            @Override
            public void callbackSuccess(ActivityDetailInfo activityDetailInfo) {
                // Every branch tests getView() for null, so an outcome that arrives while no view
                // is attached is dropped without effect.
                if(getView() != null){
                    getView().qrCodeCheckInSuccess(activityDetailInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
