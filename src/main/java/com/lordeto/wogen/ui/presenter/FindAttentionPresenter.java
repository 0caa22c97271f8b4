/*
 * Drives a feed of posts from followed users: it loads pages of that feed, toggles like and
 * collection state on a post, checks whether a post still exists, and refreshes the details of a
 * single post. Most requests go through the find data source, while the existence check uses the
 * user data source. Every view call is guarded by a getView() null check. Only the feed request
 * closes the loading dialog, and it does so on all three outcomes.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class FindAttentionPresenter extends BasePresenter<FindContract.FindAttentionView> implements FindContract.FindAttentionPresenter {

    private FindDataSource mFindDataSource;
    private UserDataSource mUserDataSource;
    public FindAttentionPresenter(Context context) {
        mFindDataSource = FindDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }
    @Override
    public void getFollowDynamic(final int page, int pageSize) {
        // page is final because the anonymous callback reads it after the request completes. Page
        // 1 means a fresh load, and any other page means an append.
        mFindDataSource.getFollowDynamic(page, pageSize, new BaseLoginCallback<AttentionDynamicInfo>() {
            @Override
            public void callbackSuccess(AttentionDynamicInfo data) {
                if(getView()!=null){
                    // The dialog is dismissed before branching, so it closes whether the page
                    // replaces the list or is appended to it.
                    getView().dismissDialog();
                    // For example, page 1 calls getFollowDynamicSuccess to replace the list, while
                    // page 3 calls loadMoreGetFollowDynamic to add to it.
                    if(page==1){
                        getView().getFollowDynamicSuccess(data);
                    }else{
                        getView().loadMoreGetFollowDynamic(data);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    // The dialog is also closed here and in onLoginTimeOut, so a failed or expired
                    // request does not leave it showing.
                    getView().dismissDialog();
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().dismissDialog();
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void likeDynamic(int dynamicId) {
        // The like, unlike, collect and uncollect methods share one shape: send the post id, pass
        // the result string to the matching success hook, show failures with showMsg, and route
        // expired sessions to loginTimeOut.
        mFindDataSource.likeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if(getView()!=null){
                    getView().likeDynamicSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void cancelLikeDynamic(int dynamicId) {
        // This undoes likeDynamic. Success is reported through the separate
        // cancelLikeDynamicSuccess, so the view gets like and unlike results on distinct hooks.
        mFindDataSource.cancelLikeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if(getView()!=null){
                    getView().cancelLikeDynamicSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void collectionDynamic(int dynamicId) {
        mFindDataSource.collectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if(getView()!=null){
                    getView().collectionDynamicSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void cancelCollectionDynamic(int dynamicId) {
        mFindDataSource.cancelCollectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String data) {
                if(getView()!=null){
                    getView().cancelCollectionDynamicSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void existDynamic(final long dynamicId) {
        // dynamicId is final and is echoed back with the Boolean so the view can match the answer
        // to the post it asked about.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean isExist) {
                if(getView()!=null){
                    getView().existDynamicSuccess(isExist,dynamicId);
                }
            }

            @Override
            public void onFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }

    @Override
    public void getDynamicDetail(long dynamicId, final int index) {
        // This calls getDynamicDetail2, which yields an AttentionDynamicInfo.Rows. index is
        // captured so the refreshed row comes back with the list position the caller supplied.
        mFindDataSource.getDynamicDetail2(dynamicId, new BaseCallback<AttentionDynamicInfo.Rows>() {
            @Override
            public void callbackSuccess(AttentionDynamicInfo.Rows data) {

                if(getView()!=null){
                    getView().getDynamicDetailSuccess(index,data);
                }
            }

            @Override
            public void callbackFail(String msg) {

            }
        });
    }
}
