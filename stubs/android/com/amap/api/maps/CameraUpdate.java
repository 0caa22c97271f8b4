/*
 * Stand-in for the AMap 3D map SDK's CameraUpdate (com.amap.api.maps), which no registry serves
 * here: a camera move. The stand-in map draws nothing, so moves change nothing.
 */
package com.amap.api.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
