/*
 * Loads a paged fans list and lets the view follow or unfollow users through the remote user data
 * source. It mirrors the attention-list presenter: the same three requests, the same result types,
 * and the same routing of success, failure and login timeout to the view. Each forward is guarded
 * by a null check on getView(). Only the bound view contract, PersonalFansListView, differs.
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

public class PersonalFansListPresenter extends BasePresenter<UserContract.PersonalFansListView> implements UserContract.PersonalFansListPresenter {

    /**
     * Assigned once in the constructor; every request below reads it.
     */
    private UserDataSource mUserDataSource;

    public PersonalFansListPresenter(Context context){
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * The callback captures page. Page 1 replaces the list, and every other value, including 0 or a
     * negative number, is treated as load-more.
     */
    @Override
    public void getUserFanLogList(int page,int pageSize,int isFan) {
        mUserDataSource.getUserFanLogList(page, pageSize, isFan, new BaseLoginCallback<PersonalAttentionOrFansInfo>() {
            @Override
            public void callbackSuccess(PersonalAttentionOrFansInfo result) {
                if(getView() != null){
                    // For example, a request with page 1 delivers through
                    // getUserFanLogListSuccess, while page 2 or 3 goes to
                    // loadMoreGetUserFanLogList with that page's result.
                    if(page == 1) {
                        getView().getUserFanLogListSuccess(result);
                    }else{
                        getView().loadMoreGetUserFanLogList(result);
                    }
                }
            }

            @Override
            public void callbackFail(String error) {
                if(getView() != null){
                    // A failure calls neither list method; only the error text reaches the view.
                    getView().showMsg(error);
                }
            }

            @Override
            public void onLoginTimeOut() {
                // Expired logins are reported through loginTimeOut, separately from ordinary error
                // messages.
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void attentionUser(int userId) {
        // Follow and unfollow each send only the userId. No local record of follow state is kept,
        // so repeated calls each produce a request.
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
