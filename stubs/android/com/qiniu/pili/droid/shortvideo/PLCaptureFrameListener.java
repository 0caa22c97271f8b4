/*
 * Stand-in for the Qiniu short-video SDK's PLCaptureFrameListener (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: receives a captured preview frame, or null when none was captured.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {

    void onFrameCaptured(PLVideoFrame frame);
}
