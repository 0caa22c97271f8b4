/*
 * Wraps one OrderListInfo.Rows and an intergal string as an entry for the com.chad.library
 * multi-item adapter interface.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class OrderListAdapterInfo implements Serializable, MultiItemEntity {

    private OrderListInfo.Rows mRows;

    private String intergal;

    public OrderListInfo.Rows getRows() {
        return mRows;
    }

    public void setRows(OrderListInfo.Rows mRows) {
        this.mRows = mRows;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * itemType is a primitive int, so an entry whose type was never set reports 0 and callers must
     * either treat 0 as a valid type or set it explicitly.
     */
    private int itemType;


    public String getIntergal() {
        return intergal;
    }

    public void setIntergal(String intergal) {
        this.intergal = intergal;
    }


}
