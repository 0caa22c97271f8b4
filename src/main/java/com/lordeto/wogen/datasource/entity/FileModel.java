/*
 * Pairs a File with a suffix string, both given once to the constructor. Only getters follow, so
 * the class offers no way to change either field afterwards.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.File;
import java.io.Serializable;

public class FileModel implements Serializable {

    private File file;
    private String suffix;

    public FileModel(File file, String suffix) {
        this.file = file;
        this.suffix = suffix;
    }

    public File getFile() {
        return file;
    }

    public String getSuffix() {
        return suffix;
    }
}
