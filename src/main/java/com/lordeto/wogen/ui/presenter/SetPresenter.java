/*
 * Backs the settings screen: it loads the user's blacklist and saves edits to the profile and
 * preferences. Both methods delegate to the shared user data source and turn its callback into
 * view calls. Results are dropped when getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class SetPresenter extends BasePresenter<UserContract.SetView> implements UserContract.SetPresenter {

    private UserDataSource mUserDataSource;

    public SetPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getUserBlackList() {
        // The request takes no arguments, so there is no paging here. The whole result arrives as
        // one UserBlackListInfo and goes straight to getUserBlackListSuccess.
        mUserDataSource.getUserBlackList(new BaseLoginCallback<UserBlackListInfo>() {
            @Override
            public void callbackSuccess(UserBlackListInfo userBlackListInfo) {
                if (getView() != null)
                    getView().getUserBlackListSuccess(userBlackListInfo);
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null)
                    getView().showMsg(msg);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null)
                    getView().loginTimeOut();
            }
        });
    }

    @Override
    public void modifyUserInfo(String nickname, Long birthday, String signature, String camp, Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId, final int flag) {
        // Every argument except flag is sent in the order given. flag stays in the callback and is
        // handed back with the result, so the view can match the reply to the request that caused
        // it. Most arguments are boxed and passed as given, null included. Several share a type
        // (String or Integer), so swapping two would still compile; keep the order in step with
        // the data-source signature.
        mUserDataSource.modifyUserInfo(nickname, birthday, signature, camp, wechatShow, wechat, sex, messageNotify, watermarkSwitch, areaId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String stringBackInfo) {
                if (getView() != null) {
                    getView().modifyUserInfoSuccess(stringBackInfo,flag);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null)
                    getView().showMsg(msg);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null)
                    getView().loginTimeOut();
            }
        });
    }
}
