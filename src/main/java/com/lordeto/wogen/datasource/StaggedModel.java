/*
 * Read-only contract for an item with a title, two image strings, and integer width and height.
 */
package com.lordeto.wogen.datasource;

public interface StaggedModel {

    String getTitle();
    String getImgUrt();
    String getThumb();
    int getWidth();
    int getHeight();
}
