/*
 * Presenter for a same-city activity list that makes two independent requests: a paged
 * city-activity query through the activity source and a team check through the war-zone source.
 * Paged replies are split by page number between a first-load view method and a load-more view
 * method. The list query uses a plain BaseCallback with no timeout branch, while the team check
 * uses a BaseLoginCallback.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * Activity控制器层
 */
public class ActivitySameCityPresenter extends BasePresenter<ActivityContract.ActivitySameCityView>
        implements ActivityContract.ActivitySameCityPresenter {
    private ActivityDataSource mActivityDataSource;
    private WarZoneDataSource mWarZoneDataSource;


    public ActivitySameCityPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void getCityActivity(Integer type, final Integer warZoneId, final Integer page, Integer pageSize) {
        mActivityDataSource.getCityActivity(type, warZoneId, page, pageSize, new BaseCallback<CityActivityInfo>() {


            @Override
            public void callbackSuccess(CityActivityInfo cityActivityInfo) {
                if (getView() != null) {
                    // For example, page 1 calls getCityActivitySuccess and page 3 calls
                    // loadMoreGetCityActivitySuccess. The Integer is unboxed for the comparison,
                    // so a null page throws here.
                    if (page == 1)
                        getView().getCityActivitySuccess(cityActivityInfo);
                    else
                        getView().loadMoreGetCityActivitySuccess(cityActivityInfo);
                }
            }


            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    // closeRefresh runs before the message so that the view can end its refresh
                    // state even when the query fails; this presenter's success path does not call
                    // it.
                    getView().closeRefresh();
                    getView().showMsg(message);
                }
            }
        });
    }

    @Override
    public void judgeUserTeam(Integer teamId) {
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {

            @Override
            public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                if (getView() != null) {
                    // Unlike the official review presenter, this passes back only the result and
                    // not the team id that was asked about.
                    getView().judgeUserTeamSuccess(judgeJoinTeamInfo);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null)
                    getView().loginTimeOut();
            }
        });
    }
}
