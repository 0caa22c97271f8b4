/*
 * Carries a list of local File objects in one serializable object. Serialization also needs the
 * list implementation itself to be serializable.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ShowBigImageForFileInfo implements Serializable {

    private List<File> bigImageFile;

    public List<File> getBigImageFile() {
        return bigImageFile;
    }

    public void setBigImageFile(List<File> bigImageFile) {
        this.bigImageFile = bigImageFile;
    }

}
