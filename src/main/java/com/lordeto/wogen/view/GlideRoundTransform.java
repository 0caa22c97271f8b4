/*
 * Rounds the corners of Glide-loaded bitmaps, with a radius converted once from dp to pixels.
 * equals, hashCode and updateDiskCacheKey all depend on that pixel radius, so Glide reuses cached
 * results only for the same radius.
 */
package com.lordeto.wogen.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Feeds hashCode and the disk cache key; changing it makes earlier cached results stop
     * matching.
     */
    private static final String ID = "com.lordeto.wogen.view.GlideRoundTransform";

    private final int radiusPx;

    public GlideRoundTransform(int dp) {
        // Uses the system density, not an activity's; for example 8 dp at density 2.75 rounds to
        // 22 px.
        radiusPx = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the bitmap keeps its size and only the corners
        // change.
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius follows the ID as 4 big-endian bytes, so transforms that differ only in
        // radius get different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
