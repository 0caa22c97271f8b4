/*
 * Stand-in for PictureSelector's PictureFileUtils (com.luck.picture.lib.tools), which no registry
 * serves here. deleteCacheDirFile empties the picker's own cache folder (CACHE_DIR_NAME under the
 * app's cache dir). The stand-in picker keeps nothing there: the callers empty it right after a
 * pick and upload the compressed copies later, so those sit in a folder of their own.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    public static final String CACHE_DIR_NAME = "picture_selector";

    public static void deleteCacheDirFile(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR_NAME);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    private PictureFileUtils() {
    }
}
