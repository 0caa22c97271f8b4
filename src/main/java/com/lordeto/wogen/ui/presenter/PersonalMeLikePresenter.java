/*
 * Fetches a paged list of praise records for a personal me-like view through the remote user data
 * source, using the same request and routing as the likes-me presenter; only the bound view
 * contract differs. Success is split by page number, failures go to showMsg and login timeouts go
 * to loginTimeOut. Each is skipped when getView() is null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.PersonalLikeInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class PersonalMeLikePresenter extends BasePresenter<UserContract.PersonalMeLikeView> implements UserContract.PersonalMeLikePresenter {

    private UserDataSource mUserDataSource;

    public PersonalMeLikePresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    /**
     * isLike comes first here. page 1 replaces the list and any other value appends to it, so the
     * first page must be requested with page exactly 1.
     */
    @Override
    public void getUserPraiseLogList(int isLike,int page,int pageSize) {
        // isLike is forwarded unchanged; the data source, not this presenter, decides which
        // records it selects.
        mUserDataSource.getUserPraiseLogList(isLike, page, pageSize, new BaseLoginCallback<PersonalLikeInfo>() {
            @Override
            public void callbackSuccess(PersonalLikeInfo result) {
                if(getView() != null){
                    if(page == 1) {
                        getView().getUserPraiseLogListSuccess(result);
                    }else{
                        getView().loadMoreGetUserPraiseLogList(result);
                    }
                }
            }

            @Override
            public void callbackFail(String error) {
                // A failure calls neither list method, so only the error text reaches the view.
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
