/*
 * Loads the user's blacklist and removes entries from it by forwarding each request to the user
 * data source and passing the outcome to the attached blacklist view. Each callback has three
 * exits: success goes to the view's matching success method, a failure message goes to showMsg,
 * and an expired login goes to loginTimeOut. Every exit first checks getView(), so a result that
 * arrives when no view is attached is dropped instead of being dereferenced.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class BlacklistPresenter extends BasePresenter<UserContract.BlacklistView> implements UserContract.BlacklistPresenter {
    /**
     * Set once in the constructor from getInstance(context) and reused by both requests.
     */
    private UserDataSource mUserDataSource;

    public BlacklistPresenter(Context context){
        mUserDataSource = UserDataSourceRemote.getInstance(context);

    }

    @Override
    public void getUserBlackList() {
        mUserDataSource.getUserBlackList(new BaseLoginCallback<UserBlackListInfo>() {
            @Override
            public void callbackSuccess(UserBlackListInfo dataSet) {
                if(getView()!=null){
                    getView().getUserBlackListSuccess(dataSet);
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

    @Override
    public void deleteUserBlack(int blackUserId) {
        // The id is forwarded unchanged, and the view receives only the server's string reply, not
        // the removed id, so the view must track which entry the call was for.
        mUserDataSource.deleteUserBlack(blackUserId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView() != null) {
                    getView().deleteUserBlackSuccess(str);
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
