package com.lordeto.wogen.common.util;

import android.content.Context;

public class PixelUtil {

    /**
     * dp to px, rounded to the nearest pixel: 210 dp at density 2 gives 420.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
