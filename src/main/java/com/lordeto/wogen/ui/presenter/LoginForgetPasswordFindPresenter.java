/*
 * Holds the user data source for the forgotten-password lookup view. With no request methods
 * declared, it only joins the view type to that source.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class LoginForgetPasswordFindPresenter extends BasePresenter<UserContract.LoginForgetPasswordFindView> implements UserContract.LoginForgetPasswordFindPresenter {

    private UserDataSource mUserDataSource;

    public LoginForgetPasswordFindPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }
}
