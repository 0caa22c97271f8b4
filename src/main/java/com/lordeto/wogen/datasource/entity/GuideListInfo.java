/*
 * Carries one url string that nothing in this class assigns, so it reads as null until populated.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class GuideListInfo implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
