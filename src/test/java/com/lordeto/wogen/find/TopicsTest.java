/*
 * Robolectric test that follows a hot topic from the topics list to its page and then into the
 * post composer, checking that the topic's id and title are carried across each hop. Before each
 * test, setUp starts the test backend and logs in, so every screen built afterwards loads its data
 * from it. The test takes the adapter's first row as the expected topic and taps that row's view.
 * It then builds TopicDetailActivity from the captured Intent and fires the page's join call
 * through Find.page.
 */
package com.lordeto.wogen.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.FindHotTopicMoreAdapter;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.FindHotTopicMoreActivity;
import com.lordeto.wogen.ui.activity.PushDynamicActivity;
import com.lordeto.wogen.ui.activity.TopicDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The hot topics list, a topic's page and its join-topic bridge call. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.login("13800000201");
    }

    @Test
    public void aHotTopicOpensItsPageWhoseJoinCallStartsAPostOnThatTopic() {
        FindHotTopicMoreActivity more = Robolectric.buildActivity(FindHotTopicMoreActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.rv_rvcommon);
        // The list fills asynchronously, so the row is read only after the adapter exists and
        // holds an item; reading earlier would throw on get(0).
        Ui.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        HotTopicListInfo.Rows hottest = ((FindHotTopicMoreAdapter) list.getAdapter()).getData().get(0);
        View first = Ui.laidOutItemView(list, 0);
        // The title is shown wrapped in '#' marks, so a title "x" must render as "#x#".
        assertEquals("#" + hottest.getTitle() + "#", ((TextView) first.findViewById(R.id.tv_item_find_hot_topic_title)).getText().toString());

        first.findViewById(R.id.rtl_item_find_hot_topic).performClick();
        Intent toTopic = shadowOf(more).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), toTopic.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a missing id fails unless the
        // topic's id is itself 0.
        assertEquals(hottest.getId().intValue(), toTopic.getIntExtra("topicid_data", 0));

        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, toTopic).setup().get();
        Find.page(topic, "toJoinTopic", "{}");
        // getNextStartedActivity pops Robolectric's queue of started intents, so this reads the
        // composer intent started by the join call, not the topic intent already taken above.
        Intent toPost = shadowOf(topic).getNextStartedActivity();
        assertEquals(PushDynamicActivity.class.getName(), toPost.getComponent().getClassName());
        assertEquals(hottest.getId().intValue(), toPost.getIntExtra("topicid_data", 0));
        assertEquals(hottest.getTitle(), toPost.getStringExtra("topicname_data"));
    }
}
