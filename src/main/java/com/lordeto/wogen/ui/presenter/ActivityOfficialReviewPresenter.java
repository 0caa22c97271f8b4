/*
 * Presenter that asks the war-zone data source to judge the user against a team and passes the
 * answer to the view together with the team id that was asked about. Its login-timeout branch
 * differs from most of these presenters: it shows a fixed message through showMsg instead of
 * calling loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * Activity控制器层
 */

public class ActivityOfficialReviewPresenter extends BasePresenter<ActivityContract.ActivityOfficialReviewView>
        implements ActivityContract.ActivityOfficialReviewPresenter {
    private ActivityDataSource mActivityDataSource;
    private WarZoneDataSource mWarZoneDataSource;

    public ActivityOfficialReviewPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void judgeUserTeam(final Integer teamId) {
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {

            @Override
            public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                if (getView() != null) {
                    getView().judgeUserTeamSuccess(judgeJoinTeamInfo, teamId);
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
                    // Only a message is shown here; this presenter never calls the view's
                    // loginTimeOut.
                    getView().showMsg("登录超时，请重新登录");
                }
            }
        });
    }

}
