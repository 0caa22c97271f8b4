/*
 * Forwards team-member management requests (listing members, making one vice-captain,
 * blacklisting, removing one and cancelling a title) to the shared WarZoneDataSource, and routes
 * each reply to the matching method of the attached TeamMemberManagerView. Every callback checks
 * getView() for null first, so a reply that arrives with no view is discarded instead of causing a
 * NullPointerException. A login timeout from any request goes to loginTimeOut. Four calls use
 * ApiRequireLoginCallBack, while cancelTeamUserTitle uses BaseLoginCallback, whose success and
 * fail hooks are named callbackSuccess and callbackFail.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * @Description: 队员管理
 */
public class TeamMemberManagerPresenter extends BasePresenter<WarZoneContract.TeamMemberManagerView> implements WarZoneContract.TeamMemberManagerPresenter {

    /**
     * Set once in the constructor; every request in this presenter goes through it.
     */
    private WarZoneDataSource mWarZoneDataSource;

    /**
     * Only fetches the data source from WarZoneDataSourceRemote.getInstance with the given
     * context; no request is sent here.
     */
    public TeamMemberManagerPresenter(Context context){
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void getTeamUser(Long teamId, int page, int pageSize, String name) {
        // List failures go to getTeamUserFail, not showMsg, unlike the member actions below. The
        // id, page, pageSize and name pass through unchanged.
        mWarZoneDataSource.getTeamUser(teamId, page, pageSize, name, new ApiRequireLoginCallBack<PageModel<TeamUserVo>>() {
            // A timeout goes to loginTimeOut rather than getTeamUserFail, so the view can tell an
            // expired session apart from an ordinary list failure.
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

    @Override
    public void setViceCaptain(Long teamId, Long userId) {
        // The server's reply text goes to setViceCaptainSuccess on success, and a failure message
        // is shown through showMsg.
        mWarZoneDataSource.setViceCaptain(teamId, userId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String msg) {
                if(getView() != null){
                    getView().setViceCaptainSuccess(msg);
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

    @Override
    public void joinBlackList(Long userId, Long teamId) {
        // Arguments come as userId then teamId, the reverse of setViceCaptain and outTeamUser, and
        // are handed to the data source in that same order.
        mWarZoneDataSource.joinBlackList(userId, teamId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String msg) {
                if(getView() != null){
                    getView().joinBlackListSuccess(msg);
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

    @Override
    public void outTeamUser(Long teamId, Long userId) {
        // Takes teamId then userId; the success text reaches outTeamUserSuccess and any failure
        // text goes to showMsg.
        mWarZoneDataSource.outTeamUser(teamId, userId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String msg) {
                if(getView() != null){
                    getView().outTeamUserSuccess(msg);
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

    @Override
    public void cancelTeamUserTitle(Long teamId, Long userId) {
        // Uses BaseLoginCallback instead of ApiRequireLoginCallBack, so the hooks are
        // callbackSuccess and callbackFail, but the view still gets the same three outcomes as the
        // other member actions.
        mWarZoneDataSource.cancelTeamUserTitle(teamId, userId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String msg) {
                if(getView() != null){
                    getView().cancelTeamUserTitleSuccess(msg);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
