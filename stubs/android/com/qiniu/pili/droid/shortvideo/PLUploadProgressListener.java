/*
 * Stand-in for the Qiniu short-video SDK's PLUploadProgressListener
 * (com.qiniu.pili.droid.shortvideo), which no registry serves here: upload progress of a file
 * key, 0 to 1.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {

    void onUploadProgress(String key, double percent);
}
