/*
 * Passes two independent requests from a view to two data sources, both fetched in the
 * constructor. judgeUserTeam goes to the war zone data source, and getMinLevelByType goes to the
 * user data source. Neither method keeps state, so they can be called in any order. Each handler
 * delivers a result only when getView() is not null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneCreatTeamSuccessPresenter extends BasePresenter<WarZoneContract.WarZoneCreatTeamSuccessView> implements WarZoneContract.WarZoneCreatTeamSuccessPresenter {

    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    public WarZoneCreatTeamSuccessPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * A login timeout here does not call loginTimeOut. Instead a fixed text is shown through
     * showMsg, so the view receives it by the same route as an ordinary failure.
     */
    @Override
    public void judgeUserTeam(Integer teamId) {
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                if (getView() != null) {
                    getView().judgeUserTeamSuccess(judgeJoinTeamInfo);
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
                    getView().showMsg("登录超时，请重新登录");
                }
            }
        });
    }

    /**
     * type is a boxed Integer passed through unchanged. The minimum level comes back as a String
     * and reaches the view without parsing. Unlike judgeUserTeam, a timeout here goes to
     * loginTimeOut.
     */
    @Override
    public void getMinLevelByType(Integer type) {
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
