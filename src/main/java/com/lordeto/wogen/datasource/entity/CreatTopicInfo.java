/*
 * Read-only pair of a topic id and title, both null until filled.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class CreatTopicInfo implements Serializable {

    private Integer id;
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
