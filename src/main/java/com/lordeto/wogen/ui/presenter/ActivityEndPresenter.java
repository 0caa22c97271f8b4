/*
 * Presenter that loads a paged list of city activities for an ended-activity view and routes each
 * page to the matching view method. Failures reach showMsg, and because the callback is a plain
 * BaseCallback there is no login-timeout path here.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;

/**
 * Activity控制器层
 */

public class ActivityEndPresenter extends BasePresenter<ActivityContract.ActivityEndView>
        implements ActivityContract.ActivityEndPresenter {
    private ActivityDataSource mActivityDataSource;

    public ActivityEndPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
    }

    @Override
    public void getCityActivity(Integer type, final Integer warZoneId, final Integer page, Integer pageSize) {
        mActivityDataSource.getCityActivity(type, warZoneId, page, pageSize, new BaseCallback<CityActivityInfo>() {
            @Override
            public void callbackSuccess(CityActivityInfo cityActivityInfo) {
                if (getView() != null) {
                    // Page 1 goes to the first-load method getCityActivitySuccess, and any other
                    // page, such as 2 or 3, goes to loadMoreGetCityActivitySuccess. page is an
                    // Integer that this comparison unboxes, so a null page would throw
                    // NullPointerException at this point.
                    if (page == 1)
                        getView().getCityActivitySuccess(cityActivityInfo);
                    else
                        getView().loadMoreGetCityActivitySuccess(cityActivityInfo);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null)
                    getView().showMsg(message);
            }
        });
    }
}
