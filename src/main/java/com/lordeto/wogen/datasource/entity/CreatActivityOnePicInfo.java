/*
 * Serializable picture slot holding a local File, an id and a URL string, all settable and null
 * until set. java.io.File is Serializable, so the whole object serializes together with its file
 * path.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.File;
import java.io.Serializable;

public class CreatActivityOnePicInfo implements Serializable {

    private File file;
    private Integer id;
    private String url;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
