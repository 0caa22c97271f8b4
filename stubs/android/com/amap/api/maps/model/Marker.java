/*
 * Stand-in for the AMap 3D map SDK's Marker (com.amap.api.maps.model), which no registry serves
 * here: a marker kept by the stand-in AMap until it is removed. The stand-in map draws nothing,
 * so a new icon is taken and dropped.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Marker {

    private final AMap mMap;
    private final LatLng mPosition;
    private boolean mRemoved;

    public Marker(AMap map, MarkerOptions options) {
        mMap = map;
        mPosition = options.getPosition();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void remove() {
        if (!mRemoved) {
            mRemoved = true;
            mMap.removeMarker(this);
        }
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public boolean isRemoved() {
        return mRemoved;
    }
}
