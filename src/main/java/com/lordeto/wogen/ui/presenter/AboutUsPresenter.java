/*
 * Fetches Kefu info and app version info from the remote user data source and hands the results to
 * the attached AboutUs view. Each request passes a callback with three outcomes: a success goes to
 * a view method specific to that request, a failure message goes to showMsg, and a login timeout
 * goes to loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.KefuInfo;
import com.lordeto.wogen.datasource.entity.VersionInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class AboutUsPresenter extends BasePresenter<UserContract.AboutUsView> implements UserContract.AboutUsPresenter {
    private UserDataSource mUserDataSource;

    public AboutUsPresenter(Context _context) {
        mUserDataSource = UserDataSourceRemote.getInstance(_context);
    }

    @Override
    public void getKefuInfo() {
        mUserDataSource.getKefuInfo(new BaseLoginCallback<KefuInfo>() {
            @Override
            public void callbackSuccess(KefuInfo result) {
                // Each outcome is dropped when no view is attached at callback time, so responses
                // that arrive after the view has detached are ignored.
                if (getView() != null) {
                    getView().getKefuInfoSuccess(result);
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

    /**
     * type is passed to the data source unchanged; a successful result goes to
     * getAppVersionSuccess, and failures and timeouts go the same way as in getKefuInfo.
     */
    @Override
    public void getAppVersion(Integer type) {
        mUserDataSource.getAppVersion(type, new BaseLoginCallback<VersionInfo>() {
            @Override
            public void callbackSuccess(VersionInfo result) {
                if (getView() != null) {
                    getView().getAppVersionSuccess(result);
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
