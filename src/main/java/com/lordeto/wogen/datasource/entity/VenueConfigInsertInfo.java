/*
 * Pairs one VenueConfigInfo with two independent boolean flags, both false on construction.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class VenueConfigInsertInfo implements Serializable {

    private boolean checkFlag = false;
    /**
     * checkFlageTemp is a separate flag from checkFlag; setting one never changes the other, so
     * code that needs them in step must set both.
     */
    private boolean checkFlageTemp = false;
    private VenueConfigInfo mVenueConfigInfo;

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public VenueConfigInfo getVenueConfigInfo() {
        return mVenueConfigInfo;
    }

    public void setVenueConfigInfo(VenueConfigInfo venueConfigInfo) {
        mVenueConfigInfo = venueConfigInfo;
    }

    public boolean isCheckFlageTemp() {
        return checkFlageTemp;
    }

    public void setCheckFlageTemp(boolean checkFlageTemp) {
        this.checkFlageTemp = checkFlageTemp;
    }
}
