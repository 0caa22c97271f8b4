package com.lordeto.wogen.service;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Sharing to WeChat. scene 0 shares into a chat, 1 to the moments timeline.
 */
public interface WeChatService {

    /** A web page card whose thumbnail is a drawable or mipmap resource. */
    void shareToTui(Context context, String url, String title, String description, int thumbResId, int scene);

    /** A web page card whose thumbnail is a bitmap; a null bitmap shares the card without one. */
    void shareToTuiWithUrl(Context context, String url, String title, String description, Bitmap thumb, int scene);

    /** An image on its own. */
    void shareToImage(Context context, Bitmap bitmap, int scene);
}
