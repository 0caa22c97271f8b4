/*
 * Mutable id, image URL and title for one venue configuration item. The setters store values
 * without checks, so nulls pass through to the getters.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class VenueConfigInfo implements Serializable {

    private Integer id;
    private String imageUrl;
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
