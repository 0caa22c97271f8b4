/*
 * Holds a UserDataSource taken from UserDataSourceRemote.getInstance for the topic detail view;
 * this class makes no requests of its own.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

/**
 * @Description: 话题详情
 */
public class TopicDetailPresenter extends BasePresenter<UserContract.TopicDetailView> implements UserContract.TopicDetailPresenter {

    private UserDataSource mUserDataSource;

    public TopicDetailPresenter(Context context){
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }
}
