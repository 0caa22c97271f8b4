/*
 * Stand-in for the Qiniu short-video SDK's PLUploadSetting (com.qiniu.pili.droid.shortvideo),
 * which no registry serves here: the uploader's settings; the callers use the defaults.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
