/*
 * Sends a team invitation for a set of users through the war zone data source. The String result,
 * a failure message or a login timeout is passed to the attached view whenever getView() is not
 * null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class InviteFriendsPresenter extends BasePresenter<WarZoneContract.InviteFriendsView> implements WarZoneContract.InviteFriendsPresenter {

    private WarZoneDataSource mWarZoneDataSource;
    public InviteFriendsPresenter(Context context) {
        // The data source is fetched once, through getInstance with the given Context.
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void inviteJoinTeam(Long teamId, String inviteUserIds) {
        // teamId and inviteUserIds are passed unchanged, and the success result goes to
        // inviteJoinTeamSuccess.
        mWarZoneDataSource.inviteJoinTeam(teamId, inviteUserIds, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String result) {
                if(getView()!=null){
                    getView().inviteJoinTeamSuccess(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }
}
