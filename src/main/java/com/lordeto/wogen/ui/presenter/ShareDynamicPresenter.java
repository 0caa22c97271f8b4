package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;

import java.io.File;
import java.util.List;

/**
 * Publishes a dynamic with its text, images, location and optional vote.
 */
public class ShareDynamicPresenter extends BasePresenter<PushContract.ShareDynamicView> implements PushContract.ShareDynamicPresenter {

    private PushDataSource mPushDataSource;

    public ShareDynamicPresenter(Context context) {
        mPushDataSource = PushDataSourceRemote.getInstance(context);
    }

    /**
     * @param latitude:      纬度
     * @param longitude:     经度
     * @param address:       地点
     * @param showLocation:  是否显示地点
     * @param content:       动态文字内容
     * @param pushTeam:      是否推送到战队
     * @param topicIds:      话题ID
     * @param images:        动态图片
     * @param type:          分享内容类型
     * @param associatedId:  分享内容ID
     * @param provinceName:  省份
     * @param cityName:      城市
     */
    @Override
    public void pushDynamic(String latitude, String longitude, String address, String showLocation, String content, String pushTeam, String topicIds, List<File> images, String type, String associatedId, String provinceName, String cityName) {
        // All twelve arguments are passed on in the same order. Most are Strings, so swapping two
        // still compiles; keep the order in step with pushDynamic. Coordinates and showLocation
        // arrive as strings and are not converted here.
        mPushDataSource.pushDynamic(latitude, longitude, address, showLocation,
                content, pushTeam, topicIds, images, type, associatedId, provinceName, cityName, new BaseLoginCallback<PushDynamicSuccessInfo>() {
                    @Override
                    public void callbackSuccess(PushDynamicSuccessInfo pushInfo) {
                        // If no view is attached, a successful post is not reported to anything.
                        if (getView() != null) {
                            getView().pushDynamicSuccess(pushInfo);
                        }
                    }

                    @Override
                    public void callbackFail(String s) {
                        if (getView() != null) {
                            getView().showMsg(s);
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
