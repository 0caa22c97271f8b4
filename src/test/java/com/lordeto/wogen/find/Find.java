package com.lordeto.wogen.find;

import android.content.Intent;
import android.view.View;

import com.itheima.view.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.activity.PushAddressActivity;
import com.lordeto.wogen.ui.fragment.PushAddressFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.IOException;

/** Makes posts, plays the hybrid pages and drives the post forms' team and place rows. */
final class Find {

    private Find() {
    }

    /** A video post by the user, as the stand-in's pushDynamic stores one; returns its id. */
    static int video(User author, String content) {
        int id = TestBackend.post(author, content);
        JsonObject d = TestBackend.store().list("dynamics").get(TestBackend.store().list("dynamics").size() - 1);
        String files = TestBackend.start().baseUrl() + "files/";
        d.addProperty("dynamic_type", 1);
        d.addProperty("video_url", files + "v" + id + ".mp4");
        d.addProperty("cover_url", files + "topic1.png");
        d.addProperty("frame_url", files + "topic1.png");
        d.addProperty("frame_width", 720);
        d.addProperty("frame_height", 1280);
        return id;
    }

    /** What a hybrid page does by itself: a GET to the stand-in with the saved token; returns the reply. */
    static JsonObject pageRequest(String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + pathAndQuery).openConnection();
        c.setRequestProperty("token", PreferencesUtil.getInstance().getToken(RuntimeEnvironment.getApplication()));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }

    /** The post as the feeds hand it to the next screen (the stand-in's detail row). */
    static SelecteDynamicInfo.Rows row(int id) throws IOException {
        return GsonUtil.getGsonInstance().fromJson(pageRequest("api/dynamic/getDynamicDetail?id=" + id).get("data"), SelecteDynamicInfo.Rows.class);
    }

    /** The stored post with this content, or null. */
    static JsonObject stored(String content) {
        for (JsonObject d : TestBackend.store().list("dynamics")) {
            if (content.equals(d.get("content").getAsString())) {
                return d;
            }
        }
        return null;
    }

    /** Plays the hybrid page: calls the bridge method of the screen's BridgeWebView with the arguments. */
    static void page(android.app.Activity activity, String method, String... args) {
        BridgeWebView web = find(activity.getWindow().getDecorView(), BridgeWebView.class);
        ((BridgeWebView.Bridge) org.robolectric.Shadows.shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME)).call(method, args);
    }

    /** A user with no team sees only the post form's join-team row, and on the empty form it leads to the war zone tab. */
    static void noTeamRowLeadsToWarZone(android.app.Activity form) {
        org.junit.Assert.assertTrue(form.findViewById(R.id.tv_rd_not_team_pro).isShown());
        org.junit.Assert.assertFalse(form.findViewById(R.id.sw_rd_have_team_send).isShown());
        Ui.click(form, R.id.ll_rd_not_team);
        Ui.nextStartedIntent(form, MainActivity.class);
        org.junit.Assert.assertEquals(1, PreferencesUtil.getInstance().getJumpTeam(form));
    }

    /** Taps the post form's place row and hands back the place that PushAddressActivity returns. */
    static void choosePlace(android.app.Activity form, String place) {
        Ui.click(form, R.id.ll_rd_location_unchoose);
        org.robolectric.Shadows.shadowOf(form).receiveResult(Ui.nextStartedIntent(form, PushAddressActivity.class), PushAddressFragment.PUSHADDRESS_RESULTCODE,
                new Intent().putExtra(PushAddressFragment.PUSHADDRESS_NOT, 1).putExtra(PushAddressFragment.PUSHADDRESS_DATA, place));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
