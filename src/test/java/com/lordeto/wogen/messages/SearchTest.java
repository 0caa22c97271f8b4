/*
 * Robolectric tests drive the search screen and its results screen against the test backend. The
 * search helper types a keyword and taps the search button. The history helper reads the saved
 * search history back from preferences, so each test can check both what the screen started and
 * what it stored. The tests cover the hot words and the results in each tab, the order of a
 * five-slot history and its clearing, the refusal of a blank keyword, and loading more results
 * after a new search replaces one whose last page was already reached.
 */
package com.lordeto.wogen.messages;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.SearchActivity;
import com.lordeto.wogen.ui.activity.SearchResultActivity;
import com.lordeto.wogen.ui.fragment.SearchResultUserFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        // Runs before every test and ahead of any activity being built, so the requests the
        // screens make have a backend to answer them.
        TestBackend.start();
    }

    /**
     * Takes any AppCompatActivity whose layout holds the search input and button, which is why the
     * last test can also call it on the results screen.
     */
    private static void search(AppCompatActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_search_input)).setText(keyword);
        // The tests read the started activity, the toast and the saved history only after this
        // click.
        Ui.click(screen.findViewById(R.id.tv_search_to_search));
    }

    private static List<String> history() {
        // Returns the history exactly as stored. The tests show it always has five slots, with
        // null in every unused slot.
        return PreferencesUtil.getInstance().getCommonHistorySearch(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSearchShowsTheHotWordsThenAllResultsThenEachKind() {
        // Creates the user this search should find; the keyword is a prefix of this user's
        // nickname.
        TestBackend.otherUser("13700000031", "雪狼搜救员");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView hot = screen.findViewById(R.id.rv_search_hot);
        // Hot words arrive after setup, so the test waits until the list has at least one row
        // before reading the first one.
        Ui.idleUntil(() -> Msg.count(hot) > 0);
        assertTrue(Msg.shows(Ui.laidOutItemView(hot, 0), "救援"));

        search(screen, "雪狼搜救");
        // The search does not show results in place; it starts the results activity and carries
        // the keyword in the "searchstring_data" extra.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("雪狼搜救", open.getStringExtra("searchstring_data"));

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, open).setup().get();
        // The first top-level fragment holds the result tabs as child fragments, and its first
        // child is the all-results tab.
        Fragment page = results.getSupportFragmentManager().getFragments().get(0);
        RecyclerView all = page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_rvcommon);
        Ui.idleUntil(() -> Msg.count(all) == 1);
        // The row in the all-results tab must show the kind label together with the matched
        // nickname.
        assertTrue(Msg.shows(Ui.laidOutItemView(all, 0), "用户", "雪狼搜救员"));
        RecyclerView users = null;
        // Scans every tab so the test does not depend on where the user tab sits. If no tab
        // matches, users stays null.
        for (Fragment tab : page.getChildFragmentManager().getFragments()) {
            if (tab instanceof SearchResultUserFragment) {
                users = tab.getView().findViewById(R.id.rv_rvcommon);
            }
        }
        // Copied into an effectively final local so the lambda below can capture it.
        RecyclerView userRows = users;
        Ui.idleUntil(() -> Msg.count(userRows) == 1);
        assertTrue(Msg.shows(Ui.laidOutItemView(userRows, 0), "雪狼搜救员"));
    }

    @Test
    public void theHistoryKeepsTheLatestFiveNewestFirstAndIsCleared() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Six searches go into a history of five slots, so the oldest keyword is dropped.
        for (String k : new String[]{"一", "二", "三", "四", "五", "六"}) {
            search(screen, k);
        }
        // Newest first: the sixth keyword leads and the first one has fallen off the end.
        assertEquals(Arrays.asList("六", "五", "四", "三", "二"), history());
        // Searching a keyword that is already stored moves it to the front instead of adding a
        // copy. 四 leads, and the others keep their relative order.
        search(screen, "四");
        assertEquals(Arrays.asList("四", "六", "五", "三", "二"), history());

        // The delete icon clears the history, leaving five null slots rather than an empty list.
        Ui.click(screen.findViewById(R.id.iv_search_head_delete_pic));
        assertEquals(Arrays.asList(null, null, null, null, null), history());
    }

    @Test
    public void aBlankSearchIsRefused() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Only spaces, so passing this check shows the keyword is trimmed before the blank test.
        search(screen, "   ");

        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // A refused search starts nothing, saves nothing and leaves the history list hidden.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(Arrays.asList(null, null, null, null, null), history());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_search_history).getVisibility());
    }

    @Test
    public void aNewSearchAfterTheOldOnesLastPageStillLoadsMore() {
        // One user matches the first keyword. Twelve more share the second keyword, with phones
        // 13700004110 through 13700004121 (10 + i appended).
        TestBackend.otherUser("13700004100", "冰川甲");
        for (int i = 0; i < 12; i++) {
            TestBackend.otherUser("137000041" + (10 + i), "冰川乙" + i);
        }
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(screen, "冰川甲");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        View users = null;
        // Finds the user tab's root view among the child tabs of the results screen.
        for (Fragment tab : results.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (tab instanceof SearchResultUserFragment) {
                users = tab.getView();
            }
        }
        View tab = users;
        RecyclerView rows = tab.findViewById(R.id.rv_rvcommon);
        SmartRefreshLayout more = tab.findViewById(R.id.smartrefreshlayout_rvcommon);
        // The first keyword matches one user, so one row loads. Loading more then shows the
        // footer's no-more-data text, which means the list has reached its last page.
        Ui.idleUntil(() -> Msg.count(rows) == 1);
        more.autoLoadMore();
        Ui.idleUntil(() -> "没有更多数据了".equals(Ui.text(tab, R.id.smartrefreshfoot_rvcommon)));

        // Searches again from the results screen itself; rows and more still refer to the same
        // user tab's views.
        search(results, "冰川乙");
        // The twelve matches arrive as a first page of 10, then all 12 after one more load. This
        // proves the new search cleared the finished state of the old one.
        Ui.idleUntil(() -> Msg.count(rows) == 10);
        more.autoLoadMore();
        Ui.idleUntil(() -> Msg.count(rows) == 12);
        long end = System.currentTimeMillis() + 600; // the other tabs' replies land, and the tap's guard ends
        // Waits on wall-clock time rather than a condition, because nothing on screen marks the
        // end of that wait.
        Ui.idleUntil(() -> System.currentTimeMillis() > end);
    }
}
