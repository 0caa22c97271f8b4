/*
 * Filled through its two setters but has no getters, so its values can be read back only by
 * reflection or serialization.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class RaidersContentArrayInfo implements Serializable {

    private String content;
    private String imageUrls;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }
}
