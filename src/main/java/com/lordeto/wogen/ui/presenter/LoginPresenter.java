/*
 * Sends phone-and-password and QQ sign-in requests to the remote user data source and passes each
 * asynchronous outcome to a method of UserContract.LoginView. The constructor fetches the data
 * source once, and both login methods share it. Each request builds a new anonymous callback that
 * reads the view through getView() only when the result arrives. When getView() returns null at
 * that moment, the outcome is dropped instead of causing a NullPointerException.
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

public class LoginPresenter extends BasePresenter<UserContract.LoginView>
        implements UserContract.LoginPresenter {

    /**
     * Assigned only in the constructor, from the UserDataSourceRemote singleton for the given
     * Context.
     */
    private UserDataSource mUserDataSource;

    public LoginPresenter(Context context) {
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void loginByPassword(String phone, String password) {
        // Password login has three outcomes, each sent to its own view method. The hint arrives as
        // a plain String and goes to loginHint, so the view can treat it differently from the
        // failure text sent to loginByPasswordFail.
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
        // Unlike password login, a failure here goes to the generic showMsg. The hint path carries
        // a ThirdPartyLoginInfo object, not text, and passes it to goToBindPhone.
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
