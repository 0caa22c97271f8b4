/*
 * Stand-in for the Qiniu short-video SDK's PLAudioEncodeSetting (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the audio encoder settings; the stand-in recorder encodes nothing, so
 * they are only taken.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {

    public void setHWCodecEnabled(boolean enabled) {
    }

    public void setChannels(int channels) {
    }
}
