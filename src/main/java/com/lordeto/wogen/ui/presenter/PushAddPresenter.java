/*
 * Serves the add screen with two requests: a QR-code check-in through the activity data source and
 * a minimum-level lookup through the user data source. Each reply reaches the view only while
 * getView() is non-null. Success goes to the request's own view method, failure text goes to
 * showMsg and a login timeout goes to loginTimeOut. The presenter keeps no state besides the two
 * data sources set in the constructor.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class PushAddPresenter extends BasePresenter<UserContract.PushAddView>
        implements UserContract.PushAddPresenter {

    /**
     * 用户相关接口
     */
    private UserDataSource mUserDataSource;

    /**
     * 活动相关接口
     */
    private ActivityDataSource mActivityDataSource;

    public PushAddPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
    }

    @Override
    public void qrCodeCheckIn(String qrCodeStr) {
        // qrCodeStr is passed to the data source as given. On success the checked-in activity detail
        // goes to the view.
        mActivityDataSource.qrCodeCheckIn(qrCodeStr, new BaseLoginCallback<ActivityDetailInfo>() {
            @Override
            public void callbackSuccess(ActivityDetailInfo data) {
                if (getView() != null) {
                    getView().qrCodeCheckInSuccess(data);
                }

            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            // A timeout calls loginTimeOut and shows no message, which leaves re-login handling to
            // the view.
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getMinLevelByType(Integer type) {
        // type is forwarded unchanged. The minimum level comes back as a String, which the view
        // receives without parsing.
        mUserDataSource.getMinLevelByType(type, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().getMinLevelByTypeSuccess(data);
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
