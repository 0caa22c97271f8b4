/*
 * Stand-in for the Qiniu short-video SDK's PLVideoFilterListener (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the hook for filtering the camera preview's frames.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoFilterListener {

    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroy();

    int onDrawFrame(int texId, int width, int height, long timestampNs, float[] transformMatrix);
}
