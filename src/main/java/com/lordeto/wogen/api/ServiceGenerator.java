package com.lordeto.wogen.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lordeto.wogen.common.constant.AppConfig;
import com.lordeto.wogen.common.util.GsonUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the remote data sources. Every request carries the saved
 * token (AddSessionIdInterceptor); replies are read with Gson, as Calls or as RxJava2
 * Observables.
 */
public class ServiceGenerator {

    /**
     * System property that names another server than AppConfig.BASE_URL, e.g.
     * "http://127.0.0.1:8080/" for the backend stand-in. Read on every call.
     */
    public static final String API_PROPERTY = "wogen.api";

    public static <S> S createService(Context context, Class<S> serviceClass) {
        String baseUrl = System.getProperty(API_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = AppConfig.BASE_URL;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AddSessionIdInterceptor(context))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Replies to enqueued Calls land on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGsonInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
