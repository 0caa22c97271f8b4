/*
 * Backs the team member settings screen with three remote team calls: loading team info, leaving a
 * team, and saving the member's own settings for a team. All three go through the one war zone
 * data source built in the constructor. Each reply reaches its matching view method only while
 * getView() is non-null, and every login time-out goes to loginTimeOut, apart from ordinary
 * failures.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamMemberSetPresenter extends BasePresenter<WarZoneContract.WarZoneTeamMemberSetView> implements WarZoneContract.WarZoneTeamMemberSetPresenter {

    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamMemberSetPresenter(Context context) {

        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * Unlike the other two requests, a failure here goes to getTeamInfoFail rather than the
     * generic showMsg, so a failed load reaches the view through its own method.
     */
    @Override
    public void getTeamInfo(int teamId) {
        mWarZoneDataSource.getTeamInfo(teamId, new BaseLoginCallback<TeamInfo>() {
            @Override
            public void callbackSuccess(TeamInfo teamInfo) {
                if (getView() != null) {
                    getView().getTeamInfoSuccess(teamInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().getTeamInfoFail(msg);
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
     * Takes the team id as a Long and uses ApiRequireLoginCallBack, so its hooks are onSuccess and
     * onFail. The result string is passed straight to signOutTeamSuccess.
     */
    @Override
    public void signOutTeam(Long teamId) {
        mWarZoneDataSource.signOutTeam(teamId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().signOutTeamSuccess(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }

    /**
     * userPagehomeShow and messageNotify are forwarded unchanged along with teamId. The presenter
     * does not check their values, so what each one means is left to the caller and the data
     * source.
     */
    @Override
    public void editTeamUserInfo(Integer teamId, Integer userPagehomeShow, Integer messageNotify) {
        mWarZoneDataSource.editTeamUserInfo(teamId, userPagehomeShow, messageNotify, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().editTeamUserInfoSuccess(result);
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
