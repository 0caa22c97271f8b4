/*
 * Loads the paged list of system notices, checks the user's relation to a team, and fetches a
 * user's medal list. Each of these uses its own remote data source, obtained in the constructor.
 * Every method starts one asynchronous request and returns at once, and results reach the
 * MessageSystemSystemView through the callback, guarded by a null check on getView(). The message
 * list splits its success by page number, so the first page and later pages reach the view through
 * different methods. The medal call uses ApiRequireLoginCallBack, whose success and failure
 * methods are onSuccess and onFail.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.MessageContract;
import com.lordeto.wogen.datasource.MessageDataSource;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemSystemMessageInfo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;
import com.lordeto.wogen.datasource.remote.MessageDataSourceRemote;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.util.ArrayList;

public class MessageSystemSystemPresenter extends BasePresenter<MessageContract.MessageSystemSystemView> implements MessageContract.MessageSystemSystemPresenter {
    /**
     * Three data sources are held because the methods reach three areas: messages, war zones and
     * users. None of the fields is reassigned after the constructor.
     */
    private MessageDataSource mMessageDataSource;
    private WarZoneDataSource mWarZoneDataSource;
    private UserDataSource mUserDataSource;

    public MessageSystemSystemPresenter(Context context) {
        mMessageDataSource= MessageDataSourceRemote.getInstance(context);
        mWarZoneDataSource= WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource=UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getMessageBySystem(int page, int pageSize) {
        mMessageDataSource.getMessageBySystem(page, pageSize, new BaseLoginCallback<SystemSystemMessageInfo>() {
            @Override
            public void callbackSuccess(SystemSystemMessageInfo systemSystemMessageInfo) {
                if (getView()!=null){
                    // page is compared with 1, so page 1 goes to getMessageBySystemSuccess and any
                    // other value, 0 or negative included, goes to loadMoregetMessageBySystem. For
                    // example, page=3 with pageSize=20 lands in the load-more path.
                    if (page==1){
                        getView().getMessageBySystemSuccess(systemSystemMessageInfo);
                    }else {
                        getView().loadMoregetMessageBySystem(systemSystemMessageInfo);
                    }
                }
            }

            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().showMsg(failMsg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void judgeUserTeam(final int teamId) {
        // teamId is forwarded as given with no check here, and the JudgeJoinTeamInfo reply reaches
        // judgeUserTeamSuccess unchanged.
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo) {
                if (getView()!=null){
                    getView().judgeUserTeamSuccess(judgeJoinTeamInfo);
                }
            }

            @Override
            public void callbackFail(String failMsg) {
                if (getView()!=null){
                    getView().showMsg(failMsg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getMedalListById(Long userId) {
        // This request uses ApiRequireLoginCallBack instead of BaseLoginCallback, yet it maps to
        // the same three view outcomes: the MedalBean list on success, the message through showMsg
        // on failure, and loginTimeOut. userId is a boxed Long and is passed on as is.
        mUserDataSource.getMedalListById(userId, new ApiRequireLoginCallBack<ArrayList<UserMedalVo.MedalInfoBean.MedalBean>>() {
            @Override
            public void onLoginTimeOut() {
                if (getView()!=null){
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(ArrayList<UserMedalVo.MedalInfoBean.MedalBean> medalBeen) {
                if (getView()!=null){
                    getView().getMedalListByIdSuccess(medalBeen);
                }
            }

            @Override
            public void onFail(String msg) {
                if (getView()!=null){
                    getView().showMsg(msg);
                }
            }
        });
    }
}
