/*
 * Drives the same-city find screen. It loads city activities, a count of users posting in a war
 * zone, a paged feed of dynamics, the war zone list and single dynamic details, and it sends
 * likes, unlikes, existence checks and read-count increments. Each call hands a callback to one of
 * four remote data sources; most callbacks send success to a view method and failure to showMsg
 * after checking that getView() is not null. Calls built on BaseLoginCallback or
 * ApiRequireLoginCallBack also send a login timeout to loginTimeOut. Some callbacks capture an
 * argument so the view can tell which request a response belongs to.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.SameWarZonePushDynamicUserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.util.List;

public class FindSameCityPresenter extends BasePresenter<FindContract.FindSameCityView> implements FindContract.FindSameCityPresenter {

    private FindDataSource mFindDataSource;
    private ActivityDataSource mActivityDataSource;
    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    /**
     * Each data source comes from its getInstance factory with the given Context, and every
     * request method below depends on these fields being set here.
     */
    public FindSameCityPresenter(Context context) {
        mFindDataSource = FindDataSourceRemote.getInstance(context);
        mActivityDataSource = ActivityDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getCityActivity(Integer type, Integer warZoneId, Integer page, Integer pageSize) {
        // The four Integer arguments are passed unchanged, so a null reaches the data source as it
        // is.
        mActivityDataSource.getCityActivity(type, warZoneId, page, pageSize, new BaseCallback<CityActivityInfo>() {
            @Override
            public void callbackSuccess(CityActivityInfo cityActivityInfo) {
                if(getView()!=null){
                    getView().getCityActivitySuccess(cityActivityInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }

    @Override
    public void countCityDynamicUser(int warZoneId) {
        // Unlike getCityActivity, this request uses BaseLoginCallback, so an expired login reaches
        // the view separately from an ordinary failure.
        mFindDataSource.countCityDynamicUser(warZoneId, new BaseLoginCallback<SameWarZonePushDynamicUserInfo>() {
            @Override
            public void callbackSuccess(SameWarZonePushDynamicUserInfo result) {
                if(getView()!=null){
                    getView().countCityDynamicUserSuccess(result);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    /**
     * page is final so the callback can read it once the response arrives.
     */
    @Override
    public void cityDynamic(int warZoneId, final int page, int pageSize) {
        mFindDataSource.cityDynamic(warZoneId, page, pageSize, new BaseLoginCallback<AttentionDynamicInfo>() {
            @Override
            public void callbackSuccess(AttentionDynamicInfo dynamicInfo) {
                if(getView()!=null){
                    // Page 1 goes to cityDynamicSuccess, and every other page number goes to
                    // loadMoreCityDynamic; for example, 2, 3 and even 0 all take the load-more
                    // path.
                    if(page==1){
                        getView().cityDynamicSuccess(dynamicInfo);
                    }else{
                        getView().loadMoreCityDynamic(dynamicInfo);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void likeDynamic(int dynamicId) {
        // Liking and cancelling a like are separate requests with separate success methods; the
        // String result is forwarded unchanged in both.
        mFindDataSource.likeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if(getView()!=null){
                    getView().likeDynamicSuccess(result);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void cancelLikeDynamic(int dynamicId) {
        mFindDataSource.cancelLikeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if(getView()!=null){
                    getView().cancelLikeDynamicSuccess(result);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getWarZoneList() {
        // The view receives the List exactly as the data source delivers it.
        mWarZoneDataSource.getWarZoneList(new BaseCallback<List<WarZoneListInfo>>() {
            @Override
            public void callbackSuccess(List<WarZoneListInfo> warZoneListInfos) {
                if (getView() != null) {
                    getView().getWarZoneListSuccess(warZoneListInfos);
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
    public void existDynamic(final long dynamicId) {
        // ApiRequireLoginCallBack names its methods onSuccess, onFail and onLoginTimeOut, not the
        // callbackSuccess style used elsewhere, but the routing to the view is the same.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if(getView()!=null){
                    // dynamicId is final so that it can be returned along with the Boolean, which
                    // lets the view match the answer to the item it asked about.
                    getView().existDynamicSuccess(result,dynamicId);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }

    @Override
    public void incrReadNum(long dynamicId) {
        // No callback is passed, so neither the success nor the failure of the read-count
        // increment reaches the view.
        mFindDataSource.incrReadNum(dynamicId);
    }

    @Override
    public void getDynamicDetail(long dynamicId,final int position) {
        // Details come from getDynamicDetail2 as a single AttentionDynamicInfo.Rows; position is
        // final so the view learns which list slot the row belongs to.
        mFindDataSource.getDynamicDetail2(dynamicId, new BaseCallback<AttentionDynamicInfo.Rows>() {
            @Override
            public void callbackSuccess(AttentionDynamicInfo.Rows info) {
                if(getView()!=null){
                    getView().getDynamicDetailSuccess(position,info);
                }
            }

            @Override
            public void callbackFail(String msg) {

            }
        });
    }

}
