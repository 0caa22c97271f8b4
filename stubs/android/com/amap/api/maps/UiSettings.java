/*
 * Stand-in for the AMap 3D map SDK's UiSettings (com.amap.api.maps), which no registry serves
 * here: the map's control settings; the stand-in map has no controls, so they are only taken.
 */
package com.amap.api.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setZoomPosition(int position) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }
}
