/*
 * Fetches two lists of user-level entries through the remote user data source and passes each
 * outcome to the attached view. Each public method makes one request with its own
 * ApiRequireLoginCallBack. That callback sends a login timeout to loginTimeOut, a list to a
 * success method that matches the request, and a failure text to showMsg. The presenter keeps no
 * state beyond the data source.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.util.List;

public class MyRankPresenter extends BasePresenter<UserContract.MyRankView> implements UserContract.MyRankPresenter {


    /**
     * Set once in the constructor from UserDataSourceRemote.getInstance and used by both request
     * methods.
     */
    private UserDataSource mUserDataSource;

    public MyRankPresenter(Context context){
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }


    @Override
    public void getUserLevelConfig() {
        // Each callback branch checks getView() for null first, so an outcome that arrives while
        // no view is attached is dropped instead of throwing a NullPointerException.
        mUserDataSource.getUserLevelConfig(new ApiRequireLoginCallBack<List<UserLevelVo>>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(List<UserLevelVo> data) {
                if(getView() != null){
                    getView().getUserLevelConfigSuccess(data);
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

    @Override
    public void getUpgradeUserLevel() {
        // Routes outcomes the same way as getUserLevelConfig. Only the data-source call and the
        // view's success method differ.
        mUserDataSource.getUpgradeUserLevel(new ApiRequireLoginCallBack<List<UserLevelVo>>() {
            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(List<UserLevelVo> data) {
                if(getView() != null){
                    getView().getUpgradeUserLevelSuccess(data);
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
}
