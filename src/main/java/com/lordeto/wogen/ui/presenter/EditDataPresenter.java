/*
 * Backs a profile-editing screen: each method starts one remote request through a user or war-zone
 * data source and hands the reply to the attached EditDataView. Replies arrive later through
 * anonymous callbacks, and every handler first checks getView(), so a reply that arrives after the
 * view is gone is dropped. Login-aware callbacks route an expired session to loginTimeOut. The
 * war-zone list and user info use a plain callback with only success and failure. Failures go to
 * the generic showMsg, except for team info, which has its own failure hook.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.io.File;
import java.util.List;

public class EditDataPresenter extends BasePresenter<UserContract.EditDataView> implements UserContract.EditDataPresenter {

    /**
     * Both data sources are obtained once in the constructor and reused for every request this
     * presenter starts.
     */
    private UserDataSource mUserDataSource;
    private WarZoneDataSource mWarZoneDataSource;

    public EditDataPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }
    @Override
    public void getTeamInfo(int teamId) {
        // This is the only request here whose failure reaches a dedicated view method,
        // getTeamInfoFail, rather than showMsg, so the view can tell it apart from other errors.
        mWarZoneDataSource.getTeamInfo(teamId, new BaseLoginCallback<TeamInfo>() {
            @Override
            public void callbackSuccess(TeamInfo data) {
                if(getView()!=null){
                    getView().getTeamInfoSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().getTeamInfoFail(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void modifyAvatar(File file) {
        // The file is handed to the data source as is, and the string the data source returns on
        // success goes straight to modifyAvatarSuccess without any parsing here.
        mUserDataSource.modifyAvatar(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if(getView()!=null){
                    getView().modifyAvatarSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void modifyUserInfo(String nickname, Long birthday, String signature, String camp, Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId) {
        // All ten fields are forwarded in the same order. Their boxed types let callers pass null,
        // and how a null field is treated is left to the data source.
        mUserDataSource.modifyUserInfo(nickname, birthday, signature, camp, wechatShow, wechat, sex, messageNotify, watermarkSwitch, areaId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if(getView()!=null){
                    getView().modifyUserInfoSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getWarZoneList() {
        // This uses BaseCallback rather than BaseLoginCallback, so no onLoginTimeOut is overridden
        // and this request never calls loginTimeOut on the view.
        mWarZoneDataSource.getWarZoneList(new BaseCallback<List<WarZoneListInfo>>() {
            @Override
            public void callbackSuccess(List<WarZoneListInfo> data) {
                if(getView()!=null){
                    getView().getWarZoneListSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        // It has the same plain-callback shape as getWarZoneList: success forwards the UserInfo
        // and failure shows the message.
        mUserDataSource.getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo data) {
                if(getView()!=null){
                    getView().getUserInfoSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }
}
