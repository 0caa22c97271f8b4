/*
 * Read-only version record with a download URL, an Integer type code and a version string. The
 * version is text, so comparing versions needs parsing: string order puts "1.10" before "1.9".
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    private String downloadurl;
    private Integer type;
    private String version;

    public String getDownloadurl() {
        return downloadurl;
    }

    public Integer getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }
}
