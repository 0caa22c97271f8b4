/*
 * Uploads one image file through the user data source and reports the string result, an error
 * message or a login timeout to the create-album view.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.io.File;

public class CreateAnAlbumPresenter extends BasePresenter<WarZoneContract.CreateAnAlbumView> implements WarZoneContract.CreateAnAlbumPresenter {
    private UserDataSource mUserDataSource;

    public CreateAnAlbumPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);

    }

    @Override
    public void uploadImage(File image) {
        // The File is passed to the data source as given, with no check here that it exists or is
        // readable, and the view gets back only the server's string.
        mUserDataSource.uploadImage(image, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView() != null) {
                    getView().uploadImageSuccess(str);
                }
            }

            @Override
            public void callbackFail(String error) {

                if (getView() != null) {
                    getView().showMsg(error);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }
}
