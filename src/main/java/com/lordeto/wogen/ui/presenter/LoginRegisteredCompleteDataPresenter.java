/*
 * Backs a screen that loads the war-zone list and submits seven profile fields plus a photo File
 * after registration. The constructor fetches two remote data sources: the user source for
 * perfectInfo and the war-zone source for getWarZoneList. The two requests do not depend on each
 * other in this class, and either can be issued first. Each result goes to
 * LoginRegisteredCompleteDataView only when getView() is non-null at callback time.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.io.File;
import java.util.List;

public class LoginRegisteredCompleteDataPresenter extends BasePresenter<UserContract.LoginRegisteredCompleteDataView>
        implements UserContract.LoginRegisteredCompleteDataPresenter {

    private UserDataSource mUserDataSource;

    private WarZoneDataSource mWarZoneDataSource;

    public LoginRegisteredCompleteDataPresenter(Context context) {
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
        this.mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void getWarZoneList() {
        // This request uses the plain BaseCallback, so it has no login-timeout branch. Only
        // success and failure are handled.
        mWarZoneDataSource.getWarZoneList(new BaseCallback<List<WarZoneListInfo>>() {

            @Override
            public void callbackSuccess(List<WarZoneListInfo> infoList) {
                if (getView() != null) {
                    // The list is forwarded exactly as received. Nothing here filters it or checks
                    // whether it is empty, so an empty list reaches the view as is.
                    getView().getWarZoneListSuccess(infoList);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }

    @Override
    public void perfectInfo(String sex, String nickname, String birthday, String areaId, String camp, String wechat, File photo) {
        // All seven form values, including the photo File, are forwarded unchanged and in the same
        // order. BaseLoginCallback adds onLoginTimeOut, which is sent to the view's loginTimeOut.
        // This keeps an expired session separate from an ordinary failure, which goes to showMsg.
        mUserDataSource.perfectInfo(sex, nickname, birthday, areaId, camp, wechat, photo, new BaseLoginCallback<String>() {


            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().perfectInfoSuccess(data);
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
