/*
 * Wraps one File in a serializable object; getFile returns null until setFile stores a reference.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.File;
import java.io.Serializable;

/**
 * @function:  单File 大图浏览跳转传输类
 */
public class ShowBigImageForFileSingleInfo implements Serializable {
    private File mFile;

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }
}
