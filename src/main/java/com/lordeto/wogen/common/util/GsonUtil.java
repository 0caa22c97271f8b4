package com.lordeto.wogen.common.util;

import com.google.gson.Gson;

/**
 * One Gson for the whole app.
 */
public class GsonUtil {
    private static Gson sGson;

    public static synchronized Gson getGsonInstance() {
        if (sGson == null) {
            sGson = new Gson();
        }
        return sGson;
    }
}
