/*
 * Presenter that sends one activity sign-up request and reports the outcome to its view. The
 * BaseLoginCallback separates three results: the returned signUpActivityBackInfo, a failure
 * message shown through showMsg, and a login timeout passed to loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.signUpActivityBackInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

/**
 * Activity控制器层
 */

public class ActivityEnrollPresenter extends BasePresenter<ActivityContract.ActivityEnrollView>
        implements ActivityContract.ActivityEnrollPresenter {
    /**
     * Obtained once in the constructor from ActivityDataSourceRemote.getInstance(context);
     * signUpActivity is its only user in this class.
     */
    private ActivityDataSource mActivityDataSource;

    public ActivityEnrollPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
    }

    @Override
    public void signUpActivity(int activityId, String remark, String registrationContent) {
        // remark and registrationContent go to the data source unchanged. signUpActivitySuccess
        // receives the returned signUpActivityBackInfo.
        mActivityDataSource.signUpActivity(activityId, remark, registrationContent, new BaseLoginCallback<signUpActivityBackInfo>() {
            @Override
            public void callbackSuccess(signUpActivityBackInfo signUpActivityBackInfo) {
                // The view is checked on each outcome because getView() may return null; in that
                // case the reply is dropped and the view is never called.
                if (getView() != null) {
                    getView().signUpActivitySuccess(signUpActivityBackInfo);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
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
