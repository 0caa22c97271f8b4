/*
 * Serializable bean of text content, a boolean flag and an id. The id can be set but has no getter
 * here. flag starts false, while content and id start null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class ActivityCreatTwoInfo implements Serializable {

    private String content;
    private boolean flag;
    private Integer id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
