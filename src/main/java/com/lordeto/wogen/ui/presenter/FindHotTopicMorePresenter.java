/*
 * Loads pages of hot topics for a dedicated list view, forwarding each result only while getView()
 * is non-null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.FindContract;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.remote.FindDataSourceRemote;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;

public class FindHotTopicMorePresenter extends BasePresenter<FindContract.FindHotTopicMoreView> implements FindContract.FindHotTopicMorePresenter{

    private FindDataSource mFindDataSource;
    private PushDataSource mPushDataSource;

    public FindHotTopicMorePresenter(Context context) {
        mFindDataSource = FindDataSourceRemote.getInstance(context);
        mPushDataSource = PushDataSourceRemote.getInstance(context);
    }
    @Override
    public void getHotTopicList(int page, int pageSize) {
        // This is the same request as the hot screen's topic list, but a failure goes to
        // getHotTopicListFail instead of showMsg, giving this view its own failure path. Expired
        // sessions still call loginTimeOut.
        mPushDataSource.getHotTopicList(page, pageSize, new BaseLoginCallback<HotTopicListInfo>() {
            @Override
            public void callbackSuccess(HotTopicListInfo data) {
                if(getView()!=null){
                    // The whole HotTopicListInfo is passed on without checking page, so the view
                    // decides whether it is a first page or an append.
                    getView().getHotTopicListSuccess(data);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if(getView()!=null){
                    getView().getHotTopicListFail(msg);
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
}
