/*
 * Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api.location), which no
 * registry serves here: the location mode the callers choose. The stand-in client reads Android's
 * last known position whatever the mode.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving
    }
}
