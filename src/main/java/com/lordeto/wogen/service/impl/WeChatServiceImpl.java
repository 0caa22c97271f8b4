/*
 * Turns share calls into WeChat SendMessageToWX requests. Both web page methods end in
 * shareToTuiWithUrl, which wraps the URL in a web page object; shareToImage wraps the bitmap
 * itself. send stamps a transaction id, maps the scene and hands the request to
 * MyApplication.mWxApi, which must already be set. thumbData builds every thumbnail.
 */
package com.lordeto.wogen.service.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lordeto.wogen.common.MyApplication;
import com.lordeto.wogen.service.WeChatService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Builds WeChat share requests and sends them through the app's IWXAPI (MyApplication.mWxApi).
 */
public class WeChatServiceImpl implements WeChatService {

    /** WeChat takes thumbnails up to 32 KB; 150 x 150 px JPEGs stay well below. */
    private static final int THUMB_SIZE = 150;

    /**
     * An eagerly built singleton; with the constructor private, getInstance is the only way to
     * reach it.
     */
    private static final WeChatServiceImpl INSTANCE = new WeChatServiceImpl();

    private WeChatServiceImpl() {
    }

    public static WeChatServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void shareToTui(Context context, String url, String title, String description, int thumbResId, int scene) {
        // decodeResource returns null for a resource it cannot decode, and thumbData turns that
        // into a card without a thumbnail.
        shareToTuiWithUrl(context, url, title, description, BitmapFactory.decodeResource(context.getResources(), thumbResId), scene);
    }

    @Override
    public void shareToTuiWithUrl(Context context, String url, String title, String description, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData(thumb);
        send("webpage", msg, scene);
    }

    @Override
    public void shareToImage(Context context, Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        send("img", msg, scene);
    }

    private void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The id is the type prefix followed by the current millisecond count, so two shares of
        // the same type in the same millisecond get equal ids.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only scene 1 goes to the timeline; 0 and any other value go to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyApplication.mWxApi.sendReq(req);
    }

    private static byte[] thumbData(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Always scaled to a square whatever the aspect ratio, so a 300 x 150 image is squeezed to
        // 150 x 150; filter true smooths the result.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85 of 100.
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
