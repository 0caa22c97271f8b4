/*
 * Fetches the war zone data source once in the constructor and keeps no other state. editTeamInfo
 * is its only request and forwards its four values unchanged.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * Presenter that saves a team's name, introduction and newcomer content in a single request.
 */
public class WarZoneTeamCaptainSetIntroductionPresenter extends BasePresenter<WarZoneContract.WarZoneTeamCaptainSetIntroductionView> implements WarZoneContract.WarZoneTeamCaptainSetIntroductionPresenter {

    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamCaptainSetIntroductionPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * Every argument, including teamId, is forwarded without checks, so null or empty strings
     * reach the data source as given. On success the view gets the message string, on failure the
     * text through showMsg, and on a login timeout a call to loginTimeOut.
     */
    @Override
    public void editTeamInfo(Integer teamId, String name, String introduction, String newcomerContent) {
        mWarZoneDataSource.editTeamInfo(teamId, name, introduction, newcomerContent, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if (getView() != null) {
                    getView().editTeamInfoSuccess(message);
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
