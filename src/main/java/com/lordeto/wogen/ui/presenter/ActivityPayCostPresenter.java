/*
 * Presenter that pays for an activity: payActivity forwards the activity id, pay type and remark
 * to the venue data source and maps the PayOrderInfo reply, a failure message or a login timeout
 * to the matching view method.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;

/**
 * Activity控制器层
 */

public class ActivityPayCostPresenter extends BasePresenter<ActivityContract.ActivityPayCostView>
        implements ActivityContract.ActivityPayCostPresenter {
    /**
     * Set in the constructor alongside the venue source, but payActivity below calls only the
     * venue source.
     */
    private ActivityDataSource mActivityDataSource;
    private VenueDataSource mVenueDataSource;

    public ActivityPayCostPresenter(Context context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
        mVenueDataSource = VenueDataSourceRemote.getInstance(context);
    }

    @Override
    public void payActivity(Integer activityId, Integer payType, String remark) {

        // The payment request goes through VenueDataSource.payActivity, the same call that the
        // venue reservation presenter makes, so both screens receive the same PayOrderInfo type.
        mVenueDataSource.payActivity(activityId, payType, remark, new BaseLoginCallback<PayOrderInfo>() {

            @Override
            public void callbackSuccess(PayOrderInfo payOrderInfo) {
                if (getView() != null) {
                    getView().payActivitySuccess(payOrderInfo);
                }
            }

            @Override
            public void callbackFail(String fail) {
                if (getView() != null) {
                    getView().showMsg(fail);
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
