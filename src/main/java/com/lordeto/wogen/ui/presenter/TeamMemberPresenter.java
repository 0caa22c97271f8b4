/*
 * Serves a team member list and follow or unfollow actions, using two data sources:
 * WarZoneDataSource for the paged member list and UserDataSource for following. Each reply reaches
 * the attached TeamMemberView only when getView() is not null, and login timeouts go to
 * loginTimeOut. The follow calls return the caller's list index together with the result, because
 * the reply itself is passed on unchanged and carries no index.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * @Description: 团队成员
 */
public class TeamMemberPresenter extends BasePresenter<WarZoneContract.TeamMemberView> implements WarZoneContract.TeamMemberPresenter{

    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    /**
     * Both data sources come from their getInstance factories with the same context; nothing is
     * requested yet.
     */
    public TeamMemberPresenter(Context context){
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * Routing matches the manager presenter's member list: list failures go to getTeamUserFail,
     * not showMsg, and the arguments pass through unchanged.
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
     * index is final because the anonymous callback captures it; it is never sent to the server,
     * only handed back, so attentionUser(42, 3) ends in attentionUserSuccess(info, 3).
     */
    @Override
    public void attentionUser(int userId, final int index) {
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo info) {
                if(getView() != null){
                    getView().attentionUserSuccess(info,index);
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

    /**
     * Mirrors attentionUser: index only rides along to cancelAttentionSuccess, and a failure goes
     * to showMsg without the index.
     */
    @Override
    public void cancelAttention(int userId, final int index) {
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo info) {
                if(getView() != null){
                    getView().cancelAttentionSuccess(info,index);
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
