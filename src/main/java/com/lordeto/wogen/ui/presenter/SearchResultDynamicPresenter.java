/*
 * Runs the post search-results screen, together with the like, favourite, follow and existence
 * checks on those results. The constructor fetches search, find and user data sources from the
 * Context. Each method forwards its arguments and routes the reply to the view, checking getView()
 * for null first so late replies are dropped. Failures go to showMsg and login timeouts go to
 * loginTimeOut. The search method sends page 1 to one view method and every later page to another,
 * so the view can replace the list or append to it.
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
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

/**
 * description: 动态搜索结果 P层
 */

public class SearchResultDynamicPresenter extends BasePresenter<SearchContract.SearchResultDynamicView> implements SearchContract.SearchResultDynamicPresenter {

    /**
     * Set once in the constructor and shared by all request methods.
     */
    private SearchDataSource mSearchDataSource;
    private FindDataSource mFindDataSource;
    private UserDataSource mUserDataSource;

    /**
     * All three sources come from getInstance with the same Context; any request method can be
     * called once the presenter is built.
     */
    public SearchResultDynamicPresenter(Context context) {
        this.mSearchDataSource = SearchDataSourceRemote.getInstance(context);
        this.mFindDataSource = FindDataSourceRemote.getInstance(context);
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void likeDynamic(int dynamicId) {
        // The String reply goes to likeDynamicSuccess unchanged; dynamicId is forwarded as given.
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
        // It mirrors likeDynamic, except that success goes to cancelLikeDynamicSuccess.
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
        // The favourite reply is passed as a String to collectionDynamicSuccess.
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
        // The reverse of collectionDynamic; the reply goes to cancelCollectionDynamicSuccess.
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
     * Page 1 goes to searchItemForDynamicSuccess and every other page goes to
     * loadMoreSearchItemForDynamic. The caller must therefore number the first page 1, not 0. type
     * is forwarded unchanged.
     */
    @Override
    public void searchItemForDynamic(String keyword, Double lat, Double lng, final Integer page, Integer pageSize, Integer type) {
        // Example: page 1 calls searchItemForDynamicSuccess, while page 3, and also page 0, call
        // loadMoreSearchItemForDynamic. Because page == 1 unboxes the Integer, a null page fails
        // inside the callback instead of being routed.
        mSearchDataSource.searchItemForDynamic(keyword, lat, lng, page, pageSize, type, new BaseLoginCallback<SearchResultDynamicInfo>() {
            @Override
            public void callbackSuccess(SearchResultDynamicInfo data) {
                if (getView() != null){
                    if (page == 1) getView().searchItemForDynamicSuccess(data);
                    else getView().loadMoreSearchItemForDynamic(data);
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
    public void attentionUser(int userId) {
        // Unlike the combined-results presenter, there is no type argument here: success always
        // goes to attentionUserSuccess.
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo data) {
                if(getView() != null) getView().attentionUserSuccess(data);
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
    public void cancelAttention(int userId) {
        // Success always goes to cancelAttentionSuccess; there is no branch for a second list.
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo data) {
                if(getView() != null) getView().cancelAttentionSuccess(data);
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
     * dynamicId is final so it can be returned with the Boolean, letting the view match each answer
     * to its item. This call uses ApiRequireLoginCallBack's onSuccess and onFail.
     */
    @Override
    public void existDynamic(final Long dynamicId) {
        // The reply is matched to its post by the captured dynamicId, so several checks can be in
        // flight at once.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }

            @Override
            public void onSuccess(Boolean isExist) {
                if (getView() != null) getView().existDynamicSuccess(isExist, dynamicId);
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) getView().showMsg(msg);
            }
        });
    }
}
