/*
 * Describes one entry of a multi-item image list, typed ITEM_TYPE_PICTURE (1) or
 * ITEM_TYPE_UPLOAD_PICTURE (2), with an optional url.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FlexImageModel implements MultiItemEntity {

    public final static int ITEM_TYPE_PICTURE = 1;
    public final static int ITEM_TYPE_UPLOAD_PICTURE = 2;

    private String url;
    private Integer itemType;

    /**
     * This constructor leaves itemType null, so setItemType must run before getItemType, which
     * unboxes the value and otherwise throws NullPointerException.
     */
    public FlexImageModel() {
    }

    public FlexImageModel(String url, Integer itemType) {
        this.url = url;
        this.itemType = itemType;
    }

    public FlexImageModel(Integer itemType) {
        this.itemType = itemType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
