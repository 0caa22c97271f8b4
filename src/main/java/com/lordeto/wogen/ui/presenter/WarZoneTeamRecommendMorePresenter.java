/*
 * Serves the screen listing more recommended teams, with the same two requests and routing as
 * WarZoneTeamPresenter: a paged recommended-team feed and a join-status check. The one war zone
 * data source is set in the constructor, and each callback drops its result when getView() is
 * null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamRecommendMorePresenter extends BasePresenter<WarZoneContract.WarZoneTeamRecommendMoreView> implements WarZoneContract.WarZoneTeamRecommendMorePresenter {

    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamRecommendMorePresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * Page 1 is delivered through getRecommendTeamSuccess and any later page through
     * loadMoreGetRecommendTeam. BaseCallback has no login time-out hook, so only success and
     * failure are handled.
     */
    @Override
    public void getRecommendTeam(int page, int pageSize, double lat, double lng, int number) {
        mWarZoneDataSource.getRecommendTeam(page, pageSize, lat, lng, number, new BaseCallback<RecommendTeamInfo>() {
            @Override
            public void callbackSuccess(RecommendTeamInfo result) {
                if (getView() != null) {
                    if (page == 1) {
                        getView().getRecommendTeamSuccess(result);
                    } else {
                        getView().loadMoreGetRecommendTeam(result);
                    }
                }
            }

            // No failure text is filtered here, unlike the sorted list in WarZoneTeamPresenter;
            // every message reaches showMsg.
            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }

    /**
     * type 1 reaches judgeUserTeamSuccess and type 2 reaches judgeUserTeamSuccess2. Any other
     * value delivers no result, though a failure or a login time-out is still reported.
     */
    @Override
    public void judgeUserTeam(Integer teamId, int type) {
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo result) {
                if (getView() != null) {
                    if (type == 1) {
                        getView().judgeUserTeamSuccess(result);
                    } else if (type == 2) {
                        getView().judgeUserTeamSuccess2(result);
                    }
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
