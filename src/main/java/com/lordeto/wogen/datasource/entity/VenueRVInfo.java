/*
 * Backs one row of a multi-type venue list. getItemType tells the adapter which kind of row this
 * is. The row carries three lists (period stock, comment rows and config entries) plus a comment
 * count. The lists are set independently and any unset one stays null, so code reading a row must
 * check the list it uses.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class VenueRVInfo implements MultiItemEntity, Serializable {

    private Integer id;
    private int itemType;
    private List<VenuePeriodStockInfo> mVenuePeriodStockInfos;
    private List<VenueConmentInfo.Rows> mVenueConmentInfos;
    private List<VenueConfigInfo> mVenueConfigInfos;
    /**
     * 评论总数
     */
    private Integer VenueCommentSize = 0;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<VenuePeriodStockInfo> getVenuePeriodStockInfos() {
        return mVenuePeriodStockInfos;
    }

    public void setVenuePeriodStockInfos(List<VenuePeriodStockInfo> venuePeriodStockInfos) {
        mVenuePeriodStockInfos = venuePeriodStockInfos;
    }

    public List<VenueConmentInfo.Rows> getVenueConmentInfos() {
        return mVenueConmentInfos;
    }

    public void setVenueConmentInfos(List<VenueConmentInfo.Rows> venueConmentInfos) {
        mVenueConmentInfos = venueConmentInfos;
    }

    public List<VenueConfigInfo> getVenueConfigInfos() {
        return mVenueConfigInfos;
    }

    public void setVenueConfigInfos(List<VenueConfigInfo> venueConfigInfos) {
        mVenueConfigInfos = venueConfigInfos;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Integer getVenueCommentSize() {
        return VenueCommentSize;
    }

    public void setVenueCommentSize(Integer venueCommentSize) {
        VenueCommentSize = venueCommentSize;
    }
}
