/*
 * Supports a profile-completion form: it loads the current user info and the list of war zones to
 * fill the form, then submits phone, real name, id card, war zone and address through
 * modifySignInfo. User calls go to the user data source and the war-zone list goes to a separate
 * war-zone data source, and both are created in the constructor. The submit call reports an
 * expired login to loginTimeOut, but the two loading calls use BaseCallback, which is given only
 * success and failure hooks here.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.util.List;

public class EditDataCompletePresenter extends BasePresenter<UserContract.EditDataCompleteView> implements UserContract.EditDataCompletePresenter {
    private UserDataSource mUserDataSource;
    private WarZoneDataSource mWarZoneDataSource;

    public EditDataCompletePresenter(Context context) {

        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void modifySignInfo(String phone, String realName, String idCard, Integer warZoneId, String address) {
        // All five fields, warZoneId included, are forwarded as given, and the presenter does no
        // validation or defaulting.
        mUserDataSource.modifySignInfo(phone, realName, idCard, warZoneId, address, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView() != null) {
                    // The view receives only the server's string reply, and none of the submitted
                    // values are echoed back.
                    getView().modifySignInfoSuccess(str);
                }
            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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
    public void getWarZoneList() {
        // Only callbackSuccess and callbackFail are overridden here, so unlike modifySignInfo,
        // this request has no loginTimeOut path to the view.
        mWarZoneDataSource.getWarZoneList(new BaseCallback<List<WarZoneListInfo>>() {
            @Override
            public void callbackSuccess(List<WarZoneListInfo> dataSet) {


                if (getView() != null) {
                    getView().getWarZoneListSuccess(dataSet);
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
    public void getUserInfo() {
        // This request uses the same two-hook BaseCallback as getWarZoneList, and both failures
        // land on showMsg, so the route alone does not tell the view which load failed.
        mUserDataSource.getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo dataSet) {
                if (getView() != null) {
                    getView().getUserInfoSuccess(dataSet);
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
}
