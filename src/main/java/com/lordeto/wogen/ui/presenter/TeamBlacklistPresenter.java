/*
 * Lists a team's blacklist page by page and removes users from it. Both calls go through the
 * war-zone data source with ApiRequireLoginCallBack. A failed list load goes to
 * getTeamBlackListFail, unlike the other failures here; a failed delete only shows a message.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.vo.TeamBlackVo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class TeamBlacklistPresenter extends BasePresenter<WarZoneContract.TeamBlacklistView> implements WarZoneContract.TeamBlacklistPresenter {


    private WarZoneDataSource mWarZoneDataSource;

    public TeamBlacklistPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void getTeamBlackList(Long teamId, int page, int pageSize, String name) {
        // Unlike the other list presenters, page is not checked here. Every page's PageModel goes
        // to getTeamBlackListSuccess, and name is passed as given, null included.
        mWarZoneDataSource.getTeamBlackList(teamId, page, pageSize, name, new ApiRequireLoginCallBack<PageModel<TeamBlackVo>>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(PageModel<TeamBlackVo> teamBlackVoPageModel) {
                if (getView() != null) {
                    getView().getTeamBlackListSuccess(teamBlackVoPageModel);
                }
            }

            @Override
            public void onFail(String failMsg) {
                if (getView() != null) {
                    getView().getTeamBlackListFail(failMsg);
                }
            }
        });
    }

    @Override
    public void deleteTeamBlackList(Long userId, Long teamId, int index) {
        // index is not sent to the server. It is captured (it is effectively final) and returned
        // with the result, so the view knows which entry the reply concerns. The data source takes
        // userId before teamId, the reverse of getTeamBlackList; both are Long, so a swap would
        // still compile.
        mWarZoneDataSource.deleteTeamBlackList(userId, teamId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String result) {
                if (getView() != null) {
                    getView().deleteTeamBlackListSuccess(result, index);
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
