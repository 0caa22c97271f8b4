/*
 * Presenter that submits a user's request to join a team, with a description text, and reports the
 * outcome to the view. It uses ApiRequireLoginCallBack from the api package, whose onSuccess,
 * onFail and onLoginTimeOut map to userJoinTeamSuccess, showMsg and loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class ApplyForVerificationPresenter extends BasePresenter<WarZoneContract.ApplyForVerificationView>
        implements WarZoneContract.ApplyForVerificationPresenter {
    private WarZoneDataSource mWarZoneDataSource;

    public ApplyForVerificationPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void userJoinTeam(Long teamId, String description) {
        mWarZoneDataSource.userJoinTeam(teamId, description, new ApiRequireLoginCallBack<String>() {

            @Override
            public void onLoginTimeOut() {
                if (getView() != null)
                    getView().loginTimeOut();
            }

            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().userJoinTeamSuccess(result);

                }
            }

            @Override
            public void onFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
                }
            }
        });
    }
}
