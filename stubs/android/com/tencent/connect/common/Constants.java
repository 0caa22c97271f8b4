/*
 * Stand-in for the QQ SDK's Constants (com.tencent.connect.common), which no registry serves
 * here: the request and result codes of QQ screens, the same numbers the app's other share code
 * compares literally (10100, 10103, 10104, 11103).
 */
package com.tencent.connect.common;

public final class Constants {

    public static final int REQUEST_API = 10100;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int REQUEST_OLD_SHARE = 11103;

    private Constants() {
    }
}
