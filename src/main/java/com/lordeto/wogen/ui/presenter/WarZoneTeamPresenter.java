/*
 * Serves the team listing screen with three requests: a paged recommended-team feed, a paged team
 * list sorted by a key and given coordinates, and a join-status check. Paged replies are routed by
 * page number, so page 1 goes to a success method and later pages go to a load-more method. The
 * two list requests use BaseCallback, which has no login time-out hook, while the join check uses
 * BaseLoginCallback and reports time-outs.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.FindTeamInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamPresenter extends BasePresenter<WarZoneContract.WarZoneTeamView> implements WarZoneContract.WarZoneTeamPresenter {

    private WarZoneDataSource mWarZoneDataSource;

    public WarZoneTeamPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * Page 1 counts as a first load. For example, page 1 calls getRecommendTeamSuccess, while page
     * 2 or any other value calls loadMoreGetRecommendTeam. number is passed to the data source
     * unchanged.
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

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }

    /**
     * Routes the same way as getRecommendTeam: page 1 goes to getTeamBySortSuccess and every other
     * page to loadMorGetTeamBySort.
     */
    @Override
    public void getTeamBySort(int page, int pageSize, int sort, double lat, double lng) {
        mWarZoneDataSource.getTeamBySort(page, pageSize, sort, lat, lng, new BaseCallback<FindTeamInfo>() {
            @Override
            public void callbackSuccess(FindTeamInfo result) {
                if (getView() != null) {
                    if (page == 1) {
                        getView().getTeamBySortSuccess(result);
                    } else {
                        getView().loadMorGetTeamBySort(result);
                    }
                }
            }

            // A failure whose text equals the fixed location-error message is not shown. Every
            // other message reaches showMsg.
            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    if (!msg.equals("定位信息异常")) {
                        getView().showMsg(msg);
                    }
                }
            }
        });
    }

    /**
     * type selects the view method for the same result: 1 calls judgeUserTeamSuccess, 2 calls
     * judgeUserTeamSuccess2, and any other value calls neither. Failures and time-outs are still
     * reported whatever type is.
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
