/*
 * Handles phone verification-code flows through the remote user data source: requesting a code,
 * checking a code, logging in with a code, and binding a phone with an openId and openType. Each
 * method fires one asynchronous request and maps its outcomes onto LoginVerificationCodeView
 * methods. The presenter keeps no state between calls, so the view decides the order, such as
 * requesting a code before checking it. All four requests report failures through the shared
 * showMsg. The two hint-capable requests deliver a UserInfo to their own hint methods.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.base.BaseRegisterHintCallback;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class LoginVerificationCodePresenter extends BasePresenter<UserContract.LoginVerificationCodeView>
        implements UserContract.LoginVerificationCodePresenter {

    /**
     * This is the only data source this presenter uses. It is taken from the UserDataSourceRemote
     * singleton when the presenter is built.
     */
    private UserDataSource mUserDataSource;

    public LoginVerificationCodePresenter(Context context) {
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * phone and token are forwarded unchanged. Success hands the returned string to
     * sendPhoneCodeSuccess.
     */
    @Override
    public void sendPhoneCode(String phone, String token) {
        // This request uses the plain BaseCallback, so it has only success and failure paths and
        // no hint or login-timeout branch.
        mUserDataSource.sendPhoneCode(phone, token, new BaseCallback<String>() {

            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().sendPhoneCodeSuccess(data);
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

    @Override
    public void checkCode(String phone, String code) {
        // Checking a code is a separate request from loginByCode. This presenter does not chain
        // the two, so any follow-up call after checkCodeSuccess must come from the view.
        mUserDataSource.checkCode(phone, code, new BaseCallback<String>() {

            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().checkCodeSuccess(data);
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

    @Override
    public void loginByCode(String phone, String code) {
        // BaseRegisterHintCallback adds a hint path that carries a UserInfo rather than text. That
        // value reaches loginByCodeHint, separate from loginByCodeSuccess even though both receive
        // the same type. The view therefore tells the two cases apart by which method is called,
        // not by the data.
        mUserDataSource.loginByCode(phone, code, new BaseRegisterHintCallback<UserInfo>() {

            @Override
            public void callbackSuccess(UserInfo data) {
                if (getView() != null) {
                    getView().loginByCodeSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void callbackHint(UserInfo userInfo) {
                if (getView() != null) {
                    getView().loginByCodeHint(userInfo);
                }
            }
        });
    }

    /**
     * The code, phone and openId are passed in that order, followed by openType as given. The
     * hint is handled like loginByCode, through bindPhoneHint.
     */
    @Override
    public void bindPhone(String code, String phone, String openId, int openType) {
        // The argument order to the data source starts with code, unlike checkCode and
        // loginByCode, which pass phone first. Swapping these two Strings would not cause a
        // compile error, so the order must be kept by hand.
        mUserDataSource.bindPhone(code, phone,openId,openType, new BaseRegisterHintCallback<UserInfo>() {

            @Override
            public void callbackSuccess(UserInfo data) {
                if (getView() != null) {
                    getView().bindPhoneSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void callbackHint(UserInfo userInfo) {
                if (getView() != null) {
                    getView().bindPhoneHint(userInfo);
                }
            }
        });
    }
}
