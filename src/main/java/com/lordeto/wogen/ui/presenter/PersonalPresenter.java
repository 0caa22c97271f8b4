/*
 * Connects the personal page view to four remote data sources: each public method starts one
 * request and routes its callback to a matching view method. Every callback first checks getView()
 * and drops the result when it is null, so a reply that arrives with no view attached does
 * nothing. Success goes to a view method named after the request, while most failures go to
 * showMsg and most login timeouts go to loginTimeOut. No request state is kept between calls, and
 * the only fields are the data sources set in the constructor.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.TeamNoticeInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class PersonalPresenter extends BasePresenter<UserContract.PersonalView>
        implements UserContract.PersonalPresenter {

    /**
     * 用户相关接口
     */
    private UserDataSource mUserDataSource;

    /**
     * 战区相关接口
     */
    private WarZoneDataSource mWarZoneDataSource;

    /**
     * 活动相关接口
     */
    private ActivityDataSource mActivityDataSource;

    /**
     * 消息相关接口
     */
    private MessageDataSource mMessageDataSource;

    /**
     * The four data sources are obtained once, from getInstance with the given context, and every
     * request this presenter makes reuses them.
     */
    public PersonalPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
        mMessageDataSource = MessageDataSourceRemote.getInstance(context);
    }

    @Override
    public void getUserInfo() {
        // Uses a plain BaseCallback rather than BaseLoginCallback, so this request has no
        // login-timeout path, and failure goes to getUserInfoFail instead of the generic showMsg.
        mUserDataSource.getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo data) {
                if (getView() != null) {
                    getView().getUserInfoSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().getUserInfoFail(msg);
                }
            }
        });
    }

    @Override
    public void judgeUserTeam(Integer teamId, int flag) {
        // flag only chooses which view method gets the result and is not sent to the data source.
        // teamId is passed through as given.
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo data) {
                if (getView() != null) {
                    // flag 1 goes to judgeUserTeamSuccess and flag 2 goes to
                    // invitFriendJudgeUserTeamSuccess. Any other value, such as 0, delivers
                    // nothing on success, although failures and timeouts are still shown.
                    if (flag == 1) {
                        getView().judgeUserTeamSuccess(data);
                    } else if (flag == 2) {
                        getView().invitFriendJudgeUserTeamSuccess(data);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            // Unlike the other requests here, a timeout is shown as a fixed message through
            // showMsg rather than by calling loginTimeOut.
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().showMsg("登录超时，请重新登录");
                }
            }
        });
    }

    @Override
    public void getNewNotCheckActivityJoinLog() {
        // The latest activity join record comes back as one ActivityDetailInfo. On timeout the
        // view's loginTimeOut is called rather than showing a message.
        mActivityDataSource.getNewNotCheckActivityJoinLog(new BaseLoginCallback<ActivityDetailInfo>() {
            @Override
            public void callbackSuccess(ActivityDetailInfo data) {
                if (getView() != null) {
                    getView().getNewNotCheckActivityJoinLogSuccess(data);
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

    @Override
    public void countNoReadMessage() {
        // The unread count arrives as a String and is handed to the view without parsing, so any
        // number conversion happens in the view.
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

    @Override
    public void getTeamNotice(Integer page, Integer pageSize, Integer teamId) {
        // page, pageSize and teamId are forwarded unchanged, and the notice info goes to the view
        // on success.
        mUserDataSource.getTeamNotice(page, pageSize, teamId, new BaseLoginCallback<TeamNoticeInfo>() {
            @Override
            public void callbackSuccess(TeamNoticeInfo data) {
                if (getView() != null) {
                    getView().getTeamNoticeSuccess(data);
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
