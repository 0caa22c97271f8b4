/*
 * Submits the password and invitation code from registration through the remote user data source
 * and reports the outcome to LoginRegisteredSetPasswordView. There is one request, and its
 * login-aware callback has three paths: a success string, a failure message through showMsg, and a
 * session timeout through loginTimeOut. Each path does nothing when getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class LoginRegisteredSetPasswordPresenter extends BasePresenter<UserContract.LoginRegisteredSetPasswordView>
        implements UserContract.LoginRegisteredSetPasswordPresenter {

    private UserDataSource mUserDataSource;

    public LoginRegisteredSetPasswordPresenter(Context context) {
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void setPasswordAndInvitationCode(String password, String invitationCode) {
        // Neither value is checked or changed here. An empty or null invitation code is passed to
        // the data source as given.
        mUserDataSource.setPasswordAndInvitationCode(password, invitationCode, new BaseLoginCallback<String>() {

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().setPasswordAndInvitationCodeSuccess(data);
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
