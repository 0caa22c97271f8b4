/*
 * Lists team members and hands the captaincy to one of them, sending both requests through
 * WarZoneDataSource. Each reply goes to the attached TransferCaptainView only while getView() is
 * not null. Login timeouts from either call go to loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * @Description: 转让队长
 */
public class TransferCaptainPresenter extends BasePresenter<WarZoneContract.TransferCaptainView> implements WarZoneContract.TransferCaptainPresenter{

    private WarZoneDataSource mWarZoneDataSource;

    public TransferCaptainPresenter(Context context){
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * page, pageSize and name are passed through unchanged; list failures go to getTeamUserFail,
     * kept apart from transfer failures, which go to showMsg.
     */
    @Override
    public void getTeamUser(Long teamId, int page, int pageSize, String name) {
        mWarZoneDataSource.getTeamUser(teamId, page, pageSize, name, new ApiRequireLoginCallBack<PageModel<TeamUserVo>>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(PageModel<TeamUserVo> vo) {
                if(getView() != null){
                    getView().getTeamUserSuccess(vo);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView() != null){
                    getView().getTeamUserFail(msg);
                }
            }
        });
    }

    /**
     * Arguments are teamId then userId; on success the server's message string is handed to
     * transferCaptainSuccess, and on failure the message is shown through showMsg.
     */
    @Override
    public void transferCaptain(Long teamId, Long userId) {
        mWarZoneDataSource.transferCaptain(teamId, userId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String msg) {
                if(getView() != null){
                    getView().transferCaptainSuccess(msg);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }
        });
    }
}
