/*
 * Stand-in for the QQ SDK's Tencent entry class (com.tencent.tauth), which no registry serves
 * here. The QQ app is not installed, so login and the QQ / Qzone shares answer at once through
 * the listener's onError with NOT_INSTALLED, and there is never a QQ result to hand back from
 * onActivityResult.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** errorCode of the UiError every request gets: the QQ app is missing. */
    public static final int NOT_INSTALLED = -1;
    static final String NOT_INSTALLED_MESSAGE = "未安装QQ";

    private final QQToken mQQToken;

    private Tencent() {
        mQQToken = new QQToken();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        reportNotInstalled(listener);
        return NOT_INSTALLED;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    public QQToken getQQToken() {
        return mQQToken;
    }

    /** No QQ screen was ever opened, so no result belongs to QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    /** Tells listener that the QQ app is missing. */
    public static void reportNotInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(NOT_INSTALLED, NOT_INSTALLED_MESSAGE, null));
        }
    }
}
