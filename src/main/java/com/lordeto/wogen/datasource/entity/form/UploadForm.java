/*
 * Pair of an index and a URL fixed at construction. With no setters both stay as constructed; a
 * null index is accepted, and getIndex then returns null.
 */
package com.lordeto.wogen.datasource.entity.form;

import java.io.Serializable;

public class UploadForm implements Serializable {

    private Integer index;
    private String url;

    public UploadForm(Integer index, String url) {
        this.index = index;
        this.url = url;
    }

    public Integer getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }
}
