/*
 * Backs the first password-change step by asking the remote user data source to send a code to a
 * phone and to verify a phone and code pair. Both calls use BaseCallback with only success and
 * failure handled, and failures go to dedicated view methods instead of showMsg. The presenter
 * keeps no state between the two calls, so any order between them is up to the view.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class ModifyPasswordOnePresenter extends BasePresenter<UserContract.ModifyPasswordOneView> implements UserContract.ModifyPasswordOnePresenter {
    private UserDataSource mUserDataSource;
    public ModifyPasswordOnePresenter(Context context) {
        mUserDataSource= UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void sendPhoneCode(String phone, String token) {
        // phone and token are forwarded unchanged. The presenter neither validates the number nor
        // keeps it for the later checkCode call.
        mUserDataSource.sendPhoneCode(phone, token, new BaseCallback<String>() {
            @Override
            public void callbackSuccess(String msg) {
                if (getView()!=null){
                    getView().sendPhoneCodeSuccess(msg);
                }
            }

            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().sendPhoneCodeFail(failMsg);
                }
            }
        });
    }

    @Override
    public void checkCode(String phone, String code) {
        // The phone must be passed again alongside the code because nothing was stored earlier. A
        // successful check yields only a message string, which goes to checkCodeSuccess.
        mUserDataSource.checkCode(phone, code, new BaseCallback<String>() {
            @Override
            public void callbackSuccess(String msg) {
                if (getView()!=null){
                    getView().checkCodeSuccess(msg);
                }
            }
            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().checkCodeFail(failMsg);
                }
            }
        });
    }
}
