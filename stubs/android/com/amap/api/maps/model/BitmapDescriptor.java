/*
 * Stand-in for the AMap 3D map SDK's BitmapDescriptor (com.amap.api.maps.model), which no
 * registry serves here: a marker icon. The stand-in map draws nothing, so it is only handed on.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
