/*
 * Fetches the dynamic users for one war zone through the find data source and hands the list, an
 * error message or a login-timeout signal to the attached city positioning view. It uses
 * ApiRequireLoginCallBack, whose hooks are onSuccess and onFail instead of callbackSuccess and
 * callbackFail, but the routing to the view is the same.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.entity.vo.DynamicUserVo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;

import java.util.List;

public class CityPositioningPresenter extends BasePresenter<FindContract.CityPositioningView> implements FindContract.CityPositioningPresenter {
    private FindDataSource mFindDataSource;

    public CityPositioningPresenter(Context context) {

        mFindDataSource = FindDataSourceRemote.getInstance(context);

    }

    @Override
    public void getAllCityDynamicUser(Long warZoneId) {

        mFindDataSource.getAllCityDynamicUser(warZoneId, new ApiRequireLoginCallBack<List<DynamicUserVo>>() {
            @Override
            public void onSuccess(List<DynamicUserVo> dynamicUserVos) {
                // A null view means the result has nowhere to be shown, so it is discarded without
                // error.
                if (getView() != null) {
                    getView().getAllCityDynamicUserSuccess(dynamicUserVos);
                }
            }

            @Override
            public void onFail(String err) {
                if (getView() != null) {
                    getView().showMsg(err);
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
