/*
 * Backs a personal detail view with four independent requests: uploading an image, fetching a
 * minimum level for a type, checking a user's relation to a team, and checking whether a dynamic
 * exists. The image upload, the level fetch and the dynamic check use the remote user data source,
 * while the team check uses the remote war zone data source. Each request forwards its outcome to
 * the view only when getView() is non-null. Login timeouts always go to loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.io.File;

public class PersonalDetailPresenter extends BasePresenter<UserContract.PersonalDetailView> implements UserContract.PersonalDetailPresenter {

    private UserDataSource mUserDataSource;

    private WarZoneDataSource mWarZoneDataSource;

    public PersonalDetailPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void uploadImage(File file) {
        // Unlike the upload in the order comment presenter, a failure here goes to uploadImageFail
        // rather than showMsg, so the view gets an upload-specific error callback.
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if(getView() != null){
                    getView().uploadImageSuccess(result);
                }
            }

            @Override
            public void callbackFail(String error) {
                if(getView() != null){
                    getView().uploadImageFail(error);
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
    public void getMinLevelByType(Integer type) {
        // type is a boxed Integer and is passed through unchanged, null included; the level comes
        // back as a String.
        mUserDataSource.getMinLevelByType(type, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if(getView() != null){
                    getView().getMinLevelByTypeSuccess(result);
                }
            }

            @Override
            public void callbackFail(String error) {
                if(getView() != null){
                    getView().showMsg(error);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void judgeUserTeam(Integer teamId) {
        // The team check returns a JudgeJoinTeamInfo object that the view receives whole.
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo result) {
                if(getView() != null){
                    getView().judgeUserTeamSuccess(result);
                }
            }

            @Override
            public void callbackFail(String error) {
                if(getView() != null){
                    getView().showMsg(error);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void existDynamic(final Long dynamicId, final String jumpUrl, final Boolean isJumpAll) {
        // This request uses ApiRequireLoginCallBack, with onSuccess and onFail instead of the
        // BaseLoginCallback methods, but it routes outcomes to the view the same way.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (getView() != null) {
                    getView().existDynamicSuccess(result, dynamicId, jumpUrl, isJumpAll);
                }
            }

            @Override
            public void onFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
                }
            }
        });
    }
}
