/*
 * Wraps one mutable path string that callers set and read back directly.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class MediaFile implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
