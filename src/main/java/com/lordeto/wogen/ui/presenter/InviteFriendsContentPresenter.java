/*
 * Backs a view that lists another user's fan records and invites selected users into a team.
 * Invitations go to the war zone data source and the fan list to the user data source. Both use
 * ApiRequireLoginCallBack, so success, failure and login timeout are each sent to the view after a
 * null check on getView(). Fan rows are reset before the view sees them.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.vo.FanUserVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class InviteFriendsContentPresenter extends BasePresenter<WarZoneContract.InviteFriendsContentView> implements WarZoneContract.InviteFriendsContentPresenter {

    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    public InviteFriendsContentPresenter(Context context) {
        // Each source comes from its getInstance factory with the given Context.
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * inviteUserIds is a single String passed unchanged to the data source; no splitting or checking
     * happens here.
     */
    @Override
    public void inviteJoinTeam(Long teamId, String inviteUserIds) {
        mWarZoneDataSource.inviteJoinTeam(teamId, inviteUserIds, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String result) {
                if(getView()!=null){
                    getView().inviteJoinTeamSuccess(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }

    @Override
    public void getOtherUserFanLogList(int page, int pageSize, Integer isFan, Integer isTeam, Long userId) {
        // The paging and filter arguments pass through unchanged, including the nullable isFan,
        // isTeam and userId.
        mUserDataSource.getOtherUserFanLogList(page,pageSize,isFan,isTeam,userId, new ApiRequireLoginCallBack<PageModel<FanUserVo>>() {
            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(PageModel<FanUserVo> result) {
                // Every returned row has its appCheck flag cleared before it reaches the view, so
                // a page of three rows arrives with all three set to false. The rows are tested
                // with CheckUtil.isEmpty first, so an empty page skips the loop. The reset happens
                // even when no view is attached.
                if(!CheckUtil.isEmpty(result.getRows())){
                    for(FanUserVo fanUserVo : result.getRows()){
                        fanUserVo.setAppCheck(false);
                    }
                }
                if(getView()!=null){
                    getView().getOtherUserFanLogListSuccess(result);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView()!=null){
                    // Failure goes to getOtherUserFanLogListFail rather than showMsg, unlike the
                    // invite call above.
                    getView().getOtherUserFanLogListFail(msg);
                }
            }
        });
    }

}
