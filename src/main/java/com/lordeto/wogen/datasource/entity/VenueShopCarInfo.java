/*
 * Pairs one VenuePeriodStockInfo.today period with a primitive count that defaults to 0. The
 * period is held by reference, so edits made to that object elsewhere show here too.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class VenueShopCarInfo implements Serializable {

    private int count;
    private VenuePeriodStockInfo.today info;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public VenuePeriodStockInfo.today getInfo() {
        return info;
    }

    public void setInfo(VenuePeriodStockInfo.today info) {
        this.info = info;
    }
}
