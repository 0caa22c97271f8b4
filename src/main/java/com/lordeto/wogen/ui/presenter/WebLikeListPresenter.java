/*
 * Holds a remote user data source, obtained from the context at construction, for the like-list
 * screen; it declares no request methods of its own.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class WebLikeListPresenter extends BasePresenter<WarZoneContract.WebLikeListView>
        implements WarZoneContract.WebLikeListPresenter {

    private UserDataSource mUserDataSource;

    public WebLikeListPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }
}
