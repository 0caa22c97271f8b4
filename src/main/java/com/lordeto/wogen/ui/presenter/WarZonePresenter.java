/*
 * Handles four independent requests spread over three data sources. A team check goes through the
 * war zone source and an unread message count through the message source. A minimum level and the
 * user info both go through the user source. All three sources are fetched with getInstance in the
 * constructor. Each method only forwards its argument with an anonymous callback, so calls share
 * no state and can happen in any order. Every handler checks getView() for null before calling the
 * view.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZonePresenter extends BasePresenter<WarZoneContract.WarZoneView> implements WarZoneContract.WarZonePresenter {

    private WarZoneDataSource mWarZoneDataSource;
    private MessageDataSource mMessageDataSource;
    private UserDataSource mUserDataSource;

    public WarZonePresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * As in WarZoneCreatTeamSuccessPresenter, a login timeout is shown as a fixed text through
     * showMsg rather than sent to loginTimeOut.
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
     * Takes no arguments. The count arrives as a String and is handed to the view unparsed, while
     * failures and login timeouts go to separate view methods.
     */
    @Override
    public void countNoReadMessage() {
        mMessageDataSource.countNoReadMessage(new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().countNoReadMessageSuccess(data);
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

    /**
     * Same request as in WarZoneCreatTeamSuccessPresenter. A boxed type goes in, a String level
     * comes out, and a timeout goes to loginTimeOut.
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

    /**
     * Uses a plain BaseCallback, which has no login-timeout handler, so this request reports only
     * the UserInfo result or a failure message.
     */
    @Override
    public void getUserInfo() {
        mUserDataSource.getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo inforBean) {
                if (getView() != null) {
                    getView().getUserInfoSuccess(inforBean);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }
}
