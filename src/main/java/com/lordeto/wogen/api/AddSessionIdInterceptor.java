/*
 * OkHttp interceptor that attaches the stored login token to each outgoing request as a "token"
 * header. It reads the token from preferences on every call, so a newly saved or cleared token
 * takes effect on the next request.
 */
package com.lordeto.wogen.api;

import android.content.Context;
import android.util.Log;

import com.lordeto.wogen.common.util.PreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddSessionIdInterceptor implements Interceptor {

    private Context mContext;

    public AddSessionIdInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 请求之前 添加请求头token
        String token = PreferencesUtil.getInstance().getToken(mContext);
        if (token != null) {
            // Only a null token skips the header. Request is immutable, so a copy is built with
            // the header added, and that copy is what proceeds.
            Request.Builder builder = request.newBuilder();
            Request tokenRequest = builder
                    .addHeader("token", token)
                    .build();

            Log.d("AddTokenInterceptor", "intercept: token header added");
            return chain.proceed(tokenRequest);
        }
        return chain.proceed(request);
    }
}
