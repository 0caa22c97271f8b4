/*
 * Builds a war zone data source from the context in its constructor but declares no request
 * methods of its own for the team QR code view.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamQRCodePresenter extends BasePresenter<WarZoneContract.WarZoneTeamQRCodeView> implements WarZoneContract.WarZoneTeamQRCodePresenter {

    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamQRCodePresenter(Context context) {

        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }
}
