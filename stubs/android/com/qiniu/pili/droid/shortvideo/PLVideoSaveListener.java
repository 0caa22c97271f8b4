/*
 * Stand-in for the Qiniu short-video SDK's PLVideoSaveListener (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the outcome of writing a video file (recorder concat, transcoder).
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onSaveVideoSuccess(String filePath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
