/*
 * Stand-in for the AMap 3D map SDK's MarkerOptions (com.amap.api.maps.model), which no registry
 * serves here: the marker to add. The stand-in map draws nothing, so only the position is kept;
 * icon and visibility are taken and dropped.
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng mPosition;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
