/*
 * Handles image uploads and activity edits for the ActivityCreatOne view. Uploads go through the
 * remote user data source and edits through the remote activity data source. Failures from both go
 * to showMsg and login timeouts go to loginTimeOut, with every outcome dropped while no view is
 * attached.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.ActivityDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.io.File;

public class ActivityCreatOnePresenter extends BasePresenter<ActivityContract.ActivityCreatOneView> implements ActivityContract.ActivityCreatOnePresenter {
    private ActivityDataSource mActivityDataSource;
    private UserDataSource mUserDataSource;

    public ActivityCreatOnePresenter(Context _context) {
        mActivityDataSource = ActivityDataSourceRemote.getInstance(_context);
        mUserDataSource = UserDataSourceRemote.getInstance(_context);
    }

    @Override
    public void uploadImage(File file, final int flag, final int id) {
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    // flag decides where the uploaded result goes: flag 1 calls
                    // uploadImageSuccess, and flag 2 calls uploadDetailImageSuccess along with the
                    // caller's id. For example, flag 2 with id 4 delivers the result together with
                    // 4. Any other flag discards the successful result.
                    if (flag == 1) {
                        getView().uploadImageSuccess(result);
                    } else if (flag == 2) {
                        getView().uploadDetailImageSuccess(result, id);
                    }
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
    public void editActivity(Integer activityId, String qrCode, String poster, String content, String imageUrl) {
        // Every field is forwarded unchanged, and the returned string goes to editActivitySuccess.
        mActivityDataSource.editActivity(activityId, qrCode, poster, content, imageUrl, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().editActivitySuccess(result);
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
