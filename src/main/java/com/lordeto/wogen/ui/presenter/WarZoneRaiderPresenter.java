/*
 * Passes a view's requests to two data sources and returns each outcome to the view. Category
 * lists, per-category lists and messages go through the war zone data source, while adverts and
 * the dynamic existence check go through the user data source. Both sources are fetched in the
 * constructor. No method keeps state: each forwards its arguments with an anonymous callback. That
 * callback drops the result when getView() is null; otherwise it sends a success to a matching
 * view method, a failure to showMsg and a login timeout to loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.RaiderListDetailinfo;
import com.lordeto.wogen.datasource.entity.RaiderListInfo;
import com.lordeto.wogen.datasource.entity.getMessageByRaiderInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.util.List;

public class WarZoneRaiderPresenter extends BasePresenter<WarZoneContract.WarZoneRaiderView> implements WarZoneContract.WarZoneRaiderPresenter {

    /**
     * Serves the category list, the per-category list and the message requests.
     */
    private WarZoneDataSource mWarZoneDataSource;
    /**
     * Serves the advert lookup and the existence check.
     */
    private UserDataSource mUserDataSource;

    public WarZoneRaiderPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * Takes no arguments. The List received by the callback is handed to
     * raidersCategoryListSuccess unchanged.
     */
    @Override
    public void raidersCategoryList() {
        mWarZoneDataSource.raidersCategoryList(new BaseLoginCallback<List<RaiderListInfo>>() {
            @Override
            public void callbackSuccess(List<RaiderListInfo> raiderListInfos) {
                if (getView() != null) {
                    getView().raidersCategoryListSuccess(raiderListInfos);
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
     * categoryId and type are captured final and echoed with the result. type never goes to the
     * data source. page and pageSize are not echoed, so the response itself does not say which
     * page it answers.
     */
    @Override
    public void getRaidersListByCategoryId(final int categoryId, int page, int pageSize, final int type) {
        mWarZoneDataSource.getRaidersListByCategoryId(categoryId, page, pageSize, new BaseLoginCallback<RaiderListDetailinfo>() {
            @Override
            public void callbackSuccess(RaiderListDetailinfo raiderListDetailinfo) {
                if (getView() != null) {
                    // The view receives the result, then categoryId, then type. When several
                    // category requests are in flight, these echoed values are the only thing in
                    // the call that separates their answers.
                    getView().getRaidersListByCategoryIdSuccess(raiderListDetailinfo, categoryId, type);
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
     * The advert lookup goes through the user data source, not the war zone one. type, page
     * and pageSize are boxed Integers passed through unchanged.
     */
    @Override
    public void getAdvertByType(Integer type, Integer page, Integer pageSize) {
        mUserDataSource.getAdvertByType(type, page, pageSize, new BaseLoginCallback<AdvertInfo>() {
            @Override
            public void callbackSuccess(AdvertInfo data) {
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
     * Paging is controlled only by page and pageSize. The getMessageByRaiderInfo result is passed
     * to the view whole.
     */
    @Override
    public void getMessageByRaiders(int page, int pageSize) {
        mWarZoneDataSource.getMessageByRaiders(page, pageSize, new BaseLoginCallback<getMessageByRaiderInfo>() {
            @Override
            public void callbackSuccess(getMessageByRaiderInfo messageByRaiderInfo) {
                if (getView() != null) {
                    getView().getMessageByRaidersSuccess(messageByRaiderInfo);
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
     * Unlike the video detail version, only dynamicId is echoed back, because this view's
     * existDynamicSuccess takes no video type. The callback is ApiRequireLoginCallBack, so its
     * handlers are onSuccess and onFail.
     */
    @Override
    public void existDynamic(final Long dynamicId) {
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean isExist) {
                if (getView() != null) {
                    // isExist stays a boxed Boolean, so a null from the data source reaches the
                    // view as null.
                    getView().existDynamicSuccess(isExist, dynamicId);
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
