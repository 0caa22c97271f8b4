/*
 * Robolectric tests of the rank screens and the experience log, run against the test backend.
 * setUp logs one user in at level 2 with 150 experience and seeds two level-up records, one for
 * each level reached. The first test changes the experience through a real comment call and logs
 * in again, then checks the remaining growth on My Rank, the path to the experience log and the
 * rank-up page. The second test seeds 12 log entries and loads pages of the experience log until a
 * load comes back empty.
 */
package com.lordeto.wogen.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.ExperienceLogActivity;
import com.lordeto.wogen.ui.activity.MyRankActivity;
import com.lordeto.wogen.ui.activity.RankUpdateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** My rank, the rank-up page and the experience log, paged to its end. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {

    /**
     * Set afresh by setUp before each test; both tests read and change its info.
     */
    private User me;

    @Before
    public void setUp() {
        TestBackend.start();
        me = TestBackend.login("13900000601");
        me.info.addProperty("level", 2);
        me.info.addProperty("levelName", "Lv2");
        me.info.addProperty("experience", 150.0);
        // There is one record per level reached, 1 and 2, all at the same create_time.
        for (int level = 1; level <= 2; level++) {
            JsonObject up = new JsonObject();
            up.addProperty("userId", me.id);
            up.addProperty("level", level);
            up.addProperty("current_level", level);
            up.addProperty("level_name", "Lv" + level);
            up.addProperty("create_time", 1600000000L);
            TestBackend.store().list("levelUps").add(up);
        }
    }

    @Test
    public void myRankShowsTheCurrentAndNextLevelAndTheRankUpPageTheNextOnes() {
        // At 100, a comment sent from a post's page (2) makes 102 of Lv3's 300; the user info is saved again, as at the next log-in.
        me.info.addProperty("experience", 100.0);
        // The comment goes through the backend's real endpoint, so the experience it gives is
        // added the way the app would add it.
        TestBackend.call(me, "/api/dynamic/commentDynamic", "dynamicId", String.valueOf(TestBackend.post(me, "晨练打卡")), "content", "打卡");
        // Logging in again saves the updated user info, which the rank screen reads.
        TestBackend.login(me);
        MyRankActivity rank = Robolectric.buildActivity(MyRankActivity.class).setup().get();
        // The view id is checked for null first, so the wait does not read a view before the
        // layout has it.
        Ui.idleUntil(() -> rank.findViewById(R.id.tv_current_rank_name) != null && "Lv2".equals(Ui.text(rank, R.id.tv_current_rank_name)));
        assertEquals("Lv3", Ui.text(rank, R.id.tv_next_rank_name));
        // The amount left is shown with two decimals: 300 - 102 = 198 becomes 198.00.
        assertEquals("还需198.00个成长值升级", Ui.text(rank, R.id.tv_residual_growth_value));
        assertEquals(5 + 1, ((RecyclerView) rank.findViewById(R.id.rv_update_record)).getAdapter().getItemCount());

        Ui.click(rank, R.id.iv_back_to_funtion);
        // The back icon opens a popup, and its see-record entry starts the experience log.
        Ui.click(Ui.latestPopup().getContentView().findViewById(R.id.tv_see_record));
        assertEquals(ExperienceLogActivity.class.getName(), shadowOf(rank).getNextStartedActivity().getComponent().getClassName());

        RankUpdateActivity up = Robolectric.buildActivity(RankUpdateActivity.class).setup().get();
        Ui.idleUntil(() -> "恭喜你升级为Lv2".equals(Ui.text(up, R.id.tv_ru_title)));
        assertEquals("Lv3", Ui.text(up, R.id.tv_ru_3));
        assertEquals("Lv4", Ui.text(up, R.id.tv_ru_5));
        // The rank-up page shows the same 198 left, but with one decimal.
        assertEquals("升到到下一等级还需198.0经验值", Ui.text(up, R.id.tv_ru_experience_next));
    }

    @Test
    public void theExperienceLogPagesUntilAPageComesBackEmpty() {
        // Each entry gets its own createTime, one second apart, so the 12 entries can be told
        // apart by time.
        for (int i = 0; i < 12; i++) {
            JsonObject log = new JsonObject();
            log.addProperty("userId", me.id);
            log.addProperty("title", "发布动态");
            log.addProperty("experience", 10);
            log.addProperty("inOutType", 1);
            log.addProperty("createTime", 1600000000L + i);
            TestBackend.store().list("experienceLog").add(log);
        }
        Activity screen = Robolectric.buildActivity(ExperienceLogActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_exp_log);
        SmartRefreshLayout layout = screen.findViewById(R.id.srl_list);
        // The first page holds 10 of the 12 entries.
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // The total shown is the 150 set in setUp, with two decimals.
        assertEquals("150.00", Ui.text(screen, R.id.tv_exp));

        layout.autoLoadMore();
        // The second load adds the remaining 2 entries.
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        layout.autoLoadMore();
        // The third load finds nothing more, and the test waits until the f_list view is hidden.
        Ui.idleUntil(() -> screen.findViewById(R.id.f_list).getVisibility() == View.GONE);
        // Once the end is reached, another load request is refused and the list stays at 12 rows.
        assertFalse(layout.autoLoadMore());
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
