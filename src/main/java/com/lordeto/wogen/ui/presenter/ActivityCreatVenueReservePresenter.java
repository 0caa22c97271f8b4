/*
 * Presenter for a venue reservation screen that turns three view requests into data-source calls:
 * scheduledVenue and payActivity go to the venue source, and payVenueOrder goes to the order
 * source. Each call hands over a BaseLoginCallback whose three outcomes map to the view: success
 * goes to a method specific to the request, failure goes to showMsg with the message, and a login
 * timeout goes to loginTimeOut. The presenter keeps no state of its own beyond the two data
 * sources fixed in the constructor, so the calls can be made in any order.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.venuePeriod;
import com.lordeto.wogen.datasource.remote.OrderDataSourceRemote;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;

import java.util.List;

/**
 * Activity控制器层
 */

public class ActivityCreatVenueReservePresenter extends BasePresenter<VenueContract.ActivityCreatVenueReserveView>
        implements VenueContract.ActivityCreatVenueReservePresenter {
    /**
     * Both sources are fetched once from their getInstance(context) factories and are not
     * reassigned anywhere in this class.
     */
    private VenueDataSource mVenueDataSource;
    private OrderDataSource mOrderDataSource;

    public ActivityCreatVenueReservePresenter(Context context) {
        mVenueDataSource = VenueDataSourceRemote.getInstance(context);
        mOrderDataSource = OrderDataSourceRemote.getInstance(context);
    }





    @Override
    public void scheduledVenue(List<venuePeriod> periods, String contact, String contactInfo, Integer payType
            , String remark) {
        // Periods, contact, contactInfo, payType and remark are passed on unchanged. The
        // PayOrderInfo reply goes to scheduledVenueSuccess.
        mVenueDataSource.scheduledVenue(periods, contact, contactInfo, payType, remark, new BaseLoginCallback<PayOrderInfo>() {
            @Override
            public void callbackSuccess(PayOrderInfo payOrderInfo) {

                // Every callback checks getView() first because it may return null; calling
                // through a null view would throw NullPointerException, whereas the check drops
                // the reply instead.
                if (getView() != null) {
                    getView().scheduledVenueSuccess(payOrderInfo);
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
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void payActivity(Integer activityId, Integer payType, String remark) {

        // This goes through the venue data source, not the order source, and the PayOrderInfo
        // reply is passed to payActivitySuccess.
        mVenueDataSource.payActivity(activityId, payType, remark, new BaseLoginCallback<PayOrderInfo>() {

            @Override
            public void callbackSuccess(PayOrderInfo orderBackInfo) {
                if (getView() != null) {
                    getView().payActivitySuccess(orderBackInfo);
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

    @Override
    public void payVenueOrder(int orderId, int payType) {
        // orderId and payType are primitive ints here, unlike the Integer parameters of the other
        // two methods, so no null can reach the order source through this call.
        mOrderDataSource.payVenueOrder(orderId, payType, new BaseLoginCallback<PayOrderInfo>() {
            @Override
            public void callbackSuccess(PayOrderInfo orderBackInfo) {
                if (getView() != null) {
                    getView().payVenueOrderSuccess(orderBackInfo);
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
                if (getView() != null)
                    getView().loginTimeOut();
            }
        });
    }
}
