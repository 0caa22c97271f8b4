/*
 * Holds one content string set through setContent, which stores null as given.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class contentList implements Serializable {

    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
