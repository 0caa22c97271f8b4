/*
 * Asks the user data source whether a dynamic still exists and hands the Boolean answer to the
 * team dynamic detail view, together with the id that was asked about. The two overloads differ
 * only in that one also carries a route name back to the view. Each callback does nothing when
 * getView() is null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

public class WarZoneTeamDynamicDetailPresenter extends BasePresenter<WarZoneContract.WarZoneTeamDynamicDetailView> implements WarZoneContract.WarZoneTeamDynamicDetailPresenter {

    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    public WarZoneTeamDynamicDetailPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * The callback captures dynamicId and passes it back with the answer, so the view learns which
     * dynamic the result belongs to without keeping the id itself.
     */
    @Override
    public void existDynamic(Long dynamicId) {
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean dynamicResult) {
                if(getView() != null){
                    getView().existDynamicSuccess(dynamicResult, dynamicId);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }
        });
    }

    /**
     * Sends the same request as the single-argument overload. routeName is never sent to the data
     * source; it only travels back into the three-argument existDynamicSuccess.
     */
    @Override
    public void existDynamic(Long dynamicId, String routeName) {
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean dynamicResult) {
                if(getView() != null){
                    getView().existDynamicSuccess(dynamicResult, dynamicId, routeName);
                }
            }

            // Failures are shown as a plain message in both overloads, and the route name is not
            // passed along.
            @Override
            public void onFail(String msg) {
                if(getView() != null){
                    getView().showMsg(msg);
                }
            }
        });
    }
}
