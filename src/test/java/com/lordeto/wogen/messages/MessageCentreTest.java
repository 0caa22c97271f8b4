/*
 * Robolectric tests of the message centre, MessageActivity, and the list screens it opens. Each
 * test logs in its own account and sets up any needed backend activity first, such as a like or a
 * follow. It then builds the centre and waits for an unread badge to become visible, because
 * counts arrive asynchronously. The checks cover badge and body text, starting the system, article
 * and official screens, and clearing a count when the article list returns. They also cover
 * rebuilding a list's view after detach, and marking all read both on screen and in the backend's
 * unread count.
 */
package com.lordeto.wogen.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.MessageActivity;
import com.lordeto.wogen.ui.activity.MessageArticleActivity;
import com.lordeto.wogen.ui.activity.MessageOfficialActivity;
import com.lordeto.wogen.ui.activity.MessageSystemgeActivity;
import com.lordeto.wogen.ui.fragment.MessageArticleFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void theCentreShowsTheUnreadCountOfEachKindAndOpensTheSystemNotices() {
        User me = TestBackend.login("13700000001");
        User fan = TestBackend.otherUser("13700000002", "阿峰");
        int post = TestBackend.post(me, "周末集训");
        // The other account's like is the event the dynamic row reports, and the badge and body
        // checked below come from it.
        TestBackend.call(fan, "/api/dynamic/likeDynamic", "id", String.valueOf(post));

        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View unread = screen.findViewById(R.id.tv_dynamic_message_unread_number);
        Ui.idleUntil(() -> unread.getVisibility() == View.VISIBLE);

        // Ui.text looks a view up under a given parent, so the activity's content root
        // android.R.id.content is passed.
        assertEquals("1", Ui.text(screen.findViewById(android.R.id.content), R.id.tv_dynamic_message_unread_number));
        assertEquals("阿峰 赞了你的动态", Ui.text(screen.findViewById(android.R.id.content), R.id.tv_dynamic_message_body));
        // The system badge is expected to stay hidden, since nothing in this test sends a system
        // notice.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_system_message_unread_number).getVisibility());
        Ui.click(screen.findViewById(R.id.rtl_system_message));
        assertEquals(MessageSystemgeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theArticleListShowsTheOfficialGuidesAndOpeningItClearsItsCount() {
        TestBackend.login("13700000005");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View unread = centre.findViewById(R.id.tv_article_message_unread_number);
        Ui.idleUntil(() -> unread.getVisibility() == View.VISIBLE);
        // The article row's body text is kept so the list's first row can be checked for the same
        // text.
        String newest = Ui.text(centre.getWindow().getDecorView(), R.id.tv_article_message_body);
        Ui.click(centre.findViewById(R.id.rtl_article_message));
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageArticleActivity.class.getName(), open.getComponent().getClassName());

        MessageArticleActivity articles = Robolectric.buildActivity(MessageArticleActivity.class, open).setup().get();
        RecyclerView rows = articles.findViewById(R.id.rv_rvcommon);
        // The list length must equal the number on the centre's article badge, read again on each
        // poll; for example, a badge of "3" waits for three rows.
        Ui.idleUntil(() -> Msg.count(rows) == Integer.parseInt(Ui.text(centre.getWindow().getDecorView(), R.id.tv_article_message_unread_number)));
        assertTrue(Msg.shows(Ui.laidOutItemView(rows, 0), newest));

        // Hands the centre a cancelled result for the article intent, as if the list had been
        // closed; the centre must react by hiding the article badge.
        shadowOf(centre).receiveResult(open, Activity.RESULT_CANCELED, null);
        Ui.idleUntil(() -> unread.getVisibility() == View.GONE);
    }

    @Test
    public void theArticleListIsShownAgainWhenItsViewIsRebuiltWithinTheBannersTwoSeconds() {
        TestBackend.login("13700000007");
        MessageArticleActivity articles = Msg.openFromCentre(R.id.rtl_article_message, MessageArticleActivity.class);
        FragmentManager fragments = articles.getSupportFragmentManager();
        Fragment list = fragments.findFragmentByTag(MessageArticleFragment.class.getSimpleName());
        RecyclerView rows = list.getView().findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Msg.count(rows) > 0);
        int shown = Msg.count(rows);

        // The view goes while the fragment stays attached, before the update banner's hide runs.
        fragments.beginTransaction().detach(list).commitNow();
        // Detach destroys the view but keeps the fragment in the manager, and idling for three
        // seconds runs main-looper tasks due in that time, including the banner's two-second hide,
        // while no view exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Reattaching builds a new view, which must be filled again from what the fragment still
        // holds.
        fragments.beginTransaction().attach(list).commitNow();

        RecyclerView again = list.getView().findViewById(R.id.rv_rvcommon);
        // The rebuilt list must return to the count from before the detach, not stay empty.
        Ui.idleUntil(() -> Msg.count(again) == shown);
    }

    @Test
    public void theOfficialListShowsTheOfficialActivities() {
        TestBackend.login("13700000006");
        RecyclerView rows = Msg.openFromCentre(R.id.rtl_wogen_activity_message, MessageOfficialActivity.class)
                .findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Msg.count(rows) > 0);
        assertTrue(Msg.shows(Ui.laidOutItemView(rows, 0), "沃根官方新春对抗赛"));
    }

    @Test
    public void markingAllReadDropsTheUnreadCounts() {
        User me = TestBackend.login("13700000003");
        User fan = TestBackend.otherUser("13700000004", "大刘");
        // A follow from another account gives the dynamic row an unread count to clear.
        TestBackend.call(fan, "/api/personal/attentionUser", "userId", String.valueOf(me.id));
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View unread = screen.findViewById(R.id.tv_dynamic_message_unread_number);
        Ui.idleUntil(() -> unread.getVisibility() == View.VISIBLE);

        // Tapping tv_back_to_funtion marks everything read, as the hidden badge and zero backend
        // count checked below show.
        Ui.click(screen.findViewById(R.id.tv_back_to_funtion));
        Ui.idleUntil(() -> unread.getVisibility() == View.GONE);

        // The backend's own unread count must also be 0, so the badge did not just hide locally.
        assertEquals(0, TestBackend.call(me, "/api/message/countNoReadMessage").getAsJsonObject("data").get("num").getAsInt());
    }
}
