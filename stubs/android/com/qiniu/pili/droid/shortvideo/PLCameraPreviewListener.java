/*
 * Stand-in for the Qiniu short-video SDK's PLCameraPreviewListener (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: receives the camera preview's raw frames.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLCameraPreviewListener {

    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long timestampNs);
}
