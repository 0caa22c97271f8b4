/*
 * Performs the final password reset through the remote user data source and hands the returned
 * UserInfo or failure text to the ModifyPasswordTwoView. It uses BaseHintCallback, which adds a
 * third path for hints, and this presenter has no login-timeout handling.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseHintCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class ModifyPasswordTwoPresenter extends BasePresenter<UserContract.ModifyPasswordTwoView> implements UserContract.ModifyPasswordTwoPresenter {
    private UserDataSource mUserDataSource;

    public ModifyPasswordTwoPresenter(Context context) {
        mUserDataSource= UserDataSourceRemote.getInstance(context);
    }

    /**
     * The phone and code are sent again together with the new password and reLogin.
     */
    @Override
    public void resetPassword(String phone, String code, String password, Integer reLogin) {
        // reLogin is a boxed Integer passed on as is. On failure the text goes to
        // resetPasswordFail rather than the generic showMsg.
        mUserDataSource.resetPassword(phone, code, password, reLogin, new BaseHintCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo userInfo) {
                if (getView()!=null){
                    getView().resetPasswordSuccess(userInfo);
                }
            }

            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().resetPasswordFail(failMsg);
                }
            }

            // A hint is dropped here, so the view is not called at all when the data source
            // answers with a hint instead of success or failure.
            @Override
            public void callbackHint(String hint) {

            }
        });
    }
}
