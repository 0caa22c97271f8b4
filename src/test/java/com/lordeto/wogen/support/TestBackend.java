// Backend stand-in (test helper): starts the stand-in for the app's server and points the app at it.
package com.lordeto.wogen.support;

import com.lordeto.wogen.backend.Backend;
import com.lordeto.wogen.backend.Store;
import com.lordeto.wogen.backend.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Starts the backend stand-in once per run (per test class loader) and sets the system property
 * wogen.api to its "http://127.0.0.1:PORT/", which the app's ServiceGenerator reads. Call start()
 * before the app makes its first request (e.g. in @Before). After stop(), start() brings it back on
 * the same port, because the app's remote data sources keep the base URL they were made with.
 */
public final class TestBackend {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static Backend backend;
    private static int port;

    private TestBackend() {
    }

    public static synchronized Backend start() {
        if (backend == null || !backend.isRunning()) {
            try {
                backend = new Backend().start(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            port = backend.port();
        }
        System.setProperty("wogen.api", backend.baseUrl());
        forgetDataSources();
        return backend;
    }

    private static Object application;

    /**
     * The app's remote data sources are singletons whose token interceptor keeps the Context of the
     * test that made them; each test has its own application (and saved token), so on a new one
     * they are made again, and ButterKnife's click gate is opened.
     */
    private static void forgetDataSources() {
        Object app = RuntimeEnvironment.getApplication();
        if (app == application) {
            return;
        }
        application = app;
        // A phone creates the manifest's content providers as the app starts; Robolectric waits for a
        // first query, and Picasso.get() needs its provider's context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lordeto.wogen.com.squareup.picasso");
        for (String area : new String[]{"Activity", "Find", "Message", "Order", "Push", "Search", "User", "Venue", "WarZone"}) {
            try {
                Class<?> c = Class.forName("com.lordeto.wogen.datasource.remote." + area + "DataSourceRemote");
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // ButterKnife ignores clicks until a posted runnable turns them on again; a test that ends
        // right after a click leaves that runnable unrun, and the next test's clicks would be lost.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the stand-in, so the app's calls fail as with no network. */
    public static synchronized void stop() {
        if (backend != null) {
            backend.stop();
        }
    }

    public static Store store() {
        return start().store();
    }

    /** The last SMS code the stand-in sent to the phone, as the person reads it on their phone. */
    public static String smsCode(String phone) {
        return store().smsCode(phone);
    }

    /** A user who has finished registering (password set), to log in with. */
    public static User registeredUser(String phone, String password) {
        Store store = store();
        User user = store.userByPhone(phone);
        if (user == null) {
            user = store.newUser(phone);
        }
        user.password = password;
        user.info.addProperty("register", false);
        return user;
    }

    /** Another registered user of the stand-in, with a nickname (not logged in here). */
    public static User otherUser(String phone, String nickname) {
        User user = registeredUser(phone, "pw123456");
        user.info.addProperty("nickname", nickname);
        return user;
    }

    /** A registered user, logged in the way the log-in screens save one (token and user info). */
    public static User login(String phone) {
        return login(registeredUser(phone, "pw123456"));
    }

    /** Logs the stand-in's user in the way the log-in screens save one (token and user info). */
    public static User login(User user) {
        String token = store().newToken(user);
        Context context = RuntimeEnvironment.getApplication();
        PreferencesUtil.getInstance().persistentUserInfo(context, new Gson().fromJson(user.toJson(token), UserInfo.class));
        PreferencesUtil.getInstance().persistentToken(context, token);
        return user;
    }

    /** What the user does on their own phone: one form POST to the stand-in; answers its envelope. */
    public static JsonObject call(User user, String path, String... nameValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < nameValues.length; i += 2) {
            form.add(nameValues[i], nameValues[i + 1]);
        }
        Request request = new Request.Builder().url(start().baseUrl() + path.substring(1))
                .header("token", store().newToken(user)).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A picture post by the user, stored as the stand-in's pushDynamic stores one; returns its id. */
    public static int post(User author, String content) {
        Store store = store();
        int id = store.nextId("dynamic");
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("user_id", author.id);
        d.addProperty("content", content);
        d.addProperty("type", 0);
        d.addProperty("associated_id", 0);
        d.addProperty("dynamic_type", 0);
        d.addProperty("address", "");
        d.addProperty("show_location", 0);
        d.addProperty("latitude", 0);
        d.addProperty("longitude", 0);
        d.add("war_zone_id", author.info.get("areaId"));
        d.add("topic_ids", new JsonArray());
        d.add("albumList", new JsonArray());
        for (String n : new String[]{"like_num", "comments_num", "collection_num", "share_num", "read_num"}) {
            d.addProperty(n, 0);
        }
        d.addProperty("cover_url", "");
        d.addProperty("video_url", "");
        d.addProperty("create_time", System.currentTimeMillis() / 1000);
        store.list("dynamics").add(d);
        return id;
    }
}
