/*
 * Loads a paged list with getTAFanLogList and supports follow and unfollow actions from it. Its
 * code matches the attention-list presenter: the same data-source calls and the same view methods.
 * The two differ only in the view type and in the arguments their callers pass. Each request gets
 * its own callback, which routes success, failure and login expiry to the view.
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

public class TaPersonalFansListPresenter extends BasePresenter<UserContract.TaPersonalFansListView> implements UserContract.TaPersonalFansListPresenter {

    /**
     * Set once in the constructor from getInstance(context). Every request in this class goes
     * through it.
     */
    private UserDataSource mUserDataSource;

    public TaPersonalFansListPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getTAFanLogList(final int page, int pageSize, int isFan, Integer isTeam, Integer userId) {
        // page is final so the callback can read it. isTeam and userId go through
        // untouched, null included.
        mUserDataSource.getTAFanLogList(page, pageSize, isFan, isTeam, userId, new BaseLoginCallback<PersonalAttentionOrFansInfo>() {
            @Override
            public void callbackSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo) {
                if (getView() != null) {
                    // Page 1 is the first load and calls getUserFanLogListSuccess. Any other page,
                    // including 0 or a negative number, calls loadMoreGetUserFanLogList.
                    if (page == 1)
                        getView().getUserFanLogListSuccess(personalAttentionOrFansInfo);
                    else
                        getView().loadMoreGetUserFanLogList(personalAttentionOrFansInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                // getView() is read afresh before each call. If the view is null, the message is
                // dropped.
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
        // The reply object is handed to attentionUserSuccess without being read. This presenter
        // keeps no count or flag of its own.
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
        // Same shape as attentionUser; only the data-source method and the view success method
        // differ.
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
