/*
 * Robolectric test that another user's activities are listed from their personal page and that
 * each row opens its detail. The helper activity posts a new free activity straight to the test
 * backend's createActivity endpoint using the owner's token, and returns the id from the reply.
 * The test opens the owner's personal page, plays the page's toMyJoinActivity bridge call, waits
 * for the activity's title in the list, and checks that the first row opens the activity detail
 * with that id.
 */
package com.lordeto.wogen.profile;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.itheima.view.BridgeWebView;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.Reply;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.OrdinaryActivityDetailActivity;
import com.lordeto.wogen.ui.activity.PersonalDetailActivity;
import com.lordeto.wogen.ui.activity.TaActivityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** A free activity of war zone 1 the owner makes through the stand-in's createActivity; returns its id. */
    private static int activity(User owner, String title) {
        // All times are in seconds. The activity starts one day from now, ends 7200 seconds (two
        // hours) after that, and sign-up closes when it starts.
        long now = System.currentTimeMillis() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("activityStartTime", now + 86400);
        body.addProperty("activityEndTime", now + 93600);
        body.addProperty("signEndTime", now + 86400);
        body.addProperty("totalSignNum", 10);
        body.addProperty("lowestSignNum", 2);
        body.addProperty("warZoneId", 1);
        body.addProperty("chargeMoney", "0");
        // The token is created for the owner, so the backend records the owner as the activity's
        // creator. start() is called here to get the running backend's base URL.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(TestBackend.start().baseUrl() + "api/activity/createActivity")
                .header("token", TestBackend.store().newToken(owner))
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();
        // try-with-resources closes the response and its body even when an assertion fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // The whole reply is used as the failure message, so a refused request shows the
            // backend's code and text.
            assertEquals(reply.toString(), Reply.OK, reply.get("code").getAsInt());
            // The new id is read from data.activity.id in the reply.
            return reply.getAsJsonObject("data").getAsJsonObject("activity").get("id").getAsInt();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so the helper can be used as a plain
            // expression.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void anotherUsersActivitiesAreListedAndOpenTheirDetail() {
        TestBackend.login("13900000331");
        User owner = TestBackend.otherUser("13900000332", "组织者");
        int id = activity(owner, "组织者的周末野训");
        // The page is for the owner, and flag_data 1 is passed as it is when another user's page
        // is opened.
        Intent page = new Intent().putExtra("userid_data", owner.id).putExtra("flag_data", 1);
        PersonalDetailActivity detail = Robolectric.buildActivity(PersonalDetailActivity.class, page).setup().get();

        BridgeWebView web = detail.findViewById(R.id.main_webView);
        ((BridgeWebView.Bridge) shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME)).call("toMyJoinActivity", new String[]{"{}"});
        TaActivityActivity screen = Ui.openNextStartedActivity(detail, TaActivityActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_rvcommon);
        // The list loads in the background, so the test waits until the title appears.
        Ui.idleUntil(() -> Ui.findText(list, "组织者的周末野训") != null);

        Ui.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rtl_item_activity_small));
        Intent opened = Ui.nextStartedIntent(screen, OrdinaryActivityDetailActivity.class);
        // The detail screen gets the activity id as a string extra, so the int id is turned into
        // text before the comparison.
        assertEquals(String.valueOf(id), opened.getStringExtra("id_data"));
    }
}
