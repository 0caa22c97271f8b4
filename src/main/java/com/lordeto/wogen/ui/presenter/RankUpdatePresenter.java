/*
 * Requests user level data from the remote user data source for the rank update view. There are
 * two independent calls, one for upgrade user levels and one for the level configuration. Each
 * call forwards its list to its own view method. Both share the same handling for failure (a
 * message) and login timeout, and every callback checks that a view is attached and drops the
 * result otherwise.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;

import java.util.List;

public class RankUpdatePresenter extends BasePresenter<UserContract.RankUpdateView> implements UserContract.RankUpdatePresenter {
    private UserDataSource mUserDataSource;

    public RankUpdatePresenter(Context context) {
        this.mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getUpgradeUserLevel() {
        // The call returns at once and the result arrives later through the callback, by which
        // time the view may be gone, hence the null checks.
        mUserDataSource.getUpgradeUserLevel(new ApiRequireLoginCallBack<List<UserLevelVo>>() {

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(List<UserLevelVo> userLevelVos) {
                if (getView() != null) {
                    getView().getUpgradeUserLevelSuccess(userLevelVos);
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

    @Override
    public void getUserLevelConfig() {
        // This call is independent of getUpgradeUserLevel; the two may run in either order, and
        // their results reach the view separately.
        mUserDataSource.getUserLevelConfig(new ApiRequireLoginCallBack<List<UserLevelVo>>() {

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }


            @Override
            public void onSuccess(List<UserLevelVo> userLevelVos) {
                if (getView() != null) {
                    getView().getUserLevelConfigSuccess(userLevelVos);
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
}
