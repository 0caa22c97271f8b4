/*
 * Stand-in for the AMap 3D map SDK's AMap controller (com.amap.api.maps), which no registry
 * serves here: keeps the markers added (getMarkers(), for tests); nothing is drawn and camera
 * moves change nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final List<Marker> mMarkers = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(mMarkers)) {
            marker.remove();
        }
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /** The markers on the map now (added and not removed). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        mMarkers.remove(marker);
    }
}
