/*
 * Loads the native image-lib library once and exposes a native call that returns a bitmap's pixels
 * as bytes.
 */
package com.evlavel.image.jni;

import android.graphics.Bitmap;

public class ImageUtils {

    static {
        System.loadLibrary("image-lib");
    }

    public static native byte[] getImagePixels(Bitmap bitmap);
}
