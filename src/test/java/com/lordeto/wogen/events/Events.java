package com.lordeto.wogen.events;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.Reply;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ActivityEnrollActivity;

import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Makes activities through the stand-in's API, reads what it stored, and plays the screens' web pages. */
public final class Events {

    private Events() {
    }

    /**
     * An activity of war zone 1 made by owner through the stand-in's createActivity, starting in
     * startIn seconds, sign-up open until then; returns its id.
     */
    static int newActivity(User owner, String title, String fee, long startIn) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("activityStartTime", now + startIn);
        body.addProperty("activityEndTime", now + startIn + 7200);
        body.addProperty("signEndTime", now + startIn);
        body.addProperty("totalSignNum", 10);
        body.addProperty("lowestSignNum", 2);
        body.addProperty("warZoneId", 1);
        body.addProperty("chargeMoney", fee);
        body.addProperty("latitude", "39.9612");
        body.addProperty("longitude", "116.5612");
        String token = TestBackend.store().newToken(owner);
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(TestBackend.start().baseUrl() + "api/activity/createActivity")
                .header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), Reply.OK, reply.get("code").getAsInt());
            return reply.getAsJsonObject("data").getAsJsonObject("activity").get("id").getAsInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A free activity starting in half an hour whose sign-up has closed, with the logged-in user enrolled; its id. */
    public static int enrolledActivity(User owner) {
        int id = newActivity(owner, "签到活动", "0.00", 1800);
        Activity enrol = Robolectric.buildActivity(ActivityEnrollActivity.class,
                new Intent().putExtra("id_data", id).putExtra("need_pay_data", 0)).setup().get();
        Ui.click(enrol, R.id.rbt_ae_accept_contract);
        Ui.click(enrol, R.id.tv_ae_confirm);
        Ui.idleUntil(enrol::isFinishing);
        activity(id).addProperty("sign_end_time", System.currentTimeMillis() / 1000 - 1);
        return id;
    }

    /** The stand-in's stored activity. */
    public static JsonObject activity(int id) {
        for (JsonObject a : TestBackend.store().list("activities")) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    /** The stand-in's enrolment of the user in the activity, or null. */
    public static JsonObject join(int activityId, User user) {
        for (JsonObject j : TestBackend.store().list("activityJoins")) {
            if (j.get("activity_id").getAsInt() == activityId && j.get("user_id").getAsInt() == user.id) {
                return j;
            }
        }
        return null;
    }

    static WebView page(Activity screen) {
        return (WebView) screen.findViewById(R.id.main_webView);
    }

    /** Plays the screen's web page calling the app's bridge method with one JSON argument. */
    static void call(Activity screen, String method, String json) {
        BridgeWebView.Bridge bridge = (BridgeWebView.Bridge) shadowOf(page(screen))
                .getJavascriptInterface(BridgeWebView.BRIDGE_NAME);
        bridge.call(method, new String[]{json});
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
