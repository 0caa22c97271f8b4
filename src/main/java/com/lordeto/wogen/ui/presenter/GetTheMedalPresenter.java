/*
 * Requests a medal's detail by id for the medal screen. It sends the result, a failure message or
 * a login timeout to the attached view, and does nothing when getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.MedalDetailInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class GetTheMedalPresenter extends BasePresenter<UserContract.GetTheMedalView> implements UserContract.GetTheMedalPresenter {

    private UserDataSource mUserDataSource;

    /**
     * The only data source is obtained here from UserDataSourceRemote with the given Context.
     */
    public GetTheMedalPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMedalByFirst(Integer medalId) {
        // medalId is an Integer passed unchanged to getMedalByFirst, and the MedalDetailInfo it
        // returns goes to getMedalByFirstSuccess.
        mUserDataSource.getMedalByFirst(medalId, new BaseLoginCallback<MedalDetailInfo>() {
            @Override
            public void callbackSuccess(MedalDetailInfo result) {
                if(getView()!=null){
                    getView().getMedalByFirstSuccess(result);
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
}
