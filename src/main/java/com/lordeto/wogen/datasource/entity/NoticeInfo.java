/*
 * Carries one content string, readable only through its getter.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class NoticeInfo implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }
}
