/*
 * Fetches one page of raider list entries for a category from the remote war-zone data source and
 * routes the outcome to the attached view. The first page goes to the view's plain success method
 * and later pages go to its load-more method, so the view can replace or append its list. Failures
 * show a message, and an expired login triggers the view's timeout handler. Every callback checks
 * that a view is attached and drops the result otherwise.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.RaiderListDetailinfo;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class RaiderMorePresenter extends BasePresenter<WarZoneContract.RaiderMoreView> implements
        WarZoneContract.RaiderMorePresenter {
    private WarZoneDataSource mWarZoneDataSource;

    public RaiderMorePresenter(Context context) {
        this.mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void getRaidersListByCategoryId(int categoryId, final int page, int pageSize) {
        mWarZoneDataSource.getRaidersListByCategoryId(categoryId, page, pageSize, new BaseLoginCallback<RaiderListDetailinfo>() {
            @Override
            public void callbackSuccess(RaiderListDetailinfo raiderListDetailinfo) {
                if (getView() != null) {
                    // page is final so the callback can use it: page 1 goes to the first-load
                    // method, and any other value, such as 2, goes to load-more.
                    if (page == 1) {
                        getView().getRaidersListByCategoryIdSuccess(raiderListDetailinfo);
                    } else {
                        getView().loadMoregetRaidersListByCategoryIdSuccess(raiderListDetailinfo);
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
}
