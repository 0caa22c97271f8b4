/*
 * Fetches paged venue comments and per-type comment counts through VenueDataSource for a
 * VenueUserCommentView. For comments, the page number decides which view method receives a result:
 * page 1 goes to getVenueCommentListSuccess and any other page goes to loadMoreVenueCommentList.
 * Failures go to showMsg and timeouts go to loginTimeOut, each only while getView() is not null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.entity.VenueCommentNumberInfo;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;

/**
 * @Description: 场地用户评论
 */
public class VenueUserCommentPresenter extends BasePresenter<VenueContract.VenueUserCommentView> implements VenueContract.VenueUserCommentPresenter {
    private VenueDataSource mVenueDataSource;
    public VenueUserCommentPresenter(Context context){
        mVenueDataSource = VenueDataSourceRemote.getInstance(context);
    }
    /**
     * page is final so the callback can read it after the reply. page==1 unboxes the Integer, so a
     * null page would throw a NullPointerException inside callbackSuccess.
     */
    @Override
    public void getVenueCommentList(Integer venueId, final Integer page, Integer pageSize, Integer searchType) {
        mVenueDataSource.getVenueCommentList(venueId, page, pageSize, searchType, new BaseLoginCallback<VenueConmentInfo>() {
            @Override
            public void callbackSuccess(VenueConmentInfo venueConmentInfo) {
                if(getView() != null){
                    // Example: page 1 sends the result to getVenueCommentListSuccess, while page 2
                    // or 3 sends it to loadMoreVenueCommentList, and so do zero or negative pages.
                    if (page==1){
                        getView().getVenueCommentListSuccess(venueConmentInfo);
                    }else{
                        getView().loadMoreVenueCommentList(venueConmentInfo);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getCountVenueCommentType(int venueId) {
        // Sends only venueId; the returned count info goes unchanged to
        // getCountVenueCommentTypeSuccess.
        mVenueDataSource.getCountVenueCommentType(venueId, new BaseLoginCallback<VenueCommentNumberInfo>() {
            @Override
            public void callbackSuccess(VenueCommentNumberInfo venueCommentNumberInfo) {
                if(getView() != null){
                    getView().getCountVenueCommentTypeSuccess(venueCommentNumberInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
