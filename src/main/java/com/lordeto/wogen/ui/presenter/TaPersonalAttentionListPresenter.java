/*
 * Shows a paged list fetched with getTAFanLogList and lets the user follow or unfollow people in
 * it. All three methods use the same user data source and the same three-way callback. List
 * results are split by page, follow results go to their own success methods, and errors and login
 * expiry go to showMsg and loginTimeOut. No list state is held here; follow results are only
 * passed on to the view.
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

public class TaPersonalAttentionListPresenter extends BasePresenter<UserContract.TaPersonalAttentionListView> implements UserContract.TaPersonalAttentionListPresenter {

    /**
     * Obtained once from getInstance with the constructor's Context and shared by all three
     * methods.
     */
    private UserDataSource mUserDataSource;

    public TaPersonalAttentionListPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getTAFanLogList(final int  page, int pageSize, int isFan, Integer isTeam, Integer userId) {
        // This calls getTAFanLogList and the same view callbacks as TaPersonalFansListPresenter.
        // isTeam and userId are passed through as given, null included.
        mUserDataSource.getTAFanLogList(page, pageSize, isFan, isTeam, userId, new BaseLoginCallback<PersonalAttentionOrFansInfo>() {
            @Override
            public void callbackSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
                if (getView() != null) {
                    // page is an int, so it is compared directly. Page 1 goes to
                    // getUserFanLogListSuccess; page 2, for example, goes to
                    // loadMoreGetUserFanLogList. isFan is sent as given, and this class never
                    // checks its value.
                    if (page == 1)
                        getView().getUserFanLogListSuccess(personalAttentionOrFansInfo);
                    else
                        getView().loadMoreGetUserFanLogList(personalAttentionOrFansInfo);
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
    public void attentionUser(int userId) {
        // This int userId is separate from the Integer userId the list request takes. The reply
        // goes to attentionUserSuccess without being read here.
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo attentionOrFansInfo) {
                if (getView() != null) {
                    getView().attentionUserSuccess(attentionOrFansInfo);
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
    public void cancelAttention(int userId) {
        // Works like attentionUser but calls cancelAttention on both the data source and the view.
        // A failure only calls showMsg, with no separate failure method.
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo attentionOrFansInfo) {
                if (getView() != null) {
                    getView().cancelAttentionSuccess(attentionOrFansInfo);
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
