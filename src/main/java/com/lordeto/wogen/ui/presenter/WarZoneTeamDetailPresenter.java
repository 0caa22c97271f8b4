/*
 * Drives the team detail screen by sending three requests to remote data sources and passing each
 * asynchronous outcome to a view method: a join-status check, an image upload and a background
 * change. Both data sources are fetched in the constructor and shared by all requests. Every
 * callback checks getView() first, so a reply that arrives while no view is attached is dropped.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.io.File;

public class WarZoneTeamDetailPresenter extends BasePresenter<WarZoneContract.WarZoneTeamDetailView> implements WarZoneContract.WarZoneTeamDetailPresenter {

    /**
     * Serves judgeUserTeam and editTeamBackgroundUrl, while mUserDataSource serves uploadImage.
     */
    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    public WarZoneTeamDetailPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * jumpFlag picks which view method gets the same join-status result. 0 calls
     * judgeUserTeamSuccess, 1 calls judgeUserTeamSuccessToJumpAlnum, 2 calls
     * judgeUserTeamSuccessToMemberManger and 3 calls refreshJudgeTeamJoinSuccess. For example,
     * jumpFlag 2 reaches the member-manager method, and any value outside 0 to 3 reaches no view
     * method at all.
     */
    @Override
    public void judgeUserTeam(Integer teamId, Integer jumpFlag) {
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo result) {
                if (getView() != null) {
                    if (jumpFlag == 1) {
                        getView().judgeUserTeamSuccessToJumpAlnum(result);
                    } else if (jumpFlag == 0) {
                        getView().judgeUserTeamSuccess(result);
                    } else if (jumpFlag == 2) {
                        getView().judgeUserTeamSuccessToMemberManger(result);
                    } else if (jumpFlag == 3) {
                        getView().refreshJudgeTeamJoinSuccess(result);
                    }
                }
            }

            // The failure text goes to the generic showMsg whatever jumpFlag was.
            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            // A lapsed login is kept apart from callbackFail, so it reaches loginTimeOut and not
            // showMsg.
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    /**
     * Unlike the other two requests, a failed upload goes to its own uploadImageFail and not to
     * showMsg. The success string is handed on as the icon URL.
     */
    @Override
    public void uploadImage(File file) {
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String iconUrl) {
                if (getView() != null) {
                    getView().uploadImageSuccess(iconUrl);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().uploadImageFail(msg);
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
     * Uses ApiRequireLoginCallBack, whose hooks are onSuccess and onFail rather than
     * callbackSuccess and callbackFail. teamId is a Long here, though judgeUserTeam takes an
     * Integer.
     */
    @Override
    public void editTeamBackgroundUrl(Long teamId, String backgroundUrl) {
        mWarZoneDataSource.editTeamBackgroundUrl(teamId, backgroundUrl, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().editTeamBackgroundUrlSuccess(result);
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
}
