/*
 * Ties the view type for the invite reward success screen to activity and war zone data sources.
 * It declares no request methods, so it only keeps the two sources that its constructor obtains.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class InviteFriendRewardSuccessPresenter extends BasePresenter<UserContract.InviteFriendRewardSuccessView> implements UserContract.InviteFriendRewardSuccessPresenter {

    private ActivityDataSource mActivityDataSource;
    private WarZoneDataSource mWarZoneDataSource;
    public InviteFriendRewardSuccessPresenter(Context context) {
        // Both sources are fetched through getInstance with the given Context.
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }
}
