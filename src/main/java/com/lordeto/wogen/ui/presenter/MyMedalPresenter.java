/*
 * Fetches the current user's medals from the remote user data source and relays the result to the
 * MyMedalView. It uses ApiRequireLoginCallBack, mapping onSuccess, onFail and onLoginTimeOut to
 * getUserMedalSuccess, showMsg and loginTimeOut whenever getView() is non-null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class MyMedalPresenter extends BasePresenter<UserContract.MyMedalView> implements UserContract.MyMedalPresenter {
    private UserDataSource mUserDataSource;

    public MyMedalPresenter(Context context) {
        mUserDataSource= UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getUserMedal() {
        // The whole UserMedalVo is passed on, and no field of it is read here. By contrast,
        // getMedalListById in the system-message presenter receives a MedalBean list directly.
        mUserDataSource.getUserMedal(new ApiRequireLoginCallBack<UserMedalVo>() {
            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(UserMedalVo userMedalVo) {
                if (getView()!=null){
                    getView().getUserMedalSuccess(userMedalVo);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }
}
