/*
 * Stand-in for the Qiniu short-video SDK's PLVideoEncodeSetting (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the video encoder settings; the stand-in recorder encodes nothing, so
 * they are only taken.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {

    public enum VIDEO_ENCODING_SIZE_LEVEL {
        VIDEO_ENCODING_SIZE_LEVEL_720P_2,
        VIDEO_ENCODING_SIZE_LEVEL_720P_3
    }

    public enum BitrateMode {
        BITRATE_PRIORITY
    }

    public PLVideoEncodeSetting(Context context) {
    }

    public void setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
    }

    public void setEncodingBitrate(int bitrate) {
    }

    public void setHWCodecEnabled(boolean enabled) {
    }

    public void setConstFrameRateEnabled(boolean enabled) {
    }

    public void setEncodingBitrateMode(BitrateMode mode) {
    }

    public void setEncodingFps(int fps) {
    }
}
