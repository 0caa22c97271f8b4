/*
 * Presenter for a team album screen that combines three independent requests: uploading an image
 * file through the user data source, adding an image URL to an album, and judging the user against
 * a team through the war-zone source. The presenter does not chain these calls, so any link
 * between the string that uploadImage returns and the imageUrl given to addTeamAlbumImage has to
 * be made by the view. Every request uses a BaseLoginCallback, so each one reports success, a
 * failure message or a login timeout.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.io.File;

public class AlbumPresenter extends BasePresenter<WarZoneContract.AlbumView>
        implements WarZoneContract.AlbumPresenter {
    private UserDataSource mUserDataSource;
    private WarZoneDataSource mWarZoneDataSource;

    public AlbumPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    @Override
    public void uploadImage(File file, final int index) {
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().uploadImageSuccess(result,index);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    // A failed upload reports only the message and not the index, so the view
                    // cannot tell from this call which upload failed.
                    getView().showMsg(message);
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
    public void addTeamAlbumImage(Integer albumId, String imageUrl) {
        // albumId and imageUrl are forwarded unchanged, and the String reply goes straight to
        // addTeamAlbumImageSuccess.
        mWarZoneDataSource.addTeamAlbumImage(albumId, imageUrl, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().addTeamAlbumImageSuccess(result);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null)
                    getView().loginTimeOut();
            }
        });
    }

    @Override
    public void judgeUserTeam(Integer teamId) {
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {

            @Override
            public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                if (getView() != null) {
                    // Only the JudgeJoinTeamInfo is passed back; teamId is not returned with it.
                    getView().judgeUserTeamSuccess(judgeJoinTeamInfo);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null)
                    getView().loginTimeOut();
            }
        });
    }
}
