package com.lordeto.wogen.venues;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;
import com.lordeto.wogen.support.TestBackend;
import com.lordeto.wogen.support.Ui;
import com.lordeto.wogen.ui.activity.VenueDetailActivity;
import com.lordeto.wogen.ui.fragment.VenueDetailFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Shared steps of the venue and order tests. */
final class Venues {

    static final int VENUE = 1;

    private Venues() {
    }

    /**
     * Books a session of the seed venue the way the booking screen does (scheduledVenue), on a
     * day from today (1: tomorrow, so it has not started), choosing WeChat: an unpaid order, whose
     * id is returned. The user is the one logged in (TestBackend.login).
     */
    static int book(int day, int session, int people) throws IOException {
        String token = PreferencesUtil.getInstance().getToken(RuntimeEnvironment.getApplication());
        JsonObject days = call(new Request.Builder()
                .url(TestBackend.start().baseUrl() + "api/venue/getVenuePeriodStock?venueId=" + VENUE).build());
        int stockId = days.getAsJsonArray("data").get(day).getAsJsonObject().getAsJsonArray("list")
                .get(session).getAsJsonObject().get("stock_id").getAsInt();
        String body = "{\"venuePeriod\":[{\"venuePeriodStockId\":" + stockId + ",\"peopleNum\":" + people
                + "}],\"payType\":1}";
        JsonObject reply = call(new Request.Builder().url(TestBackend.start().baseUrl() + "api/venue/scheduledVenue")
                .header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), body)).build());
        return reply.getAsJsonObject("data").get("venue_order_id").getAsInt();
    }

    private static JsonObject call(Request request) throws IOException {
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The stand-in's stored order. */
    static JsonObject order(int id) {
        for (JsonObject o : TestBackend.store().list("venueOrders")) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    static int status(int orderId) {
        return order(orderId).get("status").getAsInt();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** Clicks a view of the popup window the screen showed last. */
    static void clickInPopup(int id) {
        View view = Ui.latestPopup().getContentView().findViewById(id);
        view.performClick();
    }

    /** The seed venue's detail screen (source 1), once it shows the venue's name. */
    static VenueDetailActivity openVenueDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VenueDetailActivity.class)
                .putExtra(VenueDetailFragment.VENUEID_DATA, VENUE)
                .putExtra(VenueDetailFragment.SOURCE_DATA, 1);
        VenueDetailActivity detail = Robolectric.buildActivity(VenueDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tv_fwzvd_club_name);
        Ui.idleUntil(() -> "朝阳真人CS基地".equals(name.getText().toString()));
        return detail;
    }
}
