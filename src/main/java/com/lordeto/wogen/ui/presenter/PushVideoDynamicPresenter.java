/*
 * Supports publishing a video dynamic: it uploads an image, fetches and decrypts a token with
 * getQiNiuToken, and publishes the post with its cover, video and first-frame URLs. Uploads and
 * the token come from the user data source, and publishing goes through the push data source.
 * Unlike the other push presenters, most failure and timeout paths call dismissDialog before
 * reporting, while success paths do not. Each callback checks getView() and drops the reply when
 * it is null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.common.util.FileUtil;
import com.lordeto.wogen.common.util.RSAUtil;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.io.File;
import java.util.List;

public class PushVideoDynamicPresenter extends BasePresenter<PushContract.PushVideoDynamicView>
        implements PushContract.PushVideoDynamicPresenter {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 推送相关接口
     */
    private PushDataSource mPushDataSource;
    /**
     * 用户相关接口
     */
    private UserDataSource mUserDataSource;

    /**
     * The context is kept in mContext because getQiNiuToken needs it later to read an asset file.
     * The two data sources come from getInstance.
     */
    public PushVideoDynamicPresenter(Context context) {
        mContext = context;
        mPushDataSource = PushDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void uploadImage(File file, final int id) {
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    getView().uploadImageSuccess(data, id);
                }
            }

            @Override
            public void callbackFail(String msg) {
                // Upload failure reports only the message and does not call dismissDialog, while
                // the timeout branch below does.
                if (getView() != null) {
                    getView().uploadImageFail(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().dismissDialog();
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void pushVideoDynamic(String latitude, String longitude, String address, String showLocation, String content,
                                 String pushTeam, String topicIds, List<File> images,
                                 String type, String associatedId, String provinceName,
                                 String cityName, String coverUrl, String videoUrl, String dynamicType,
                                 String firstFrameUrl) {
        // All sixteen values are forwarded in the same order. Every one except images is a String,
        // so a swapped argument compiles without error.
        mPushDataSource.pushVideoDynamic(latitude, longitude, address, showLocation, content, pushTeam,
                topicIds, images, type, associatedId, provinceName, cityName, coverUrl, videoUrl,
                dynamicType, firstFrameUrl, new BaseLoginCallback<PushDynamicSuccessInfo>() {
                    @Override
                    public void callbackSuccess(PushDynamicSuccessInfo data) {
                        if (getView() != null) {
                            // Success calls no dismissDialog here, unlike the failure and timeout
                            // branches.
                            getView().pushVideoDynamicSuccess(data);
                        }
                    }

                    @Override
                    public void callbackFail(String msg) {
                        if (getView() != null) {
                            getView().dismissDialog();
                            getView().showMsg(msg);
                        }
                    }

                    @Override
                    public void onLoginTimeOut() {
                        if (getView() != null) {
                            getView().dismissDialog();
                            getView().loginTimeOut();
                        }
                    }
                });
    }

    @Override
    public void getQiNiuToken() {
        mUserDataSource.getQiNiuToken(new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                // The asset file rsa_public_key.pem is read on every successful reply, before the
                // view check. Its text and the returned data are then passed to
                // RSAUtil.decryptByPrivateKeyForSpilt, and only that result reaches
                // getQiNiuTokenSuccess.
                String requestString = FileUtil.getFromAssets(mContext, "rsa_public_key.pem");
                try {
                    String decryption = RSAUtil.decryptByPrivateKeyForSpilt(data, requestString);
                    if (getView() != null) {
                        getView().getQiNiuTokenSuccess(decryption);
                    }
                } catch (Exception e) {
                    if (getView() != null) {
                        getView().dismissDialog();
                        getView().showMsg(e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().dismissDialog();
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().dismissDialog();
                    getView().loginTimeOut();
                }
            }
        });
    }
}
