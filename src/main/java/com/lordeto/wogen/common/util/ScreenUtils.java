/*
 * Both public getters read one field from a DisplayMetrics that getRealMetrics builds fresh on
 * each call; nothing is cached.
 */
package com.lordeto.wogen.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The screen's full size in pixels, system bars included.
 */
public class ScreenUtils {

    public static int getScreenWidthReal(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    public static int getScreenHeightReal(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics counts the status and navigation bars, unlike getMetrics, which leaves
        // out the area they take.
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
