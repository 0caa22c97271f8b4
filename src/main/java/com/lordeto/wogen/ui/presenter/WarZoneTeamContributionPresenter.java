/*
 * Binds a WarZoneTeamContributionView and fetches a war-zone data source from the constructor's
 * context; the class itself declares no requests, so it sends nothing to the view.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamContributionPresenter extends BasePresenter<WarZoneContract.WarZoneTeamContributionView> implements WarZoneContract.WarZoneTeamContributionPresenter {


    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamContributionPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }
}
