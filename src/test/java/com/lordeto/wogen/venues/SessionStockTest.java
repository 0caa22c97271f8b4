/*
 * Checks the venue detail's session stock, which is kept per day and per session, through the date
 * and session lists of VenueDetailFragment. sessionsOf selects a date by calling the date
 * adapter's child-click listener directly, then returns the data of the session adapter. The first
 * test fills one session by booking, then asks that full session for one more person. The second
 * picks sessions on two different days and checks the refusal and the untouched stock.
 */
package com.lordeto.wogen.venues;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionStockTest {

    @SuppressWarnings("unchecked")
    private static List<VenuePeriodStockInfo.today> sessionsOf(VenueDetailActivity detail, int day) {
        BaseQuickAdapter dates = (BaseQuickAdapter) ((RecyclerView) Venues.fragment(detail, VenueDetailFragment.class).getView().findViewById(R.id.rv_venue_destine_date)).getAdapter();
        // The listener is called directly with a null view, so it must pick the date by position
        // alone; the session list is read again afterwards because the click refills it.
        dates.getOnItemChildClickListener().onItemChildClick(dates, null, day);
        return ((BaseQuickAdapter) ((RecyclerView) Venues.fragment(detail, VenueDetailFragment.class).getView().findViewById(R.id.rv_venue_destine_session)).getAdapter()).getData();
    }

    @Test
    public void stockIsKeptPerSessionAndDayAndAFullSessionTakesNoMorePeople() throws Exception {
        TestBackend.login("13900000301");
        // Both places of the 19:00 session in three days' time.
        Venues.book(3, 2, 2);

        VenueDetailActivity detail = Venues.openVenueDetail();

        // Session 2 on day 4 keeps 2 places while the same session on day 3 shows 0, so the
        // booking counted against one day only.
        assertEquals(Integer.valueOf(2), sessionsOf(detail, 4).get(2).getRemaining_stock());
        List<VenuePeriodStockInfo.today> booked = sessionsOf(detail, 3);
        // Session 0 on the booked day keeps 20, so the booking counted against one session only.
        assertEquals(Integer.valueOf(20), booked.get(0).getRemaining_stock());
        assertEquals(Integer.valueOf(0), booked.get(2).getRemaining_stock());

        // The people popup is opened straight from the fragment for the session that is already
        // full.
        Venues.fragment(detail, VenueDetailFragment.class).showPop(booked.get(2));
        EditText people = Ui.latestPopup().getContentView()
                .findViewById(R.id.ed_pop_venue_people_body);
        people.setText("1");
        Venues.clickInPopup(R.id.ll_pop_venue_people_confirm);
        // Asking for even one person in a full session must be refused with this toast, and
        // nothing may be started.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aSessionOfAnotherDayIsRefusedWithoutTakingItsStock() {
        // No login is needed to browse the sessions.
        TestBackend.start();
        VenueDetailActivity detail = Venues.openVenueDetail();
        VenueDetailFragment fragment = Venues.fragment(detail, VenueDetailFragment.class);
        // A day 1 session is picked first with 2 people.
        fragment.showPop(sessionsOf(detail, 1).get(0));
        ((EditText) Ui.latestPopup().getContentView().findViewById(R.id.ed_pop_venue_people_body)).setText("2");
        // The cancel control of the popup is what each selection goes through here.
        Venues.clickInPopup(R.id.ll_pop_venue_people_cancel);

        // The stock is read before the day 2 session is offered, so the final check compares like
        // with like.
        VenuePeriodStockInfo.today otherDay = sessionsOf(detail, 2).get(1);
        int stock = otherDay.getRemaining_stock();
        fragment.showPop(otherDay);
        ((EditText) Ui.latestPopup().getContentView().findViewById(R.id.ed_pop_venue_people_body)).setText("3");
        Venues.clickInPopup(R.id.ll_pop_venue_people_cancel);
        // A session from a second day is refused with this toast.
        assertEquals("请选择同一天的场次", ShadowToast.getTextOfLatestToast());
        // Reading the day 2 session again proves the refused request of 3 people took nothing from
        // it.
        assertEquals(Integer.valueOf(stock), sessionsOf(detail, 2).get(1).getRemaining_stock());
    }
}
