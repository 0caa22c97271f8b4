/*
 * Sends JPush broadcasts into the app as the JPush service does, with the payload JSON in
 * EXTRA_EXTRA and the text in EXTRA_ALERT. The test then checks what the receiver does: which
 * activity it starts and with which extras, the dialog it shows, the badge broadcast and the
 * profile it saves. Pushes whose handling calls the backend are polled with Ui.idleUntil. Opened
 * notifications are checked right after push returns, because their screen has started by then.
 */
package com.lordeto.wogen.entry;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.DynamicDetailActivity;
import com.lordeto.wogen.ui.activity.GetTheMedalActivity;
import com.lordeto.wogen.ui.activity.MessageSystemExperienceActivity;
import com.lordeto.wogen.ui.activity.OfficialActivityDetailActivity;
import com.lordeto.wogen.ui.activity.OrderDetailWebActivity;
import com.lordeto.wogen.ui.activity.PersonalFansListActivity;
import com.lordeto.wogen.ui.activity.RankUpdateActivity;
import com.lordeto.wogen.ui.activity.SplashFirstActivity;
import com.lordeto.wogen.ui.activity.hybrid.ViewCommentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes reach MyReceiver as the JPush service sends them: a broadcast with the payload JSON in EXTRA. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /**
     * The application context the pushes are sent through; its started activities and sent
     * broadcasts are read back.
     */
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    private void push(String action, String extra, String alert) {
        Intent intent = new Intent(action);
        intent.addCategory(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        intent.putExtra(JPushInterface.EXTRA_ALERT, alert);
        app.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast before push returns, so effects that need
        // no backend call can be checked right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns. Each call therefore reads the next
        // started screen, or null when nothing more was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void medalPushSavesTheFreshProfileAndOpensTheMedal() {
        User user = TestBackend.login("13800000101");
        // The nickname is changed on the backend's user after login, so the saved profile shows it
        // only if the push made the app fetch the profile again.
        user.info.addProperty("nickname", "勋章新人");
        // Type 11 is the medal push, and its associate_id 5 reaches GetTheMedalActivity as
        // medalid_data.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":11,\"associate_id\":5}", "你获得了新勋章");
        Ui.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent medal = next();
        assertEquals(GetTheMedalActivity.class.getName(), screen(medal));
        assertEquals(5, medal.getIntExtra("medalid_data", 0));
        assertEquals("勋章新人", PreferencesUtil.getInstance().getUserInfo(app).getNickname());
    }

    @Test
    public void systemRankPushOpensTheRankUpdate() {
        TestBackend.login("13800000102");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":10,\"is_system\":1}", "等级提升");
        Ui.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(RankUpdateActivity.class.getName(), screen(next()));
    }

    @Test
    public void joinRequestPushAsksTheCaptainWithTheAlertsFirstPartAsTitle() {
        TestBackend.login("13800000103");
        // Overlay drawing is allowed before the push, since the receiver shows its dialog with no
        // activity of its own.
        ShadowSettings.setCanDrawOverlays(true);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":13,\"associate_id\":9}", "入队申请,小明申请加入你的救援队");

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The alert is split at its first ASCII comma, and the part before it becomes the title.
        // The body shows the whole alert with that comma replaced by a full-width one.
        assertEquals("入队申请", ((TextView) dialog.findViewById(R.id.tv_pop_activity_check_failure_head)).getText().toString());
        assertEquals("入队申请，小明申请加入你的救援队",
                ((TextView) dialog.findViewById(R.id.tv_pop_activity_check_failure_body)).getText().toString());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.ll_pop_activity_check_failure_confirm)).getText().toString());
    }

    @Test
    public void samsungBadgeCarriesTheStandInsUnreadCount() throws Exception {
        // With the build's manufacturer set as shown, even an empty payload is expected to lead to
        // a badge-count broadcast.
        ShadowBuild.setManufacturer("samsung");
        TestBackend.login("13800000104");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{}", "");
        // The badge needs the unread count from the backend, so the test polls for the broadcast.
        Ui.idleUntil(() -> badge() != null);

        Intent badge = badge();
        assertEquals("com.lordeto.wogen", badge.getStringExtra("badge_count_package_name"));
        assertEquals(SplashFirstActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));
        // -1 as the default makes a missing extra fail even when the unread count is 0.
        assertEquals(unreadCount(), badge.getIntExtra("badge_count", -1));
    }

    private Intent badge() {
        // Returns the first badge broadcast among all broadcasts sent so far, or null if there is
        // none.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) {
                return sent;
            }
        }
        return null;
    }

    /** The unread count as the stand-in answers it to this user's token. */
    private int unreadCount() throws Exception {
        // The path is appended directly to the base URL in the wogen.api system property, so that
        // base must end in a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wogen.api") + "api/message/countNoReadMessage").openConnection();
        // Sending this user's token asks for the same count the receiver fetches for the logged-in
        // user.
        c.setRequestProperty("token", PreferencesUtil.getInstance().getToken(app));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = new JsonParser().parse(in).getAsJsonObject();
            // The count sits at data.num in the JSON reply; try-with-resources closes the reader
            // when done.
            return reply.getAsJsonObject("data").get("num").getAsInt();
        }
    }

    @Test
    public void openedNotificationOpensTheScreenItsGroupOrTypeNames() {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"group\":3,\"type\":7}", "经验");
        // Group 3 takes precedence over type 7, because type 7 without a group opens the fans list
        // instead.
        assertEquals(MessageSystemExperienceActivity.class.getName(), screen(next()));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":7}", "新粉丝");
        assertEquals(PersonalFansListActivity.class.getName(), screen(next()));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":6,\"associate_id\":42}", "评论");
        Intent comments = next();
        assertEquals(ViewCommentsActivity.class.getName(), screen(comments));
        // Type 6 opens the comments with associate_id as intent_key_select and a fixed
        // intent_key_type of 1.
        assertEquals(42, comments.getIntExtra("intent_key_select", 0));
        assertEquals(1, comments.getIntExtra("intent_key_type", 0));

        // A post opens only for a logged-in user, with the user's id.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":1,\"associate_id\":8}", "点赞");
        // Before any login nothing is started, so next returns null.
        assertNull(next());
        User user = TestBackend.login("13800000105");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":1,\"associate_id\":8}", "点赞");
        Intent post = next();
        assertEquals(DynamicDetailActivity.class.getName(), screen(post));
        // Both ids are passed as String extras, so associate_id 8 arrives as "8".
        assertEquals("8", post.getStringExtra("dynamicid_data"));
        assertEquals(String.valueOf(user.id), post.getStringExtra("userid_data"));
    }

    @Test
    public void tappedNotificationsOpenTheirScreenInANewTask() {
        // The receiver's context is no activity, so each screen must start in a new task.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"group\":3}", "经验");
        assertNewTask(next());
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":7}", "新粉丝");
        assertNewTask(next());
        // Type 30 with is_system 1 opens the official activity's detail screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":30,\"is_system\":1,\"associate_id\":4}", "报名成功");
        Intent activity = next();
        assertEquals(OfficialActivityDetailActivity.class.getName(), screen(activity));
        assertNewTask(activity);
    }

    @Test
    public void tappedOrderNotificationWithoutIsSystemOpensNothing() {
        TestBackend.login("13800000106");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":39,\"associate_id\":6}", "评论晋升");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":39,\"is_system\":0,\"associate_id\":7}", "评论晋升");
        // The first push, which has no is_system, must start nothing; only the second, with
        // is_system 0, opens an order. So the one intent started carries orderid_data 7, not 6.
        Ui.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent order = next();
        assertEquals(OrderDetailWebActivity.class.getName(), screen(order));
        assertEquals("7", order.getStringExtra("orderid_data"));
        assertNewTask(order);
    }

    private static void assertNewTask(Intent intent) {
        // Masking tests only the new-task bit, so other flags set alongside it do not matter.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
