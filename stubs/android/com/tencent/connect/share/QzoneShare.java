/*
 * Stand-in for the QQ SDK's QzoneShare (com.tencent.connect.share), which no registry serves
 * here: the Bundle keys of a Qzone share, the same ones the app's other share code writes
 * literally ("req_type", "title", "imageUrl", ...).
 */
package com.tencent.connect.share;

public final class QzoneShare {

    public static final String SHARE_TO_QZONE_KEY_TYPE = "req_type";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";

    private QzoneShare() {
    }
}
