/*
 * Sends team-creation and team-leader edit requests through the war-zone data source and reports
 * each result to the view. Both requests use the same three-way callback: success to a dedicated
 * view method, failure to showMsg, and a login timeout to loginTimeOut. The presenter keeps no
 * state besides the data source and does no validation of the fields it forwards.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.WarZoneTeamCreatInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamCreatTwoPresenter extends BasePresenter<WarZoneContract.WarZoneTeamCreatTwoView> implements WarZoneContract.WarZoneTeamCreatTwoPresenter {


    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamCreatTwoPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * All seventeen values go to createTeam in the order received; the strings and the boxed lat,
     * lng and warzoneId pass without null or format checks, so swapping two same-typed arguments
     * would still compile but send the wrong data. Success yields a WarZoneTeamCreatInfo.
     */
    @Override
    public void createTeam(String coverUrl, String name, String introduction, Double lat, Double lng, String address, String armsId, String country, String realName, String phone, String email, String idCard, String wechat, String province, String city, String county, Integer warzoneId) {
        mWarZoneDataSource.createTeam(coverUrl, name, introduction, lat, lng, address, armsId, country, realName, phone, email, idCard, wechat, province, city, county, warzoneId, new BaseLoginCallback<WarZoneTeamCreatInfo>() {
            @Override
            public void callbackSuccess(WarZoneTeamCreatInfo info) {
                if (getView() != null) {
                    getView().createTeamSuccess(info);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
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

    @Override
    public void editTeamLeaderInfo(Integer teamId, String realName, String phone, String email, String wechat, String idCard) {
        // The argument order differs from createTeam: here wechat comes before idCard, matching
        // the data source call below.
        mWarZoneDataSource.editTeamLeaderInfo(teamId, realName, phone, email, wechat, idCard, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().editTeamLeaderInfoSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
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
