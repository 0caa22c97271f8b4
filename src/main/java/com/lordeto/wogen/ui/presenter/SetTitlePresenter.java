/*
 * Sets a member's title within a team and reports the server's reply to the view. It uses the
 * war-zone data source and the ApiRequireLoginCallBack style, whose methods are onSuccess, onFail
 * and onLoginTimeOut rather than callbackSuccess and callbackFail.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class SetTitlePresenter extends BasePresenter<WarZoneContract.SetTitleView> implements WarZoneContract.SetTitlePresenter {


    private WarZoneDataSource mWarZoneDataSource;

    public SetTitlePresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void setTeamUserTitle(Long teamId, Long userId, String title) {
        // teamId, userId and title are passed through unchanged. The result string reaches
        // setTeamUserTitleSuccess as it is, and a failure is only shown as a message.
        mWarZoneDataSource.setTeamUserTitle(teamId, userId, title, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().setTeamUserTitleSuccess(result);
                }
            }

            @Override
            public void onFail(String failMsg) {
                if (getView() != null) {
                    getView().showMsg(failMsg);
                }
            }
        });
    }
}
