/*
 * Selectable list entry with an id, a title and a check flag, all with setters. check starts
 * false, while id and title start null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class FeedbackInfo implements Serializable {

    private boolean check;
    private Integer id;
    private String title;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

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
