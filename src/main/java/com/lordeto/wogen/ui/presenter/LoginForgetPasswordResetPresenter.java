/*
 * Resets a password through the user data source and reports one of three outcomes to the attached
 * view. Success sends the returned UserInfo, failure sends a message through showMsg, and the hint
 * outcome sends a message through resetPasswordHint. Each outcome is dropped when getView()
 * returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseHintCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class LoginForgetPasswordResetPresenter extends BasePresenter<UserContract.LoginForgetPasswordResetView> implements UserContract.LoginForgetPasswordResetPresenter {

    private UserDataSource mUserDataSource;

    public LoginForgetPasswordResetPresenter(Context context) {
        // The data source is obtained here from UserDataSourceRemote with the given Context.
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * reLogin is passed through unchanged. BaseHintCallback adds a third outcome beside success
     * and failure.
     */
    @Override
    public void resetPassword(String phone, String code, String password,int reLogin) {
        mUserDataSource.resetPassword(phone, code, password, reLogin, new BaseHintCallback<UserInfo>() {

            @Override
            public void callbackSuccess(UserInfo userInfo) {
                if(getView()!=null){
                    getView().resetPasswordSuccess(userInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void callbackHint(String msg) {
                // The hint message goes to resetPasswordHint, not showMsg, so it stays apart from
                // the failure path.
                if(getView()!=null){
                    getView().resetPasswordHint(msg);
                }
            }
        });
    }
}
