/*
 * Stand-in for the Qiniu short-video SDK's PLMicrophoneSetting (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the microphone settings; the stand-in recorder records no sound, so
 * they are only taken.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {

    public void setChannelConfig(int channelConfig) {
    }

    public void setAECEnabled(boolean enabled) {
    }
}
