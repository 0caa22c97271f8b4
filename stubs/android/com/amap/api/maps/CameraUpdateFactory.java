/*
 * Stand-in for the AMap 3D map SDK's CameraUpdateFactory (com.amap.api.maps), which no registry
 * serves here: makes the camera moves the app asks for (which the stand-in map ignores).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate();
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate();
    }

    private CameraUpdateFactory() {
    }
}
