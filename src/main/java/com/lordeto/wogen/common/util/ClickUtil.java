package com.lordeto.wogen.common.util;

/**
 * Guards against double taps.
 */
public class ClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * Returns true when the tap may go ahead, that is when at least 500 ms have passed since the
     * last tap that was let through; a quicker tap returns false and is not remembered.
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
