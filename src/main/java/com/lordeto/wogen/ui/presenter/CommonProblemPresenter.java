/*
 * Fetches the list of common problems through the user data source and passes the whole list to
 * the view without paging, filtering or changing it. A failure message goes to showMsg and an
 * expired login goes to loginTimeOut, each only when a view is attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.CommonProblemInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.util.List;

public class CommonProblemPresenter extends BasePresenter<UserContract.CommonProblemView> implements UserContract.CommonProblemPresenter {
    private UserDataSource mUserDataSource;

    public CommonProblemPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getCommonProblemList() {
        mUserDataSource.getCommonProblemList(new BaseLoginCallback<List<CommonProblemInfo>>() {
            @Override
            public void callbackSuccess(List<CommonProblemInfo> dataSet) {
                if (getView() != null) {
                    // The list is handed over as received, and an empty list reaches the view like
                    // any other.
                    getView().getCommonProblemListSuccess(dataSet);
                }
            }

            @Override
            public void callbackFail(String err) {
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
