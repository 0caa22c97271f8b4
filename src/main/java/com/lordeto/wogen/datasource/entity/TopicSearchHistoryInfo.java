/*
 * Mutable pair of a nullable Integer id and a title for one topic search history entry. The
 * setters store values without any check, so null or duplicate entries are kept as given.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class TopicSearchHistoryInfo implements Serializable {

    private Integer id;
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
