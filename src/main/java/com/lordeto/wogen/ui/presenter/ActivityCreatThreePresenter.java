/*
 * Supports the final step of creating an activity for the ActivityCreatThree view. It loads the
 * war zone list, sends a phone code, creates the activity and starts payment, each through its own
 * remote data source. Success goes to a view method specific to each request and failure messages
 * go to showMsg. Only createActivity and payActivity also route login timeouts to loginTimeOut.
 * Every outcome is dropped while no view is attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.ActivityCreatSuccessInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.contentList;
import com.lordeto.wogen.datasource.entity.venuePeriod;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.util.List;

public class ActivityCreatThreePresenter extends BasePresenter<VenueContract.ActivityCreatThreeView> implements VenueContract.ActivityCreatThreePresenter {
    /**
     * The venue source handles creation and payment, the war zone source the zone list, and the
     * user source the phone code.
     */
    private VenueDataSource mVenueDataSource;
    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    public ActivityCreatThreePresenter(Context _context) {
        mVenueDataSource = VenueDataSourceRemote.getInstance(_context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(_context);
        mUserDataSource = UserDataSourceRemote.getInstance(_context);
    }


    @Override
    public void getWarZoneList() {
        // This request uses BaseCallback rather than BaseLoginCallback, so there is no timeout
        // branch and only success or failure reaches the view.
        mWarZoneDataSource.getWarZoneList(new BaseCallback<List<WarZoneListInfo>>() {
            @Override
            public void callbackSuccess(List<WarZoneListInfo> result) {
                if (getView() != null) {
                    getView().getWarZoneListSuccess(result);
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

    @Override
    public void sendPhoneCode(String phone, String token) {
        // phone and token are passed through unchanged. As with the war zone list, there is no
        // timeout branch, and the returned string goes to sendPhoneCodeSuccess.
        mUserDataSource.sendPhoneCode(phone, token, new BaseCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().sendPhoneCodeSuccess(result);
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

    @Override
    public void createActivity(List<venuePeriod> venuePeriod, Long activityEndTime, Long activityStartTime, Long signEndTime, String address, String latitude, String longitude, String contact, String lxfs, Integer idNumber, Integer openPhone, Integer realName, Integer signVerify, Integer lowestSignNum, Integer needPay, Integer onlinePay, String title, String content, Integer totalSignNum, Integer warZoneId, String imageUrl, String poster, String qrCode, List<contentList> iterms, String code, Double chargeMoney) {
        // Every argument is forwarded in the same order with no checks here, so validating the
        // form is up to the caller. The ActivityCreatSuccessInfo result goes to
        // createActivitySuccess.
        mVenueDataSource.createActivity(venuePeriod, activityEndTime, activityStartTime, signEndTime, address, latitude, longitude, contact, lxfs, idNumber, openPhone, realName, signVerify, lowestSignNum, needPay, onlinePay, title, content, totalSignNum, warZoneId, imageUrl, poster, qrCode, iterms, code, chargeMoney, new BaseLoginCallback<ActivityCreatSuccessInfo>() {
            @Override
            public void callbackSuccess(ActivityCreatSuccessInfo result) {
                if (getView() != null) {
                    getView().createActivitySuccess(result);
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

    /**
     * remark is passed as given. The order info arrives in payActivitySuccess, and failures
     * and timeouts match createActivity.
     */
    @Override
    public void payActivity(Integer activityId, Integer payType, String remark) {
        mVenueDataSource.payActivity(activityId, payType, remark, new BaseLoginCallback<PayOrderInfo>() {
            @Override
            public void callbackSuccess(PayOrderInfo result) {
                if (getView() != null) {
                    getView().payActivitySuccess(result);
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
