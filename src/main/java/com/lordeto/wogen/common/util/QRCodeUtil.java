/*
 * Renders a string as a QR code bitmap with ZXing. The short overloads fill in UTF-8, error
 * correction "H" and margin "2", and pick the light colour. The full method then builds the encode
 * hints, asks QRCodeWriter for a module matrix and paints each cell dark or light into an
 * ARGB_8888 bitmap. It returns null for empty content, a negative size or an encoding failure.
 */
package com.lordeto.wogen.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    @Nullable
    public static Bitmap createQRCodeBitmap(String code, int width, int height) {
        // Black modules on a white background.
        return createQRCodeBitmap(code, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }
    @Nullable
    public static Bitmap createQRCodeBitmap(String code, int width, int height, boolean isTransparent) {
        // Transparent light modules let the code be drawn over other content.
        if(isTransparent) {
            return createQRCodeBitmap(code, width, height, "UTF-8", "H", "2", Color.BLACK, Color.TRANSPARENT);
        } else {
            return createQRCodeBitmap(code, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
        }
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int width, int height, @Nullable String character_set,
                                            @Nullable String error_correction, @Nullable String margin,
                                            @ColorInt int color_black, @ColorInt int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            // Null or empty content gives no bitmap.
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            // Only negative sizes are rejected here; zero passes on to the encoder.
            return null;
        }

        try {
            /* 参数类型 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            /* 设置字符集编码类型 */
            if (!TextUtils.isEmpty(character_set)) {
                // Each hint is added only when given, so an empty argument leaves ZXing's own
                // default in place.
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            /* 设置二维码的纠错级别L (5%)、M (15%)、Q (25%)、H (30%)，纠错信息同样存储在二维码中。选取越高的纠错级别，纠错信息所占用的空间越多，能够存储的有用讯息就越少。共有四级。 */
            if (!TextUtils.isEmpty(error_correction)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            /* 设置空边距的宽度 */
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            // The hints map values are strings; the margin, for example, is passed as "2".
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst);

            // One ARGB value per pixel, in row-major order: with width 200, cell (3, 2) goes to
            // index 2*200+3 = 403.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride equal to the width matches the row-major layout filled above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is printed and falls through to return null.
            e.printStackTrace();
        }

        return null;
    }
}
