/*
 * Binds the QR code screen's view type to the base presenter and takes the remote user data source
 * in its constructor, issuing no requests itself.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class MyQRCodePresenter extends BasePresenter<UserContract.MyQRCodeView> implements UserContract.MyQRCodePresenter {
    private UserDataSource mUserDataSource;

    public MyQRCodePresenter(Context context) {
        mUserDataSource= UserDataSourceRemote.getInstance(context);
    }
}
