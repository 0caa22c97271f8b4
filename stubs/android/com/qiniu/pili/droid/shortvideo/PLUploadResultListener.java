/*
 * Stand-in for the Qiniu short-video SDK's PLUploadResultListener
 * (com.qiniu.pili.droid.shortvideo), which no registry serves here: the outcome of an upload; on
 * success the response holds the stored file's "key".
 */
package com.qiniu.pili.droid.shortvideo;

import org.json.JSONObject;

public interface PLUploadResultListener {

    void onUploadVideoSuccess(JSONObject response);

    void onUploadVideoFailed(int statusCode, String error);
}
