package com.lordeto.wogen.common;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.ui.activity.CustomerErrorActivity;
import com.lordeto.wogen.ui.activity.SplashFirstActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: keeps the application context for code without one (ResponseUtil), the
 * WeChat API used for WeChat login, and a bitmap handed from one screen to the next.
 */
public class MyApplication extends Application {

    /**
     * Screenshot a screen leaves here before opening the medal details, which blurs it into its
     * backdrop.
     */
    public static Bitmap sBitmap;

    public static IWXAPI mWxApi;

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();

        mWxApi = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, false);
        mWxApi.registerApp(AppConfig.WX_APP_ID);

        // A crash opens CustomerErrorActivity; its restart button starts the app again from the
        // launcher screen.
        CaocConfig.Builder.create()
                .errorActivity(CustomerErrorActivity.class)
                .restartActivity(SplashFirstActivity.class)
                .apply();
    }

    public static Context getContextObject() {
        return sContext;
    }
}
