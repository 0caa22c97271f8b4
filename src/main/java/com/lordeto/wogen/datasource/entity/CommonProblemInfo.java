/*
 * Serializable entry with a title and a description that are only readable. titleId is the one
 * field that can also be set, and all three start null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class CommonProblemInfo implements Serializable {

    private Integer titleId;
    private String description;
    private String title;

    public Integer getTitleId() {
        return titleId;
    }

    public void setTitleId(Integer titleId) {
        this.titleId = titleId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
