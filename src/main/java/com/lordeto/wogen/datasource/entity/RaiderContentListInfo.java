/*
 * Holds content text and an imageUrls value typed as a single String, not a list; both have
 * getters only.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class RaiderContentListInfo implements Serializable {

    private String content;
    private String imageUrls;

    public String getContent() {
        return content;
    }

    public String getImageUrls() {
        return imageUrls;
    }
}
