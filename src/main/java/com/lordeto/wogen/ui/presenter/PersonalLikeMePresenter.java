/*
 * Fetches a paged list of praise records for a personal likes-me view through the remote user data
 * source, passing isLike, page and pageSize on unchanged. The callback sends page 1 results to a
 * first-page method and all other pages to a load-more method. Failures go to showMsg and login
 * timeouts go to loginTimeOut, and nothing is delivered while getView() is null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.PersonalLikeInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class PersonalLikeMePresenter extends BasePresenter<UserContract.PersonalLikeMeView> implements UserContract.PersonalLikeMePresenter {

    private UserDataSource mUserDataSource;

    public PersonalLikeMePresenter(Context context){
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * The argument order is isLike, page, pageSize, which differs from getUserFanLogList, where isFan
     * comes last.
     */
    @Override
    public void getUserPraiseLogList(int isLike,int page,int pageSize) {
        // For example, page 1 calls getUserPraiseLogListSuccess and page 2 calls
        // loadMoreGetUserPraiseLogList, each with the PersonalLikeInfo from that request.
        mUserDataSource.getUserPraiseLogList(isLike, page, pageSize, new BaseLoginCallback<PersonalLikeInfo>() {
            @Override
            public void callbackSuccess(PersonalLikeInfo result) {
                if(getView() != null){
                    // Only page 1 replaces the list; every other page number appends to it.
                    if(page == 1) {
                        getView().getUserPraiseLogListSuccess(result);
                    }else{
                        getView().loadMoreGetUserPraiseLogList(result);
                    }
                }
            }

            @Override
            public void callbackFail(String error) {
                // A failed page leaves both list methods uncalled.
                if(getView() != null){
                    getView().showMsg(error);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if(getView() != null){
                    getView().loginTimeOut();
                }
            }
        });
    }
}
