/*
 * Feeds a hot/discover screen from three data sources. Hot topics come from the push data source;
 * the selected-post feed, likes, read counts and post details come from the find data source;
 * adverts and post existence checks come from the user data source. Every view call is guarded by
 * a getView() null check. The selected feed uses page to choose between replacing and appending
 * the list, and no handler here dismisses a dialog.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class FindHotPresenter extends BasePresenter<FindContract.FindHotView> implements FindContract.FindHotPresenter {

    /**
     * All three sources are obtained in the constructor and held for the presenter's life, and
     * each method uses exactly one of them.
     */
    private FindDataSource mFindDataSource;
    private PushDataSource mPushDataSource;
    private UserDataSource mUserDataSource;
    public FindHotPresenter(Context context) {
        mFindDataSource = FindDataSourceRemote.getInstance(context);
        mPushDataSource = PushDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }
    @Override
    public void getHotTopicList(int page, int pageSize) {
        // Topic pages are forwarded whole with no branching on page, so any merging of pages is up
        // to the view.
        mPushDataSource.getHotTopicList(page, pageSize, new BaseLoginCallback<HotTopicListInfo>() {
            @Override
            public void callbackSuccess(HotTopicListInfo data) {
                if(getView()!=null){
                    getView().getHotTopicListSuccess(data);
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
    public void selectedDynamic(final int page, int pageSize) {
        // This uses BaseCallback, so no login-timeout hook is overridden for this feed. page is
        // final so the callback can pick the view method once the reply arrives.
        mFindDataSource.selectedDynamic(page,pageSize, new BaseCallback<SelecteDynamicInfo>() {
            @Override
            public void callbackSuccess(SelecteDynamicInfo data) {
                if(getView()!=null){
                    // Page 1 goes to selectedDynamicSuccess as a fresh list, and page 2 and beyond
                    // go to loadMoreSelectedDynamic. A page of 0 would also be treated as
                    // load-more.
                    if(page==1){
                        getView().selectedDynamicSuccess(data);
                    }else{
                        getView().loadMoreSelectedDynamic(data);
                    }
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }

    @Override
    public void likeDynamic(int dynamicId) {
        // Like and unlike each send the post id and report through their own success hook.
        // Failures show the message, and expired sessions call loginTimeOut.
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
    public void getAdvertByType(Integer type, Integer page, Integer pageSize) {
        // The Integer parameters are passed through boxed, so a null type, page or pageSize
        // reaches the data source as null.
        mUserDataSource.getAdvertByType(type,page, pageSize, new BaseLoginCallback<AdvertInfo>() {
            @Override
            public void callbackSuccess(AdvertInfo data) {
                if(getView()!=null){
                    getView().getAdvertByTypeSuccess(data);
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
        // The id is echoed back with the result so the view can match the Boolean to the post it
        // asked about.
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
    public void incrReadNum(long dynamicId) {
        // No callback is passed, so the view is never told whether the read count was incremented.
        mFindDataSource.incrReadNum(dynamicId);
    }

    @Override
    public void getDynamicDetail(long dynamicId, final int index) {
        // This uses getDynamicDetail rather than the getDynamicDetail2 variant and yields a
        // SelecteDynamicInfo.Rows. index returns with the row so the view can put it back at that
        // position.
        mFindDataSource.getDynamicDetail(dynamicId, new BaseCallback<SelecteDynamicInfo.Rows>() {
            @Override
            public void callbackSuccess(SelecteDynamicInfo.Rows data) {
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
