/*
 * Pairs one AttentionDynamicInfo.Rows with an item type for the com.chad.library multi-item
 * adapter interface, defaulting the type to 1.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AttentionMulTypeInfo implements Serializable, MultiItemEntity {

    private AttentionDynamicInfo.Rows mRows;

    public int getItemType() {
        return itemType;
    }

    private Integer itemType = 1;


    public AttentionDynamicInfo.Rows getRows() {
        return mRows;
    }

    public void setRows(AttentionDynamicInfo.Rows mRows) {
        this.mRows = mRows;
    }

    /**
     * null is accepted here, but getItemType unboxes the Integer, so a null type throws
     * NullPointerException on the next read.
     */
    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }
}
