/*
 * Drives the raider publishing screen through three requests: loading the category list for a
 * categoryId, uploading one image file, and publishing a title with its content blocks. Category
 * and publish requests go to the push data source, and image uploads go to the user data source.
 * Every callback checks getView() before use and drops the reply if it is null. Failures mostly
 * reach showMsg, and login timeouts reach loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.PushRaiderClassifyInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderSuccessInfo;
import com.lordeto.wogen.datasource.entity.RaidersContentArrayInfo;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.io.File;
import java.util.List;

public class PushRaiderPresenter extends BasePresenter<PushContract.PushRaiderView>
        implements PushContract.PushRaiderPresenter {

    /**
     * 推送相关接口
     */
    private PushDataSource mPushDataSource;
    /**
     * 用户相关接口
     */
    private UserDataSource mUserDataSource;

    public PushRaiderPresenter(Context context) {
        mPushDataSource = PushDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getRaidersCategoryList(int categoryId) {
        // The category list is passed on as received, empty or not, with no filtering or sorting
        // here.
        mPushDataSource.getRaidersCategoryList(categoryId, new BaseLoginCallback<List<PushRaiderClassifyInfo>>() {
            @Override
            public void callbackSuccess(List<PushRaiderClassifyInfo> data) {
                if (getView() != null) {
                    getView().getRaidersCategoryListSuccess(data);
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

    /**
     * id is never sent to the data source. The callback captures it and returns it alongside the
     * upload result, so the view can tell which of several pending uploads finished.
     */
    @Override
    public void uploadImage(File file, final int id) {
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if (getView() != null) {
                    // Example: uploadImage(file, 3) that succeeds calls uploadImageSuccess(data,
                    // 3), where data is the String the data source returned.
                    getView().uploadImageSuccess(data, id);
                }
            }

            @Override
            public void callbackFail(String msg) {
                // Failure is reported through uploadImageFail with only the message. The id is not
                // included, so the view learns that an upload failed but not which one.
                if (getView() != null) {
                    getView().uploadImageFail(msg);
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
    public void pushRaiders(String title, int categoryId, String topicIds, List<RaidersContentArrayInfo> contents) {
        // title, categoryId, topicIds and contents are forwarded unchanged. Success goes to
        // pushRaidersSuccess.
        mPushDataSource.pushRaiders(title, categoryId, topicIds, contents, new BaseLoginCallback<PushRaiderSuccessInfo>() {
            @Override
            public void callbackSuccess(PushRaiderSuccessInfo data) {
                if (getView() != null) {
                    getView().pushRaidersSuccess(data);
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
}
