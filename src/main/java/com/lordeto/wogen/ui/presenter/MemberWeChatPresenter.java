/*
 * Loads one page of members for a team from the remote war-zone data source, given a page number,
 * page size and name, and hands it to MemberWeChatView. Unlike the presenters built on
 * BaseCallback, this one uses ApiRequireLoginCallBack directly, whose methods are onSuccess,
 * onFail and onLoginTimeOut. Each outcome is forwarded only when getView() is non-null at the time
 * it arrives.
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

public class MemberWeChatPresenter extends BasePresenter<WarZoneContract.MemberWeChatView>
        implements WarZoneContract.MemberWeChatPresenter {

    private WarZoneDataSource mWarZoneDataSource;

    public MemberWeChatPresenter(Context context) {
        this.mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * teamId is a boxed Long and is passed through as is. One PageModel page reaches
     * getTeamUserSuccess. Failures use getTeamUserFail rather than showMsg.
     */
    @Override
    public void getTeamUser(Long teamId, int page, int pageSize, String name) {
        // page and pageSize are neither checked nor adjusted here. The presenter also makes no
        // distinction between the first page and later pages: every successful page reaches
        // getTeamUserSuccess, so the view decides whether to replace or append.
        mWarZoneDataSource.getTeamUser(teamId, page, pageSize, name, new ApiRequireLoginCallBack<PageModel<TeamUserVo>>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(PageModel<TeamUserVo> response) {
                if (getView() != null) {
                    getView().getTeamUserSuccess(response);
                }
            }

            @Override
            public void onFail(String error) {
                if (getView() != null) {
                    getView().getTeamUserFail(error);
                }
            }
        });
    }
}
