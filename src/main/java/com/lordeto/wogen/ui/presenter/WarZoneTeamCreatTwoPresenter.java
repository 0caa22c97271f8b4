package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.WarZoneTeamCreatInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * Presenter for the second team-creation step, which submits the new team and edits the leader's
 * details.
 */
public class WarZoneTeamCreatTwoPresenter extends BasePresenter<WarZoneContract.WarZoneTeamCreatTwoView> implements WarZoneContract.WarZoneTeamCreatTwoPresenter {


    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamCreatTwoPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void createTeam(String sid, String gameid, String teamLogo, Double lat, Double lng, String teamName, String teamDaName, String idOne, String idTwo, String idThree, String idFour, String sex, String layer, String signature, String province, String city, Integer isadd) {
        mWarZoneDataSource.createTeam(sid, gameid, teamLogo, lat, lng, teamName, teamDaName, idOne, idTwo, idThree, idFour, sex, layer, signature, province, city, isadd, new BaseLoginCallback<WarZoneTeamCreatInfo>() {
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
    public void editTeamLeaderInfo(Integer tid, String behavior, String content, String loginUserId, String province, String city) {
        mWarZoneDataSource.editTeamLeaderInfo(tid, behavior, content, loginUserId, province, city, new BaseLoginCallback<String>() {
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
