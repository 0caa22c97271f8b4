/*
 * Drives the team-message screen by loading team notices page by page, sending an agree or refuse
 * decision for a team entry, and checking the user's standing with a team. Notices and decisions
 * go through the remote message data source, and the team check goes through the war-zone data
 * source; both are obtained in the constructor. Each method fires one asynchronous request. Its
 * callback forwards the result, a failure text via showMsg, or a login timeout to the
 * MessageSystemTeamView whenever getView() is non-null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemTeamMessageInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class MessageSystemTeamPresenter extends BasePresenter<MessageContract.MessageSystemTeamView> implements MessageContract.MessageSystemTeamPresenter {
    private MessageDataSource mMessageDataSource;
    private WarZoneDataSource mWarZoneDataSource;

    public MessageSystemTeamPresenter(Context context) {
        mMessageDataSource= MessageDataSourceRemote.getInstance(context);
        mWarZoneDataSource= WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageByTeam(int page, int pageSize) {
        mMessageDataSource.getMessageByTeam(page, pageSize, new BaseLoginCallback<SystemTeamMessageInfo>() {
            @Override
            public void callbackSuccess(SystemTeamMessageInfo systemTeamMessageInfo) {
                if (getView()!=null){
                    // Page 1 is delivered through getMessageByTeamSuccess and every other page
                    // number through loadMorGetMessageByTeam. A caller that restarts from the
                    // first page must therefore pass 1, not 0.
                    if (page==1){
                        getView().getMessageByTeamSuccess(systemTeamMessageInfo);
                    }else {
                        getView().loadMorGetMessageByTeam(systemTeamMessageInfo);
                    }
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

    @Override
    public void examineTeamUser(int teamId, int teamUserLogId, final int status) {
        // status is final and captured by the callback, so the success text can be routed by the
        // decision that was sent.
        mMessageDataSource.examineTeamUser(teamId, teamUserLogId, status, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String msg) {
                if (getView()!=null){
                    // Only two values are mapped: 1 reaches examineTeamInviteLogAgree and 2
                    // reaches examineTeamInviteLogRefuce. A success for any other status, such as
                    // 3, reaches no view method. Failures and timeouts are forwarded whatever the
                    // status.
                    if (status==1){
                        getView().examineTeamInviteLogAgree(msg);
                    }else if (status==2){
                        getView().examineTeamInviteLogRefuce(msg);
                    }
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

    @Override
    public void judgeUserTeam(Integer teamId) {
        // teamId is an Integer here, and the reply reaches judgeUserTeamSuccess unchanged.
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                if (getView()!=null){
                    getView().judgeUserTeamSuccess(judgeJoinTeamInfo);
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
