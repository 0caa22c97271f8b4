/*
 * Presenter that fetches the whole list of war zones for an address selection view, with no
 * parameters and no paging. The list is passed to getWarZoneListSuccess as received, and a failure
 * message goes to showMsg.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.util.List;

public class AddressSelectPresenter extends BasePresenter<WarZoneContract.AddressSelectView>
        implements WarZoneContract.AddressSelectPresenter {
    /**
     * Set once in the constructor from WarZoneDataSourceRemote.getInstance(context).
     */
    private WarZoneDataSource mWarZoneDataSource;

    public AddressSelectPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void getWarZoneList() {
        // This is a BaseCallback rather than a BaseLoginCallback, so there is no login-timeout
        // case, and the list is forwarded without any null or empty check.
        mWarZoneDataSource.getWarZoneList(new BaseCallback<List<WarZoneListInfo>>() {
            @Override
            public void callbackSuccess(List<WarZoneListInfo> warZoneListInfo) {

                if (getView() != null) {
                    getView().getWarZoneListSuccess(warZoneListInfo);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
                }
            }

        });
    }
}
