/*
 * Declares the search screens' contracts: a hot-keyword screen, an empty SearchResult pair, a
 * combined all-results tab and one tab each for users, teams, dynamics, raiders, activities and
 * venues. Each tab presenter takes keyword, Double lat and lng, and Integer page, pageSize and
 * type. Each tab view gets a first-result callback plus a loadMore callback of the same type,
 * while SearchResultAllView has no loadMore. The all and dynamic tabs repeat the like, collection
 * and attention actions, and the all and team tabs repeat judgeUserTeam, so those copies must be
 * kept in step.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultAllInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.entity.SearchResultUserInfo;
import com.lordeto.wogen.datasource.entity.SearchWordInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;

import java.util.List;

public interface SearchContract {
    /**
     * Answers the argument-free getHotKeyword with a List of SearchWordInfo.
     */
    interface SearchView extends RequireLoginView {
        void getHotKeywordSuccess(List<SearchWordInfo> searchWordInfoList);
    }

    interface SearchPresenter {
        void getHotKeyword();
    }


    /**
     * Neither SearchResultPresenter nor SearchResultView declares a method.
     */
    interface SearchResultPresenter {

    }

    interface SearchResultView extends RequireLoginView {

    }


    /**
     * attentionUserDynamicSuccess and attentionUserSuccess carry the same type, as do
     * cancelAttentionDynamicSuccess and cancelAttentionSuccess, so only the method that fires
     * tells them apart. The presenter has just one attentionUser and one cancelAttention to drive
     * all four.
     */
    interface SearchResultAllView extends RequireLoginView {
        void searchAllSuccess(SearchResultAllInfo searchResultAllInfo);

        void attentionUserDynamicSuccess(AttentionListOperateBackInfo attentionUserInfo);

        void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void cancelLikeDynamicSuccess(String message);

        void collectionDynamicSuccess(String message);

        void cancelCollectionDynamicSuccess(String message);

        void likeDynamicSuccess(String message);

        void cancelAttentionDynamicSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        /**
         * Returns dynamicId beside isExist, so a reply can be matched to its existDynamic call;
         * both are boxed and may be null.
         */
        void existDynamicSuccess(Boolean isExist, Long dynamicId);

        void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);
    }

    interface SearchResultAllPresenter {
        /**
         * The boxed Double and Integer parameters admit null, unlike the int ids of the calls
         * below. Unlike the per-tab searches, this search takes no type.
         */
        void searchAll(String keyword, Double lat, Double lng, Integer page, Integer pageSize);

        /**
         * Takes a type argument here, while the user and dynamic presenters' attentionUser take
         * only userId. Implementations of the two cannot be swapped without changing callers.
         */
        void attentionUser(int userId, int type);

        /**
         * Dynamic ids are int in these calls but Long in existDynamic, so a Long id must be
         * narrowed before use, and values above Integer.MAX_VALUE would not fit.
         */
        void cancelLikeDynamic(int dynamicId);

        void collectionDynamic(int dynamicId);

        void cancelCollectionDynamic(int dynamicId);

        void likeDynamic(int dynamicId);

        void cancelAttention(int userId, int type);

        void existDynamic(Long dynamicId);

        /**
         * teamId is a boxed Integer, unlike the int ids above; the answer arrives as
         * JudgeJoinTeamInfo in judgeUserTeamSuccess.
         */
        void judgeUserTeam(Integer teamId);
    }


    /**
     * Follow and unfollow replies share the AttentionListOperateBackInfo type, and paged results
     * use SearchResultUserInfo in both list callbacks.
     */
    interface SearchResultUserView extends RequireLoginView {
        void searchItemForUserSuccess(SearchResultUserInfo searchResultUserInfo);

        void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void cancelAttentionSuccess(AttentionListOperateBackInfo cancelAttentionBackInfo);

        void loadMoreSearchItemForUser(SearchResultUserInfo searchResultUserInfo);
    }

    interface SearchResultUserPresenter {
        /**
         * The paging pair is named page and pageSize here, as in OrderContract.
         */
        void searchItemForUser(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type);

        void attentionUser(int userId);

        /**
         * Mirrors attentionUser with a single userId, with no type argument.
         */
        void cancelAttention(int userId);
    }


    /**
     * Team results arrive as RecommendTeamInfo rather than a SearchResult type, in both the
     * first-page and load-more callbacks.
     */
    interface SearchResultTeamView extends RequireLoginView {
        void searchItemForTeamSuccess(RecommendTeamInfo recommendTeamInfo);

        void loadMoreSearchItemForTeam(RecommendTeamInfo recommendTeamInfo);

        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);
    }

    interface SearchResultTeamPresenter {
        void searchItemForTeam(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type);

        void judgeUserTeam(Integer teamId);
    }


    /**
     * Has the same action callbacks as SearchResultAllView, minus attentionUserDynamicSuccess,
     * cancelAttentionDynamicSuccess and judgeUserTeamSuccess, plus loadMoreSearchItemForDynamic.
     */
    interface SearchResultDynamicView extends RequireLoginView {
        void searchItemForDynamicSuccess(SearchResultDynamicInfo searchResultDynamicInfo);

        void attentionUserSuccess(AttentionListOperateBackInfo attentionUserInfo);

        void cancelLikeDynamicSuccess(String message);

        void collectionDynamicSuccess(String message);

        void cancelCollectionDynamicSuccess(String message);

        void likeDynamicSuccess(String message);

        void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void loadMoreSearchItemForDynamic(SearchResultDynamicInfo searchResultDynamicInfo);

        void existDynamicSuccess(Boolean isExist, Long dynamicId);
    }

    interface SearchResultDynamicPresenter {
        /**
         * Shares its six-parameter order with the other tab searches. The caller supplies type,
         * and this interface defines no values for it.
         */
        void searchItemForDynamic(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type);

        void attentionUser(int userId);

        void cancelLikeDynamic(int dynamicId);

        void collectionDynamic(int dynamicId);

        void cancelCollectionDynamic(int dynamicId);

        void likeDynamic(int dynamicId);

        void cancelAttention(int userId);

        void existDynamic(Long dynamicId);
    }


    /**
     * The raider, activity and venue tabs only search and page; they declare no follow, like or
     * team actions.
     */
    interface SearchResultRaiderView extends RequireLoginView {
        void searchItemForRaiderSuccess(SearchResultRaiderInfo searchResultRaiderInfo);

        void loadMoreSearchItemForRaider(SearchResultRaiderInfo searchResultRaiderInfo);
    }

    interface SearchResultRaiderPresenter {
        void searchItemForRaider(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type);
    }


    interface SearchResultActivityView extends RequireLoginView {
        void searchItemForActivitySuccess(SearchResultActivityInfo searchResultActivityInfo);

        void loadMoreSearchItemForActivity(SearchResultActivityInfo searchResultActivityInfo);
    }

    interface SearchResultActivityPresenter {
        void searchItemForActivity(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type);
    }


    /**
     * Venue results use VenueListInfo rather than a SearchResult type.
     */
    interface SearchResultVenueView extends RequireLoginView {
        void searchItemForVenueSuccess(VenueListInfo venueListInfo);

        void loadMoreSearchItemForVenue(VenueListInfo venueListInfo);
    }

    interface SearchResultVenuePresenter {
        void searchItemForVenue(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type);
    }

}
