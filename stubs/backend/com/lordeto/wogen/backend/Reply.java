// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The envelope the app's BaseRemoteDataSource reads: {code, message, data}. data is always
 * present (JSON null when there is none), because some callers test data.isJsonNull().
 */
public class Reply {

    public static final int OK = 200;
    public static final int LOGIN_TIMED_OUT = 201;
    public static final int REGISTERED_USER = 203;
    public static final int ERROR_ACCOUNT = 204;
    public static final int WECHAT_MUST_BIND = 207;
    public static final int PAY_SUCCESS = 210;
    public static final int SERVER_ERROR = 500;
    public static final int WRONG_CODE = 10002;
    public static final int UNACTIVATED = 10003;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int code;
    private final String message;
    private final JsonElement data;

    public Reply(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = toJson(data);
    }

    public static Reply ok() {
        return new Reply(OK, "操作成功", null);
    }

    /** data may be a JsonElement, a Map, a List, a String, a number, or any object Gson can write. */
    public static Reply ok(Object data) {
        return new Reply(OK, "操作成功", data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    public static Reply fail(int code, String message, Object data) {
        return new Reply(code, message, data);
    }

    public static JsonElement toJson(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return ((JsonElement) data).deepCopy();
        }
        return GSON.toJsonTree(data);
    }

    /** One page of a list; page counts from 1, as the app sends it. */
    public static <T> List<T> page(List<T> all, int page, int limit) {
        List<T> out = new ArrayList<>();
        if (page < 1 || limit < 1) {
            out.addAll(all);
            return out;
        }
        int from = (page - 1) * limit;
        for (int i = from; i < all.size() && i < from + limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public JsonElement data() {
        return data;
    }

    public JsonObject envelope() {
        JsonObject jo = new JsonObject();
        jo.addProperty("code", code);
        jo.addProperty("message", message);
        jo.add("data", data);
        return jo;
    }

    public String body() {
        return GSON.toJson(envelope());
    }
}
