/*
 * Loads what the venue detail screen shows (detail, notices, period stock, config list and
 * comments) and adds or removes a collection entry, each through one call on the shared
 * VenueDataSource. Every request uses BaseLoginCallback: a success goes to a matching view method,
 * failure text goes to showMsg and a login timeout goes to loginTimeOut, each only while getView()
 * is not null. The requests are independent, and nothing here orders them or shares state beyond
 * the data source. getVenueCommentList is the only method that branches, choosing a view method by
 * useType.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.VenueContract;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.entity.CollectionActivityOrVenueBackInfo;
import com.lordeto.wogen.datasource.entity.NoticeInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;

import java.util.List;

public class VenueDetailPresenter extends BasePresenter<VenueContract.VenueDetailView> implements VenueContract.VenueDetailPresenter {
    /**
     * Set once in the constructor and used by every request method below.
     */
    private VenueDataSource mVenueDataSource;

    public VenueDetailPresenter(Context context){
        mVenueDataSource = VenueDataSourceRemote.getInstance(context);
    }
    @Override
    public void getVenueDetail(int venueId,int commentNum) {
        // commentNum is sent along with venueId. A result that arrives while no view is attached
        // is dropped.
        mVenueDataSource.getVenueDetail(venueId, commentNum, new BaseLoginCallback<VenueDetailInfo>() {
            @Override
            public void callbackSuccess(VenueDetailInfo venueDetailInfo) {
                if(getView() != null){
                    getView().getVenueDetailSuccess(venueDetailInfo);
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
    public void getVenueNoticeList(int venueId) {
        // The notice list is handed to the view as received; an empty or null list is not filtered
        // here.
        mVenueDataSource.getVenueNoticeList(venueId, new BaseLoginCallback<List<NoticeInfo>>() {
            @Override
            public void callbackSuccess(List<NoticeInfo> noticeInfos) {
                if(getView() != null){
                    getView().getVenueNoticeListSuccess(noticeInfos);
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
    public void getVenuePeriodStock(int venueId) {
        // venueId is the only argument sent; the returned list of period stock entries goes
        // straight to getVenuePeriodStockSuccess.
        mVenueDataSource.getVenuePeriodStock(venueId, new BaseLoginCallback<List<VenuePeriodStockInfo>>() {
            @Override
            public void callbackSuccess(List<VenuePeriodStockInfo> venuePeriodStockInfos) {
                if(getView() != null){
                    getView().getVenuePeriodStockSuccess(venuePeriodStockInfos);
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
    public void getVenueConfigList() {
        // Sends no venue id, so this list is fetched the same way whichever venue is open.
        mVenueDataSource.getVenueConfigList(new BaseLoginCallback<List<VenueConfigInfo>>() {
            @Override
            public void callbackSuccess(List<VenueConfigInfo> venueConfigInfos) {
                if(getView() != null){
                    getView().getVenueConfigListSuccess(venueConfigInfos);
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

    /**
     * useType is final so the callback can read it; it is not sent to the data source, and only
     * venueId, page, pageSize and searchType go out.
     */
    @Override
    public void getVenueCommentList(Integer venueId, Integer page, Integer pageSize, Integer searchType,final int useType) {
        mVenueDataSource.getVenueCommentList(venueId, page, pageSize, searchType, new BaseLoginCallback<VenueConmentInfo>() {
            @Override
            public void callbackSuccess(VenueConmentInfo venueConmentInfos) {
                if(getView() != null){
                    // useType only picks the receiver: 1 goes to getVenueCommentListSuccess and 0
                    // goes to getVenueCommentAllListSuccess. Any other value, such as 2, gives the
                    // view no result on success, but failures and timeouts are still reported
                    // whatever useType is.
                    if (useType==1){
                        getView().getVenueCommentListSuccess(venueConmentInfos);
                    }else if (useType==0){
                        getView().getVenueCommentAllListSuccess(venueConmentInfos);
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
    public void collection(int contentType, int associatedId) {
        // contentType and associatedId are passed on as given, and the returned back-info goes to
        // collectionSuccess.
        mVenueDataSource.collection(contentType, associatedId, new BaseLoginCallback<CollectionActivityOrVenueBackInfo>() {
            @Override
            public void callbackSuccess(CollectionActivityOrVenueBackInfo collectionActivityOrVenueBackInfo) {
                if(getView() != null){
                    getView().collectionSuccess(collectionActivityOrVenueBackInfo);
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
    public void cancelCollection(int contentType, int associatedId) {
        // Takes the same two arguments as collection; its result goes to cancelCollectionSuccess,
        // and failures share showMsg with every other request here.
        mVenueDataSource.cancelCollection(contentType, associatedId, new BaseLoginCallback<CollectionActivityOrVenueBackInfo>() {
            @Override
            public void callbackSuccess(CollectionActivityOrVenueBackInfo collectionActivityOrVenueBackInfo) {
                if(getView() != null){
                    getView().cancelCollectionSuccess(collectionActivityOrVenueBackInfo);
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
