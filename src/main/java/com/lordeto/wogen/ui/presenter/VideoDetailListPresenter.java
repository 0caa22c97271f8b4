/*
 * Forwards view requests to two data sources and sends each outcome back to the view. The requests
 * cover a paged list of video dynamics and liking, collecting and following actions on them.
 * Dynamics go through the find data source, while follow actions and the existence check go
 * through the user data source. Each method keeps no state: it passes its arguments on with an
 * anonymous callback, and that callback checks getView() for null before handing a success to a
 * matching view method. In most methods a failure message goes to showMsg, and callbacks that can
 * report a login timeout forward it to loginTimeOut.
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
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class VideoDetailListPresenter extends BasePresenter<FindContract.VideoDetailListView> implements FindContract.VideoDetailListPresenter {

    /**
     * Set once in the constructor and used by the list, like, collection and detail requests.
     */
    private FindDataSource mFindDataSource;
    /**
     * Set once in the constructor and used by the follow actions and the existence check.
     */
    private UserDataSource mUserDataSource;

    public VideoDetailListPresenter(Context context) {
        // Both data sources are fetched here, so they exist before any request method can run.
        mFindDataSource = FindDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * page and pageSize go to the data source unchanged. isShowMessage never reaches it; it is
     * captured final and handed back with the result to selectedDynamicSuccess. BaseCallback has
     * no login-timeout handler, so this request reports only success or a failure message.
     */
    @Override
    public void selectedVideoDynamic(int page, int pageSize, final boolean isShowMessage) {
        mFindDataSource.selectedVideoDynamic(page, pageSize, new BaseCallback<SelecteDynamicInfo>() {
            @Override
            public void callbackSuccess(SelecteDynamicInfo selecteDynamicInfo) {
                // If getView() returns null when the data source calls back, the result is
                // dropped. Every handler below uses the same guard.
                if (getView() != null) {
                    getView().selectedDynamicSuccess(selecteDynamicInfo, isShowMessage);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }

    /**
     * BaseLoginCallback adds onLoginTimeOut to the success and failure handlers, so the view gets
     * one of three outcomes: likeDynamicSuccess with the message string, showMsg with the failure
     * text, or loginTimeOut.
     */
    @Override
    public void likeDynamic(int dynamicId) {
        mFindDataSource.likeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if (getView() != null) {
                    getView().likeDynamicSuccess(message);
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

    /**
     * Works like likeDynamic but reports success through cancelLikeDynamicSuccess, which lets the
     * view tell which of the two requests finished.
     */
    @Override
    public void cancelLikeDynamic(int dynamicId) {
        mFindDataSource.cancelLikeDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if (getView() != null) {
                    getView().cancelLikeDynamicSuccess(message);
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

    /**
     * Has the same three outcomes as likeDynamic and calls collectionDynamic on the find data
     * source.
     */
    @Override
    public void collectionDynamic(int dynamicId) {
        mFindDataSource.collectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if (getView() != null) {
                    getView().collectionDynamicSuccess(message);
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

    /**
     * Counterpart of collectionDynamic; success goes to cancelCollectionDynamicSuccess.
     */
    @Override
    public void cancelCollectionDynamic(int dynamicId) {
        mFindDataSource.cancelCollectionDynamic(dynamicId, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String message) {
                if (getView() != null) {
                    getView().cancelCollectionDynamicSuccess(message);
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

    /**
     * Follow requests go to the user data source. They return an AttentionListOperateBackInfo
     * instead of a message string, and it is passed to the view as is.
     */
    @Override
    public void attentionUser(int userId) {
        mUserDataSource.attentionUser(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
                if (getView() != null) {
                    getView().attentionUserSuccess(attentionListOperateBackInfo);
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

    /**
     * Counterpart of attentionUser with the same result type; success goes to
     * cancelAttentionSuccess.
     */
    @Override
    public void cancelAttention(int userId) {
        mUserDataSource.cancelAttention(userId, new BaseLoginCallback<AttentionListOperateBackInfo>() {
            @Override
            public void callbackSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo) {
                if (getView() != null) {
                    getView().cancelAttentionSuccess(attentionListOperateBackInfo);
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

    /**
     * existDynamic uses ApiRequireLoginCallBack, whose handlers are onSuccess and onFail rather
     * than callbackSuccess and callbackFail. dynamicId and videoType are not part of the result.
     * They are echoed back so the view knows which item and which video type the answer refers to.
     */
    @Override
    public void existDynamic(final Long dynamicId, final int videoType) {
        mUserDataSource.existDynamic(dynamicId, new ApiRequireLoginCallBack<Boolean>() {
            // The handlers are declared in a different order from the other methods, but each
            // outcome takes the same route: a timeout goes to loginTimeOut and a failure goes to
            // showMsg.
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(Boolean isExist) {
                if (getView() != null) {
                    getView().existDynamicSuccess(isExist, dynamicId, videoType);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }
        });
    }

    /**
     * Only dynamicId goes to the data source. index is just echoed to the view, so the returned row
     * can be placed at the position that asked for it.
     */
    @Override
    public void getDynamicDetail(final Long dynamicId, final int index) {
        // The callback is typed to the nested SelecteDynamicInfo.Rows type, not to the whole
        // SelecteDynamicInfo that selectedVideoDynamic returns.
        mFindDataSource.getDynamicDetail(dynamicId, new BaseCallback<SelecteDynamicInfo.Rows>() {
            @Override
            public void callbackSuccess(SelecteDynamicInfo.Rows rows) {
                if (getView() != null) {
                    // The view receives index first and the row second, the reverse of
                    // existDynamic, which puts its echoed values after the result.
                    getView().getDynamicDetailSuccess(index, rows);
                }
            }

            @Override
            public void callbackFail(String msg) {
            }
        });
    }
}
