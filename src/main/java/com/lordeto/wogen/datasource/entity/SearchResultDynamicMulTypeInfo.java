/*
 * Wraps a single SearchResultDynamicInfo.Rows with a multi-item type that starts at 1, so one row
 * can sit in a list that mixes several view types.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SearchResultDynamicMulTypeInfo implements Serializable, MultiItemEntity {

    private Integer itemType = 1;

    /**
     * The Integer field is unboxed here, so after setItemType(null) this call throws a
     * NullPointerException.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    private SearchResultDynamicInfo.Rows mRows;

    public SearchResultDynamicInfo.Rows getRows() {
        return mRows;
    }

    public void setRows(SearchResultDynamicInfo.Rows rows) {
        mRows = rows;
    }


    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }
}
