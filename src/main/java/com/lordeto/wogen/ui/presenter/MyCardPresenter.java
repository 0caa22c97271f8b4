/*
 * Supplies the card screen with two independent lookups: team details from the remote war-zone
 * data source, and the user's job text from the remote user data source. Each call starts one
 * asynchronous request and returns immediately. There is no shared state between them, so they can
 * be issued in either order. Results reach the MyCardView only when getView() is non-null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class MyCardPresenter extends BasePresenter<UserContract.MyCardView> implements UserContract.MyCardPresenter {
    private UserDataSource mUserDataSource;
    private WarZoneDataSource mWarZoneDataSource;

    public MyCardPresenter(Context context) {
        mUserDataSource= UserDataSourceRemote.getInstance(context);
        mWarZoneDataSource= WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * A team lookup failure goes to getTeamInfoFail, while a job lookup failure uses showMsg, so
     * the two failures reach the view through different methods. teamId is passed as given.
     */
    @Override
    public void getTeamInfo(int teamId) {
        mWarZoneDataSource.getTeamInfo(teamId, new BaseLoginCallback<TeamInfo>() {
            @Override
            public void callbackSuccess(TeamInfo teamInfo) {
                if (getView()!=null){
                    getView().getTeamInfoSuccess(teamInfo);
                }
            }

            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().getTeamInfoFail(failMsg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getUserJob() {
        // The job arrives as a plain String and goes to getUserJobSuccess unchanged. A login
        // timeout from either request ends in the same loginTimeOut call.
        mUserDataSource.getUserJob(new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String msg) {
                if (getView()!=null){
                    getView().getUserJobSuccess(msg);
                }
            }

            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().showMsg(failMsg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
