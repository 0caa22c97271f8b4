/*
 * Binds a like-list view to the remote user data source obtained in the constructor; the class
 * itself declares no request methods or callbacks.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class PersonalLikeListPresenter extends BasePresenter<UserContract.PersonalLikeListView> implements UserContract.PersonalLikeListPresenter {

    private UserDataSource mUserDataSource;

    public PersonalLikeListPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

}
