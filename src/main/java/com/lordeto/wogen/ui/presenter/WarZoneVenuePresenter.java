/*
 * Forwards venue-screen requests (adverts, venue list, label config, regions, post existence) to
 * remote data sources and relays each asynchronous answer back to the attached WarZoneVenueVeiw.
 * Every method follows the same path: it calls one data source, and the callback then sends the
 * result to a matching success method, a failure message to showMsg, or an expired login to
 * loginTimeOut. Answers reach the view only while getView() returns non-null; otherwise they are
 * dropped. Nothing is cached between calls, so each request stands alone and the calls may run in
 * any order.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.VenueDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.util.List;

public class WarZoneVenuePresenter extends BasePresenter<WarZoneContract.WarZoneVenueVeiw>
        implements WarZoneContract.WarZoneVenuePresenter {

    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;
    private VenueDataSource mVenueDataSource;

    /**
     * Each data source is fetched once here through its getInstance with the given context and
     * kept for the presenter's lifetime; adverts and post checks go through the user source, the
     * other requests through the venue source.
     */
    public WarZoneVenuePresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mVenueDataSource = VenueDataSourceRemote.getInstance(context);
    }

    /**
     * 首页广告列表
     */
    @Override
    public void getAdvertByType(Integer type, Integer page, Integer pageSize) {
        mUserDataSource.getAdvertByType(type, page, pageSize, new BaseLoginCallback<AdvertInfo>() {
            @Override
            public void callbackSuccess(AdvertInfo data) {
                // The null check stops a missing view from throwing when the response comes back;
                // the same guard is repeated in every callback below.
                if (getView() != null) {
                    getView().getAdvertByTypeSuccess(data);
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
     * 获取餐厅列表
     */
    @Override
    public void getVenueList(int page, int pageSize, int sort, double lat, double lng, String labelIds, int areaId, double nearby, int nearbyType, Integer cityId) {
        // All filter values, including the nullable cityId, are passed straight to the data
        // source; this presenter does no validation or defaulting.
        mVenueDataSource.getVenueList(page, pageSize, sort, lat, lng, labelIds, areaId, nearby, nearbyType, cityId, new BaseLoginCallback<VenueListInfo>() {
            @Override
            public void callbackSuccess(VenueListInfo data) {
                if (getView() != null) {
                    // The page number chosen by the caller picks the view method: page 1 goes to
                    // getVenueListSuccess, while any other value, such as 2 or 3, goes to
                    // loadMoreGetVenueList. A failure is reported the same way for any page.
                    if (page == 1) {
                        getView().getVenueListSuccess(data);
                    } else {
                        getView().loadMoreGetVenueList(data);
                    }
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
     * 标签中餐厅
     */
    @Override
    public void getVenueConfigList() {
        // Takes no parameters; the whole label configuration list is handed to the view in one
        // call.
        mVenueDataSource.getVenueConfigList(new BaseLoginCallback<List<VenueConfigInfo>>() {
            @Override
            public void callbackSuccess(List<VenueConfigInfo> data) {
                if (getView() != null) {
                    getView().getVenueConfigListSuccess(data);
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
     * 地址
     */
    @Override
    public void getRegionList(Integer warZoneId, int isRefresh) {
        // ApiRequireLoginCallBack names its methods onSuccess and onFail instead of
        // callbackSuccess and callbackFail, but the view receives the same three outcomes.
        mVenueDataSource.getRegionList(warZoneId, new ApiRequireLoginCallBack<RegionListVo>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(RegionListVo data) {
                if (getView() != null) {
                    // isRefresh is never sent to the data source; it is captured from the call and
                    // echoed back with the data, so the view knows which kind of load this answer
                    // belongs to.
                    getView().getRegionListSuccess(data,isRefresh);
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

    /**
     * 判断帖子是否存在
     */
    @Override
    public void existDynamic(Long dynamicId) {
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean data) {
                if (getView() != null) {
                    // dynamicId is echoed back with the Boolean, so when several checks overlap
                    // the view can match each answer to its post.
                    getView().existDynamicSuccess(data,dynamicId);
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
}
