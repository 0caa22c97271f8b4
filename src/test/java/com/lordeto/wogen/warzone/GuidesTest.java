/*
 * Opens the main screen's battle-circle tab as a logged-in user and checks the guides section. The
 * newest stored guide must head the list, its row must open a web page carrying the guide's id,
 * and the section's "more" link must open a screen that lists guides under category headings such
 * as 装备.
 */
package com.lordeto.wogen.warzone;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lordeto.wogen.R;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.RaiderMoreActivity;
import com.lordeto.wogen.ui.activity.WarZoneRaiderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A guide's page and the guides of the categories. */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void guideOpensItsPageAndMoreListsTheGuidesByCategory() {
        TestBackend.login(Teams.user());
        List<JsonObject> raiders = TestBackend.store().list("raiders");
        // The last guide in the store is taken as the newest, and the test expects it in the first
        // slot.
        JsonObject newest = raiders.get(raiders.size() - 1);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.ll_battle_circle).performClick();
        // The recommended-teams list existing is the sign that the tab's content has been built.
        Ui.idleUntil(() -> host.findViewById(R.id.rv_wzt_recommend_team) != null);
        View root = host.getWindow().getDecorView();
        // Waits on the first slot's title view itself, so a title shown elsewhere cannot satisfy
        // the wait.
        Screens.waitFor(root.findViewById(R.id.tv_item_raiders_one_one_title), newest.get("title").getAsString());

        root.findViewById(R.id.rtl_item_raiders_one_one).performClick();
        Activity detail = Ui.openNextStartedActivity(host, WarZoneRaiderDetailActivity.class);
        WebView web = detail.findViewById(R.id.main_webView);
        Ui.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The detail page's address must end in the guide route with the guide's id under the
        // articeId key.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("#/strategy_detail?articeId=" + newest.get("id").getAsInt()));

        root.findViewById(R.id.tv_item_raiders_one_title_more_pro).performClick();
        Activity more = Ui.openNextStartedActivity(host, RaiderMoreActivity.class);
        View moreRoot = more.getWindow().getDecorView();
        // The category heading and the newest guide must both appear on the "more" screen.
        Screens.waitFor(moreRoot, "装备");
        Screens.waitFor(moreRoot, newest.get("title").getAsString());
    }
}
