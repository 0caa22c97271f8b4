/*
 * Fetches one venue's details for the app's recipe-detail screen through the remote venue data
 * source. It hands the result, a failure message or a login time-out to the attached view, and
 * drops the answer when getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;

/**
 * @desc app端的菜谱详情Presenter
 */
public class WebCookingInstructionPresenter extends BasePresenter<UserContract.WebCookingInstructionView>
        implements UserContract.WebCookingInstructionPresenter {

    private VenueDataSource mVenueDataSource;

    public WebCookingInstructionPresenter(Context context) {
        mVenueDataSource = VenueDataSourceRemote.getInstance(context);
    }

    /**
     * 获取餐厅详情
     */
    @Override
    public void getVenueDetail(int venueId, int commentNum) {
        // venueId and commentNum are forwarded unchanged; success goes to getVenueDetailSuccess,
        // failure to showMsg and an expired login to loginTimeOut.
        mVenueDataSource.getVenueDetail(venueId, commentNum, new BaseLoginCallback<VenueDetailInfo>() {
            @Override
            public void callbackSuccess(VenueDetailInfo data) {
                if (getView() != null) {
                    getView().getVenueDetailSuccess(data);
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
