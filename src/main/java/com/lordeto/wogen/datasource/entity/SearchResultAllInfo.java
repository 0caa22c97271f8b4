/*
 * Groups one search result into six separate lists, each typed by the Rows class of its own
 * entity: activity, dynamic, venue, raiders, team and user. One object can then feed a multi-type
 * list. Each list is set on its own and stays null if its setter is never called. getItemType
 * hands the adapter the current type, which starts at 1 instead of the int default of 0.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @function: 搜索结果 全集合
 */
public class SearchResultAllInfo implements Serializable, MultiItemEntity {

    //聚合的营地
    private List<SearchResultActivityInfo.Rows> activity;
    //穷游
    private List<SearchResultDynamicInfo.Rows> dynamic;
    //场馆
    private List<VenueListInfo.Rows> venue;

    //领队
    private List<SearchResultRaiderInfo.Rows> raiders;
    //俱乐部
    private List<RecommendTeamInfo.Rows> team;
    //用户
    private List<SearchResultUserInfo.Rows> user;



    //类型从一开始
    private int itemType = 1;

    public List<SearchResultActivityInfo.Rows> getActivity() {
        return activity;
    }

    public void setActivity(List<SearchResultActivityInfo.Rows> activity) {
        this.activity = activity;
    }

    public List<SearchResultDynamicInfo.Rows> getDynamic() {
        return dynamic;
    }

    public void setDynamic(List<SearchResultDynamicInfo.Rows> dynamic) {
        this.dynamic = dynamic;
    }

    public List<VenueListInfo.Rows> getVenue() {
        return venue;
    }

    public void setVenue(List<VenueListInfo.Rows> venue) {
        this.venue = venue;
    }

    public List<SearchResultRaiderInfo.Rows> getRaiders() {
        return raiders;
    }

    public void setRaiders(List<SearchResultRaiderInfo.Rows> raiders) {
        this.raiders = raiders;
    }

    public List<RecommendTeamInfo.Rows> getTeam() {
        return team;
    }

    public void setTeam(List<RecommendTeamInfo.Rows> team) {
        this.team = team;
    }

    public List<SearchResultUserInfo.Rows> getUser() {
        return user;
    }

    public void setUser(List<SearchResultUserInfo.Rows> user) {
        this.user = user;
    }

    /**
     * Returns the field exactly as stored, so a caller that never calls setItemType gets 1.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
