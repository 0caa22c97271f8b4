package com.lordeto.wogen.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App 工具类
 */
public class AppUtils {

    /**
     * Whether an app with the given package name is installed on the device.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
