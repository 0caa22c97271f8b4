/*
 * Pairs a venue period stock ID with a people count as one serializable value; both are boxed
 * Integers, so either can be null when unset.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class venuePeriod implements Serializable {

    private Integer venuePeriodStockId;
    private Integer peopleNum;

    public Integer getVenuePeriodStockId() {
        return venuePeriodStockId;
    }

    public void setVenuePeriodStockId(Integer venuePeriodStockId) {
        this.venuePeriodStockId = venuePeriodStockId;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }
}
