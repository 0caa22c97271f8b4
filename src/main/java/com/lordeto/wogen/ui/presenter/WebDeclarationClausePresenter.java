/*
 * Holds a remote user data source, obtained from the context at construction, for the
 * declaration-clause screen; it declares no request methods of its own.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class WebDeclarationClausePresenter extends BasePresenter<UserContract.WebDeclarationClauseView>
        implements UserContract.WebDeclarationClausePresenter {

    private UserDataSource mUserDataSource;

    public WebDeclarationClausePresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }
}
