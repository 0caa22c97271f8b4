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
     * @param content:       动态文字内容
     * @param contentId:     文章ID
     * @param address:       地点
     * @param timestamp:     当前时间
     * @param longitude:     经度 （用户的经纬度）
     * @param latitude:      纬度
     * @param visibleRange:  可见度
     * @param fileList:      动态图片
     * @param userHeaderImg: 用户头像
     * @param nickname:      用户昵称
     * @param voteID:        选择投票ID
     * @param voteTitle:     选择投票标题
     */
    @Override
    public void pushDynamic(String content, String contentId, String address, String timestamp, String longitude, String latitude, String visibleRange, List<File> fileList, String userHeaderImg, String nickname, String voteID, String voteTitle) {
        // All twelve arguments are passed on in the same order. Most are Strings, so swapping two
        // still compiles; keep the order in step with pushDynamic. Coordinates and timestamp
        // arrive as strings and are not converted here.
        mPushDataSource.pushDynamic(content, contentId, address, timestamp,
                longitude, latitude, visibleRange, fileList, userHeaderImg, nickname, voteID, voteTitle, new BaseLoginCallback<PushDynamicSuccessInfo>() {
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
