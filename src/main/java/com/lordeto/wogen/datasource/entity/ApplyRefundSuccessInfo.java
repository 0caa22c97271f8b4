/*
 * Read-only holder of one venueOrderId, null until filled.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class ApplyRefundSuccessInfo implements Serializable {

    private Integer venueOrderId;

    public Integer getVenueOrderId() {
        return venueOrderId;
    }
}
