/*
 * Publishes a dynamic post: the single request method hands all post fields and image files to the
 * push data source and routes the reply to the view. Each callback checks getView() first and
 * drops the reply when it is null. Failures are sent to showMsg and login timeouts to
 * loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.io.File;
import java.util.List;

public class PushDynamicPresenter extends BasePresenter<PushContract.PushDynamicView>
        implements PushContract.PushDynamicPresenter {

    /**
     * 推送相关接口
     */
    private PushDataSource mPushDataSource;
    /**
     * 用户相关接口
     */
    private UserDataSource mUserDataSource;

    /**
     * Both data sources are obtained from getInstance with the given context and kept for the
     * presenter's lifetime.
     */
    public PushDynamicPresenter(Context context) {
        mPushDataSource = PushDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void pushDynamic(String latitude, String longitude, String address, String showLocation, String content, String pushTeam, String topicIds, List<File> images, String type, String associatedId, String provinceName, String cityName) {
        // All twelve arguments are forwarded in the same order. Apart from images they are all
        // Strings, so the compiler will not catch two that are swapped. Success goes to
        // pushDynamicSuccess and failure shows the message.
        mPushDataSource.pushDynamic(latitude,longitude,address,showLocation,content,pushTeam,topicIds,images,type,associatedId,provinceName,cityName, new BaseLoginCallback<PushDynamicSuccessInfo>() {
            @Override
            public void callbackSuccess(PushDynamicSuccessInfo data) {
                if (getView() != null) {
                    getView().pushDynamicSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            // Unlike the video presenter, this presenter calls no dismissDialog on failure or
            // timeout, so any progress UI is left to the view.
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }
}
