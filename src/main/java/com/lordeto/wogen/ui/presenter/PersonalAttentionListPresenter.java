/*
 * Loads a paged list of users for the attention list and lets the view follow or unfollow a user,
 * all through the remote user data source. getUserFanLogList forwards page, pageSize and isFan
 * unchanged, and its callback picks between a first-page view method and a load-more view method.
 * attentionUser and cancelAttention each report an AttentionListOperateBackInfo to their own
 * success method. In all three requests, failures go to showMsg and login timeouts go to
 * loginTimeOut, and nothing reaches the view while getView() returns null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class PersonalAttentionListPresenter extends BasePresenter<UserContract.PersonalAttentionListView> implements UserContract.PersonalAttentionListPresenter {

    /**
     * Set once in the constructor and used by every request below.
     */
    private UserDataSource mUserDataSource;

    public PersonalAttentionListPresenter(Context context){
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * page is captured by the callback and decides how the result is delivered. Page 1 replaces the
     * list; any other value, including 0 or a negative number, appends to it.
     */
    @Override
    public void getUserFanLogList(int page,int pageSize,int isFan) {
        mUserDataSource.getUserFanLogList(page, pageSize, isFan, new BaseLoginCallback<PersonalAttentionOrFansInfo>() {
            @Override
            public void callbackSuccess(PersonalAttentionOrFansInfo result) {
                if(getView() != null){
                    // For example, page 1 calls getUserFanLogListSuccess and page 2 calls
                    // loadMoreGetUserFanLogList. The first page must be requested with page exactly
                    // 1.
                    if(page == 1) {
                        getView().getUserFanLogListSuccess(result);
                    }else{
                        getView().loadMoreGetUserFanLogList(result);
                    }
                }
            }

            @Override
            public void callbackFail(String error) {
                // On failure neither list method is called; the view only receives the error text.
                if(getView() != null){
                    getView().showMsg(error);
                }
            }

            @Override
            public void onLoginTimeOut() {
                // A login timeout is kept apart from ordinary failures and sent to loginTimeOut
                // instead of showMsg.
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void attentionUser(int userId) {
        // Follow and unfollow share the same callback shape and result type, differing only in
        // which data source call and which success method is used.
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo result) {
                if(getView() != null){
                    getView().attentionUserSuccess(result);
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

    /**
     * No local state records whether the user is currently followed, so repeated calls each go to
     * the data source.
     */
    @Override
    public void cancelAttention(int userId) {
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo result) {
                if(getView() != null){
                    getView().cancelAttentionSuccess(result);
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
}
