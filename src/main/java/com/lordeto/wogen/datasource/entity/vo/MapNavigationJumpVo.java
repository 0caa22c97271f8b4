/*
 * Pair of a place's title and address with its coordinates. It is set once through the constructor
 * and read through getters, since there are no setters.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class MapNavigationJumpVo implements Serializable {

    private String address;
    private Double latitude;
    private Double longitude;
    private String title;

    /**
     * Order is title, longitude, latitude, address. Both coordinates are Double, so passing
     * latitude first compiles but swaps them, e.g. (t, 39.9, 116.4, a) stores longitude 39.9.
     */
    public MapNavigationJumpVo(String title, Double longitude, Double latitude, String address) {
        this.title = title;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }
}
