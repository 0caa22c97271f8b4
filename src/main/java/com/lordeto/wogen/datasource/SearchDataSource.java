package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultAllInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.entity.SearchResultUserInfo;
import com.lordeto.wogen.datasource.entity.SearchWordInfo;

import java.util.List;

/**
 * Search calls. Every argument is boxed, so any of them can be null. Every method takes the
 * keyword, then lat, then lng, then paging. Each searchItemFor method ends with an extra type
 * argument that searchAll lacks. Callers must follow each signature exactly, since all
 * coordinates are Double and a wrong order still compiles. searchItemForTeam returns
 * RecommendTeamInfo rather than a search-result type.
 */
public interface SearchDataSource {

    /**
     * 热搜榜
     *
     * @param callback
     */
    void getHotKeyword(@NonNull BaseLoginCallback<List<SearchWordInfo>> callback);

    /**
     * 搜索所有
     *
     * @param keyword
     * @param page
     * @param pageSize
     * @param callback
     */
    void searchAll(String keyword,
                   Double lat,
                   Double lng,
                   Integer page,
                   Integer pageSize,
                   @NonNull BaseLoginCallback<SearchResultAllInfo> callback);

    /**
     * 搜索动态
     *
     * @param keyword
     * @param lat
     * @param page
     * @param pageSize
     * @param callback
     */
    void searchItemForDynamic(String keyword,
                              Double lat,
                              Double lng,
                              Integer page,
                              Integer pageSize,
                              Integer type,
                              @NonNull BaseLoginCallback<SearchResultDynamicInfo> callback);

    /**
     * 搜索用户
     *
     * @param keyword
     * @param lat
     * @param page
     * @param pageSize
     * @param callback
     */
    void searchItemForUser(String keyword,
                           Double lat,
                           Double lng,
                           Integer page,
                           Integer pageSize,
                           Integer type,
                           @NonNull BaseLoginCallback<SearchResultUserInfo> callback);

    /**
     * 搜索战队
     *
     * @param keyword
     * @param lat
     * @param page
     * @param pageSize
     * @param callback
     */
    void searchItemForTeam(String keyword,
                           Double lat,
                           Double lng,
                           Integer page,
                           Integer pageSize,
                           Integer type,
                           @NonNull BaseLoginCallback<RecommendTeamInfo> callback);

    /**
     * 搜索活动
     *
     * @param keyword
     * @param lat
     * @param page
     * @param pageSize
     * @param callback
     */
    void searchItemForActivity(String keyword,
                               Double lat,
                               Double lng,
                               Integer page,
                               Integer pageSize,
                               Integer type,
                               @NonNull BaseLoginCallback<SearchResultActivityInfo> callback);

    /**
     * 搜索救援
     *
     * @param keyword
     * @param lat
     * @param page
     * @param pageSize
     * @param callback
     */
    void searchItemForRaider(String keyword,
                             Double lat,
                             Double lng,
                             Integer page,
                             Integer pageSize,
                             Integer type,
                             @NonNull BaseLoginCallback<SearchResultRaiderInfo> callback);

}
