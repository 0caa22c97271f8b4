/*
 * Stores a war zone data source fetched in the constructor. It declares no request methods of its
 * own, so its only other behaviour comes from BasePresenter.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneRaiderDetailPresenter extends BasePresenter<WarZoneContract.WarZoneRaiderDetailView> implements WarZoneContract.WarZoneRaiderDetailPresenter {

    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneRaiderDetailPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }
}
