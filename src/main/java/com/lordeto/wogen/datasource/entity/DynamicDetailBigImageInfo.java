/*
 * Read-only holder of a single image URL string, null until filled.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class DynamicDetailBigImageInfo implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
