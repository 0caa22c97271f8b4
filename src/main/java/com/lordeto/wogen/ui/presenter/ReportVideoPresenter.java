/*
 * Drives a report form for content identified by an associated id and a type string: it loads
 * report types, uploads images and submits the report. Report and type-list calls go through the
 * remote venue data source, and image uploads go through the remote user data source; both are
 * fetched in the constructor. Each request is asynchronous, and every callback checks that a view
 * is attached before forwarding, dropping results otherwise. An expired login goes to the view's
 * timeout handler.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.entity.vo.VenueReportTypeVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;

import java.io.File;
import java.util.List;

public class ReportVideoPresenter extends BasePresenter<VenueContract.ReportVideoView> implements VenueContract.ReportVideoPresenter {
    private VenueDataSource mVenueDataSource;

    private UserDataSource mUserDataSource;

    public ReportVideoPresenter(Context context) {
        this.mVenueDataSource = VenueDataSourceRemote.getInstance(context);
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }


    @Override
    public void report(String associatedId, String type, String reportTypeId, String reason) {
        // All identifiers arrive as strings and are passed on unchanged; a failed report goes to
        // reportVideoFail rather than the generic message.
        mVenueDataSource.report( associatedId,  type,  reportTypeId, reason, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String s) {
                if (getView() != null) {
                    getView().reportVideoSuccess(s);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) {
                    getView().reportVideoFail(msg);
                }
            }
        });
    }

    @Override
    public void getVenueReportTypeList() {
        // This keeps the view-side name getVenueReportTypeList but calls the data source's
        // getReportTypeList, not the venue-specific list that ReportPresenter requests.
        mVenueDataSource.getReportTypeList(new ApiRequireLoginCallBack<List<VenueReportTypeVo>>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(List<VenueReportTypeVo> venueReportTypeVoList) {
                if (getView() != null) {
                    getView().getVenueReportTypeListSuccess(venueReportTypeVoList);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }


    @Override
    public void uploadImage(File file, final int index) {
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String s) {
                if (getView() != null) {
                    getView().uploadImageSuccess(s, index);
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
