/*
 * Sends a captain's edit of a team's name, introduction and newcomer content to the war-zone data
 * source and reports the outcome to the attached view. The single request's callback picks one of
 * three view methods: success with the server message, a failure message, or a login timeout.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamCaptainSetNamePresenter extends BasePresenter<WarZoneContract.WarZoneTeamCaptainSetNameView> implements WarZoneContract.WarZoneTeamCaptainSetNamePresenter {


    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamCaptainSetNamePresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }


    @Override
    public void editTeamInfo(Integer teamId, String name, String introduction, String newcomerContent) {
        // Each callback checks getView() before use, so a result that arrives while getView()
        // returns null is dropped and never delivered.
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
