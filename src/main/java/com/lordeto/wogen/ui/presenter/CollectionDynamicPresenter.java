/*
 * Backs a list of collected dynamics: it pages through the user's collected dynamics and runs
 * per-item actions on them, namely like, unlike, collect, uncollect, follow and unfollow a user,
 * and check whether a dynamic still exists. Paging, follow, unfollow and the existence check go to
 * the user data source, the like and collect calls go to the find data source, and both sources
 * are set once in the constructor. Every request passes its arguments through, then sends success
 * to a view method named after the request, a failure message to showMsg and an expired login to
 * loginTimeOut, each behind a getView() null check.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class CollectionDynamicPresenter extends BasePresenter<UserContract.CollectionDynamicPresenterView> implements UserContract.CollectionDynamicPresenterPresenter {
    /**
     * Serves paging, follow, unfollow and the existence check.
     */
    private UserDataSource mUserDataSource;
    /**
     * Serves the like, unlike, collect and uncollect calls on a dynamic.
     */
    private FindDataSource mFindDataSource;

    public CollectionDynamicPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
        mFindDataSource = FindDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMyCollectionDynamic(Integer page, Integer pageSize) {

        mUserDataSource.getMyCollectionDynamic(page, pageSize, new BaseLoginCallback<SearchResultDynamicInfo>() {
            @Override
            public void callbackSuccess(SearchResultDynamicInfo dataSet) {
                if (getView() != null) {
                    // page must not be null, since == 1 unboxes the Integer. Page 1 is sent to
                    // getMyCollectionDynamicSuccess as a fresh list, and page 2 or any other value
                    // goes to loadMoregetMyCollectionDynamic.
                    if (page == 1) {
                        getView().getMyCollectionDynamicSuccess(dataSet);
                    } else {
                        getView().loadMoregetMyCollectionDynamic(dataSet);
                    }
                }
            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    // Paging failures reach the same showMsg as the item actions, so this call
                    // route alone does not tell the view which request failed.
                    getView().showMsg(error);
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
    public void likeDynamic(int dynamicId) {

        // The view gets only the server's string reply, not the dynamicId, so the caller must
        // remember which item was liked in order to update it. The same holds for the unlike,
        // collect and uncollect calls below.
        mFindDataSource.likeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView() != null) {
                    getView().likeDynamicSuccess(str);
                }
            }

            @Override
            public void callbackFail(String error) {

                if (getView() != null) {
                    getView().showMsg(error);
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
    public void cancelLikeDynamic(int dynamicId) {

        // Like and unlike are separate requests, and the presenter keeps no like state, so the
        // view has to choose which one to call.
        mFindDataSource.cancelLikeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView() != null) {
                    getView().cancelLikeDynamicSuccess(str);
                }
            }

            @Override
            public void callbackFail(String error) {

                if (getView() != null) {
                    getView().showMsg(error);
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
    public void collectionDynamic(int dynamicId) {

        // Collecting goes through the find data source, even though the collected list itself is
        // loaded from the user data source.
        mFindDataSource.collectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView() != null) {
                    getView().collectionDynamicSuccess(str);
                }
            }

            @Override
            public void callbackFail(String error) {

                if (getView() != null) {
                    getView().showMsg(error);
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
    public void cancelCollectionDynamic(int dynamicId) {

        mFindDataSource.cancelCollectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String str) {
                if (getView() != null) {
                    getView().cancelCollectionDynamicSuccess(str);
                }
            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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

        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo dataSet) {
                if (getView() != null) {
                    getView().attentionUserSuccess(dataSet);
                }
            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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
        // Takes a userId, as attentionUser does. Both hand
        // AttentionListOperateBackInfo to the view.
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo dataSet) {

                if (getView() != null) {
                    getView().cancelAttentionSuccess(dataSet);
                }
            }

            @Override
            public void callbackFail(String error) {
                if (getView() != null) {
                    getView().showMsg(error);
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
    public void existDynamic(Long dynamicId) {

        // Unlike the other calls here, this one uses ApiRequireLoginCallBack, so its hooks are
        // onSuccess and onFail.
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean isExist) {
                if (getView() != null) {
                    // dynamicId is captured from the call and returned beside the Boolean, so the
                    // view can tell which dynamic the answer is about when it has checked several.
                    getView().existDynamicSuccess(isExist,dynamicId);
                }
            }

            @Override
            public void onFail(String err) {
                if (getView() != null) {
                    getView().showMsg(err);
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
