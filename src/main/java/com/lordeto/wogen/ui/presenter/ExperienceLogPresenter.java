/*
 * Loads a paged experience log and the current user's info for an ExperienceLogView. Each call
 * goes to the user data source, and the reply is forwarded to the view only while getView() is
 * non-null.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.ExperienceLogVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

public class ExperienceLogPresenter extends BasePresenter<UserContract.ExperienceLogView> implements UserContract.ExperienceLogPresenter {

    private UserDataSource mUserDataSource;

    public ExperienceLogPresenter(Context context) {
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }
    @Override
    public void getExperienceLogList(int page, int pageSize) {
        // ApiRequireLoginCallBack uses onSuccess, onFail and onLoginTimeOut instead of the
        // callbackSuccess and callbackFail names. page and pageSize pass through untouched, and
        // the whole PageModel is forwarded, so merging pages is left to the view.
        mUserDataSource.getExperienceLogList(page, pageSize, new ApiRequireLoginCallBack<PageModel<ExperienceLogVo>>() {
            @Override
            public void onLoginTimeOut() {
                if(getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(PageModel<ExperienceLogVo> experienceLogVoPageModel) {
                if(getView()!=null){
                    getView().getExperienceLogListSuccess(experienceLogVoPageModel);
                }
            }

            @Override
            public void onFail(String msg) {
                // A list failure goes to its own getExperienceLogListFail hook rather than
                // showMsg, unlike the failure in getUserInfo below.
                if(getView()!=null){
                    getView().getExperienceLogListFail(msg);
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        // No login-timeout hook is overridden here, so an expired session is not routed to
        // loginTimeOut from this request.
        mUserDataSource.getUserInfo(new BaseCallback<UserInfo>() {
            @Override
            public void callbackSuccess(UserInfo data) {
                if(getView()!=null){
                    getView().getUserInfoSuccess(data);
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
}
