/*
 * Read-only avatar plus Double lat and lng; a null coordinate throws NullPointerException if
 * unboxed.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class DynamicUserVo implements Serializable {

    private String avatar;
    private Double lat;
    private Double lng;

    public String getAvatar() {
        return avatar;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
