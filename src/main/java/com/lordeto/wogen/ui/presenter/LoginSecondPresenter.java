/*
 * Provides the same two sign-in routes as LoginPresenter, phone plus password and QQ, but for the
 * LoginSecondView contract. Outcomes are routed the same way: password failures go to
 * loginByPasswordFail and text hints to loginHint. QQ failures go to showMsg, and QQ hints
 * carrying a ThirdPartyLoginInfo go to goToBindPhone. The single user data source field is set in
 * the constructor and shared by both methods, and no other state is kept between calls.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseHintCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.base.BaseThirdPartyLoginHintCallback;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class LoginSecondPresenter extends BasePresenter<UserContract.LoginSecondView>
        implements UserContract.LoginSecondPresenter {

    /**
     * Taken from the UserDataSourceRemote singleton in the constructor and not reassigned anywhere
     * in this class.
     */
    private UserDataSource mUserDataSource;

    public LoginSecondPresenter(Context context) {
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void loginByPassword(String phone, String password) {
        // The hint here is a text message, separate from both success and failure. A view
        // implementing LoginSecondView must handle all three outcomes.
        mUserDataSource.loginByPassword(phone, password, new BaseHintCallback<UserInfo>() {

            @Override
            public void callbackSuccess(UserInfo data) {
                if (getView() != null) {
                    getView().loginByPassword(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().loginByPasswordFail(msg);
                }
            }

            @Override
            public void callbackHint(String message) {
                if (getView() != null) {
                    getView().loginHint(message);
                }
            }
        });
    }

    @Override
    public void loginByQQ(String openId, String nickname, String headImgUrl) {
        // BaseThirdPartyLoginHintCallback replaces the text hint with a ThirdPartyLoginInfo
        // object, which the view receives through goToBindPhone.
        mUserDataSource.loginByQQ(openId, nickname, headImgUrl, new BaseThirdPartyLoginHintCallback<UserInfo>() {

            @Override
            public void callbackSuccess(UserInfo data) {
                if (getView() != null) {
                    getView().loginByQQSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void callbackHint(ThirdPartyLoginInfo thirdPartyLoginInfo) {
                if (getView() != null) {
                    getView().goToBindPhone(thirdPartyLoginInfo);
                }
            }
        });
    }
}
