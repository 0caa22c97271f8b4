/*
 * Runs the team search-results screen and the check of the user's relation to a team. The
 * constructor fetches a search data source and a war-zone data source from the Context.
 * searchItemForTeam sends page 1 to the view's first-page method and later pages to its load-more
 * method. judgeUserTeam passes the team check result straight through. Each callback first checks
 * getView() for null, reports failures through showMsg and login timeouts through loginTimeOut.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.SearchContract;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.remote.SearchDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

/**
 * description: 战队搜索结果 P层
 */

public class SearchResultTeamPresenter extends BasePresenter<SearchContract.SearchResultTeamView> implements SearchContract.SearchResultTeamPresenter {

    /**
     * Both sources are set once in the constructor; search uses the first and team checks use the
     * second.
     */
    private SearchDataSource mSearchDataSource;
    private WarZoneDataSource mWarZoneDataSource;


    public SearchResultTeamPresenter(Context context) {
        this.mSearchDataSource = SearchDataSourceRemote.getInstance(context);
        this.mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
    }

    /**
     * Page 1 goes to searchItemForTeamSuccess and later pages go to loadMoreSearchItemForTeam. So
     * the first page must be numbered 1. type is forwarded unchanged.
     */
    @Override
    public void searchItemForTeam(String keyword, Double lat, Double lng, final Integer page, Integer pageSize, Integer type) {
        // The reply is typed as RecommendTeamInfo. Example: page 1 calls searchItemForTeamSuccess
        // and page 4 calls loadMoreSearchItemForTeam. page must be non-null for the page == 1
        // test.
        mSearchDataSource.searchItemForTeam(keyword, lat, lng, page, pageSize, type, new BaseLoginCallback<RecommendTeamInfo>() {
            @Override
            public void callbackSuccess(RecommendTeamInfo data) {
                if (getView() != null){
                    if(page == 1) getView().searchItemForTeamSuccess(data);
                    else getView().loadMoreSearchItemForTeam(data);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) getView().showMsg(message);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

    @Override
    public void judgeUserTeam(Integer teamId) {
        // teamId is forwarded unchanged, and the JudgeJoinTeamInfo reply goes to
        // judgeUserTeamSuccess whenever a view is attached.
        mWarZoneDataSource.judgeUserTeam(teamId, new BaseLoginCallback<JudgeJoinTeamInfo>() {
            @Override
            public void callbackSuccess(JudgeJoinTeamInfo info) {
                if (getView() != null) getView().judgeUserTeamSuccess(info);
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) getView().showMsg(msg);
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) getView().loginTimeOut();
            }
        });
    }

}
