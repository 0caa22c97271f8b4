/*
 * Wraps one entry of a multi-type list: an id and name, a list of RaiderListDetailinfo.Rows, and
 * an item type that the multi-item adapter reads through getItemType to choose how to render the
 * entry. Serializing an entry succeeds only if the rows and the list holding them are serializable
 * too.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @function: 领队 多条目
 */
public class RaiderListDetailAllInfo implements Serializable, MultiItemEntity {

    private Integer id;
    private String Name;

    /**
     * Defaults to 0 when setItemType is never called.
     */
    private int itemType;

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    public List<RaiderListDetailinfo.Rows> getRaidItemData() {
        return mRaidItemData;
    }

    public void setRaidItemData(List<RaiderListDetailinfo.Rows> mRaidItemData) {
        this.mRaidItemData = mRaidItemData;
    }

    private List<RaiderListDetailinfo.Rows> mRaidItemData;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
