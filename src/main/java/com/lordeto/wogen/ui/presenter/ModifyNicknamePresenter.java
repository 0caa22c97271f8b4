/*
 * Saves the user's profile from the nickname screen by forwarding one modifyUserInfo call to the
 * remote user data source and relaying its outcome to the ModifyNicknameView. On success the
 * returned string goes to modifyUserInfoSuccess. A failure text goes to showMsg and a login
 * timeout to loginTimeOut, each only while getView() is non-null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class ModifyNicknamePresenter extends BasePresenter<UserContract.ModifyNicknameView> implements UserContract.ModifyNicknamePresenter {
    private UserDataSource mUserDataSource;

    public ModifyNicknamePresenter(Context context) {
        mUserDataSource= UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void modifyUserInfo(String nickname, Long birthday, String signature, String camp, Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId) {
        // All ten values go to the data source in the same order with no check or default.
        // Whatever the caller passes for the nine fields other than the nickname, null included,
        // is what the data source receives.
        mUserDataSource.modifyUserInfo(nickname, birthday, signature, camp, wechatShow, wechat, sex, messageNotify, watermarkSwitch, areaId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView()!=null){
                    getView().modifyUserInfoSuccess(str);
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
