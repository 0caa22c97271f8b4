/*
 * Pairs one SelecteDynamicInfo.Rows.AlbumList with an item type for the com.chad.library
 * multi-item adapter interface, defaulting the type to 1.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AttentionPic implements Serializable, MultiItemEntity {

    /**
     * Both fields are public, so direct assignments bypass the setters; either path changes the
     * same stored values.
     */
    public SelecteDynamicInfo.Rows.AlbumList mAlbumList;

    public int getItemType() {
        return itemType;
    }

    public int itemType = 1;


    public SelecteDynamicInfo.Rows.AlbumList getAlbumList() {
        return mAlbumList;
    }

    public void setAlbumList(SelecteDynamicInfo.Rows.AlbumList mAlbumList) {
        this.mAlbumList = mAlbumList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
