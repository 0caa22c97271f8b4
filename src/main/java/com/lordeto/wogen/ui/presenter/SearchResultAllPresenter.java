/*
 * Runs the combined search screen and the follow, like, favourite, team-check and post-existence
 * actions shown alongside its results. The constructor fetches four remote data sources from the
 * Context. Each public method passes its arguments to one of them, with an anonymous callback that
 * routes the reply to the view. Every callback first checks getView() for null, so a reply that
 * arrives once no view is attached is dropped. On failure the message goes to showMsg, and on
 * login timeout the view's loginTimeOut is called. Only searchAll and the two follow methods
 * choose between view callbacks.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.SearchResultAllInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * description: 全部搜索结果 P层
 */

public class SearchResultAllPresenter extends BasePresenter<SearchContract.SearchResultAllView> implements SearchContract.SearchResultAllPresenter {

    /**
     * Each of the four is assigned once in the constructor and shared by every request method;
     * none is reassigned afterwards.
     */
    private SearchDataSource mSearchDataSource;
    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;
    private FindDataSource mFindDataSource;

    /**
     * The sources come from getInstance(context), so the presenter must be built before any
     * request is sent; the view is reached only through getView().
     */
    public SearchResultAllPresenter(Context context){
        this.mSearchDataSource = SearchDataSourceRemote.getInstance(context);
        this.mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
        this.mFindDataSource = FindDataSourceRemote.getInstance(context);
    }

    @Override
    public void searchAll(String keyword, Double lat, Double lng, final Integer page, Integer pageSize) {
        // page is final so the callback can read it later. Only page 1 is reported: for page 2 the
        // data is fetched but never reaches the view, though failures and timeouts are reported
        // for any page. page must not be null, because page == 1 unboxes it.
        mSearchDataSource.searchAll(keyword, lat, lng, page, pageSize, new BaseLoginCallback<SearchResultAllInfo>() {
            @Override
            public void callbackSuccess(SearchResultAllInfo data) {
                // The request may finish after the screen has gone, so getView() is checked before
                // any view call, here and in every other callback.
                if (getView() != null){
                    if (page == 1) getView().searchAllSuccess(data);
                }
            }

            @Override
            public void callbackFail(String s) {
                // The failure text is passed to the view unchanged; this presenter does not build
                // a message of its own.
                if (getView() != null)getView().showMsg(s);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    @Override
    public void judgeUserTeam(Integer teamId) {
        // The team check result is passed unchanged to judgeUserTeamSuccess; teamId is forwarded
        // as given.
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo info) {
                if (getView() != null) getView().judgeUserTeamSuccess(info);
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) getView().showMsg(msg);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    /**
     * type chooses which view callback gets a success: 1 gives attentionUserSuccess and 2 gives
     * attentionUserDynamicSuccess. With any other value the request is still sent, but success is
     * never reported to the view.
     */
    @Override
    public void attentionUser(int userId, final int type) {
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo data) {
                if (getView() != null){
                    // Example: with a view attached, type 2 calls attentionUserDynamicSuccess, and
                    // type 3 calls neither success method.
                    if (type == 1) getView().attentionUserSuccess(data);
                    else if (type == 2) getView().attentionUserDynamicSuccess(data);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) getView().showMsg(message);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    /**
     * Same type rule as attentionUser: 1 and 2 select the two cancel callbacks, and any other value
     * leaves success unreported.
     */
    @Override
    public void cancelAttention(int userId, final int type) {
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo data) {
                if (getView() != null){
                    // Example: type 1 calls cancelAttentionSuccess, and type 0 sends the cancel
                    // request but reports nothing on success.
                    if (type == 1) getView().cancelAttentionSuccess(data);
                    else if (type == 2) getView().cancelAttentionDynamicSuccess(data);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) getView().showMsg(message);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    @Override
    public void likeDynamic(int dynamicId) {
        // Like, unlike, favourite and unfavourite all follow one pattern: the String reply goes to
        // the matching success method, and errors go to showMsg.
        mFindDataSource.likeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String s) {
                if (getView() != null) getView().likeDynamicSuccess(s);
            }

            @Override
            public void callbackFail(String s) {
                if (getView() != null) getView().showMsg(s);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    @Override
    public void cancelLikeDynamic(int dynamicId) {
        mFindDataSource.cancelLikeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String s) {
                if (getView() != null) getView().cancelLikeDynamicSuccess(s);
            }

            @Override
            public void callbackFail(String s) {
                if (getView() != null) getView().showMsg(s);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    @Override
    public void collectionDynamic(int dynamicId) {
        mFindDataSource.collectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String s) {
                if (getView() != null) getView().collectionDynamicSuccess(s);
            }

            @Override
            public void callbackFail(String s) {
                if (getView() != null) getView().showMsg(s);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    @Override
    public void cancelCollectionDynamic(int dynamicId) {
        mFindDataSource.cancelCollectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String s) {
                if (getView() != null) getView().cancelCollectionDynamicSuccess(s);
            }

            @Override
            public void callbackFail(String s) {
                if (getView() != null) getView().showMsg(s);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    /**
     * dynamicId is final so the callback can hand it back with the Boolean. This lets the view tell
     * which item an answer belongs to when several checks are pending.
     */
    @Override
    public void existDynamic(final Long dynamicId) {
        // This call uses ApiRequireLoginCallBack, whose methods are onSuccess and onFail rather
        // than callbackSuccess and callbackFail, but it routes to the view the same way.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }

            @Override
            public void onSuccess(Boolean isExist) {
                // The Boolean is passed as it arrives, together with the id captured from the
                // call.
                if (getView() != null) getView().existDynamicSuccess(isExist, dynamicId);
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) getView().showMsg(msg);
            }
        });
    }
}
