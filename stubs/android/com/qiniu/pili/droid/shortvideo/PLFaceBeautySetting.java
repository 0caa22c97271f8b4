/*
 * Stand-in for the Qiniu short-video SDK's PLFaceBeautySetting (com.qiniu.pili.droid.shortvideo), which no
 * registry serves here: the beauty filter levels; the stand-in recorder films nothing, so they
 * are only taken.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
    }

    public void setBeautyLevel(float beautyLevel) {
    }

    public void setWhiten(float whiten) {
    }

    public void setRedden(float redden) {
    }
}
