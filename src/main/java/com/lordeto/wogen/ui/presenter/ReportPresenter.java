/*
 * Drives a venue report form: it loads the list of report types, uploads attached images one at a
 * time and submits the report itself. Report calls go through the remote venue data source, while
 * image uploads go through the remote user data source; both are fetched in the constructor.
 * Nothing here links uploads to the report, so the view supplies imageUrls itself. Every callback
 * checks that a view is attached and drops the result otherwise, and an expired login always ends
 * in the view's timeout handler.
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

public class ReportPresenter extends BasePresenter<VenueContract.ReportView> implements VenueContract.ReportPresenter {
    private VenueDataSource mVenueDataSource;

    /**
     * Used only for image uploads; the venue source handles the report and report-type calls.
     */
    private UserDataSource mUserDataSource;

    public ReportPresenter(Context context) {
        this.mVenueDataSource = VenueDataSourceRemote.getInstance(context);
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }


    @Override
    public void reportVenue(Long reportTypeId, String content, String imageUrls, Long venueId) {
        mVenueDataSource.reportVenue( reportTypeId,  content,  imageUrls,  venueId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String s) {
                if (getView() != null) {
                    getView().reportVenueSuccess(s);
                }
            }

            @Override
            public void onFail(String msg) {
                // Unlike the other failures in this class, a failed report goes to its own view
                // method instead of the generic message, so the view can react to it specifically.
                if (getView() != null) {
                    getView().reportVenueFail(msg);
                }
            }
        });
    }

    @Override
    public void getVenueReportTypeList() {
        mVenueDataSource.getVenueReportTypeList(new ApiRequireLoginCallBack<List<VenueReportTypeVo>>() {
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
