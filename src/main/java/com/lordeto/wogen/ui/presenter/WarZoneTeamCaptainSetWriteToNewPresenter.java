/*
 * Sends an edit of a team's name, introduction and newcomer content through the war-zone data
 * source in one editTeamInfo request and reports the outcome to the view. Success delivers the
 * server message to editTeamInfoSuccess, failure goes to showMsg, and a login timeout to
 * loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamCaptainSetWriteToNewPresenter extends BasePresenter<WarZoneContract.WarZoneTeamCaptainSetWriteToNewView> implements WarZoneContract.WarZoneTeamCaptainSetWriteToNewPresenter {


    /**
     * Set once in the constructor from WarZoneDataSourceRemote.getInstance and used for the single
     * request.
     */
    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamCaptainSetWriteToNewPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }


    @Override
    public void editTeamInfo(Integer teamId, String name, String introduction, String newcomerContent) {
        // This is the same four-argument editTeamInfo the rename screen calls, here filled with the
        // team name, introduction and newcomer content. The strings are positional, so their order
        // must match the data source signature.
        mWarZoneDataSource.editTeamInfo(teamId, name, introduction, newcomerContent, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String msg) {
                // As in every callback here, delivery is skipped when getView() returns null.
                if (getView() != null) {
                    getView().editTeamInfoSuccess(msg);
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
