// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The calls of ActivityApi and the activity calls of VenueApi (createActivity, payActivity):
 * activities of a war zone (signing up / ended), official ones, my (or someone's) activities,
 * detail, editing, enrolment, paying, and check-in by position or QR code.
 *
 * Activities live in store.list("activities") with ActivityDetailInfo's field names; enrolments in
 * store.list("activityJoins") ({id, activity_id, user_id, remark, registration_content, paid,
 * check_in, check_in_time, create_time}). A free activity enrols at once; a paid one enrols when
 * its fee order is paid (OrderEndpoints.paid). An activity made with venue sessions waits
 * (status 9) until its creator has paid the venue order. Status as the app's adapters read it:
 * 0 signing up, 1 sign-up ended, 2 going on, 3 ended, 4 cancelled, 7 full, 9 unpaid.
 * Official activities (is_system 1) come from seed.json "seedActivities", times relative to start.
 */
public class ActivityEndpoints implements Endpoints {

    /** How near (metres) a GPS check-in has to be to the activity's place. */
    static final double CHECK_IN_METRES = 1000;

    /**
     * Answers the activity part of the app's API from an in-memory store; register seeds the
     * official activities first and then installs every handler, with open for calls that also
     * work without a signed-in user and forUser for the rest. All handlers read and change the
     * same store lists: activities, activityJoins, activityCheckIns, venueOrders and collections.
     * No status is stored on an activity: status() works it out from the clock and the activity's
     * fields on each call, so lists and details change as time passes. Enrolling adds an unpaid
     * join row, feePaid marks it paid and counts the place, and check-in goes through
     * checkInRefusal before checkIn writes it.
     */
    static int num(JsonObject o, String name, int otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    /**
     * Same as num for long values: a missing field or JSON null gives otherwise, and Gson throws
     * if the field holds no number.
     */
    static long lng(JsonObject o, String name, long otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsLong();
    }

    /**
     * The order of the checks decides which state wins: cancelled beats unpaid, and unpaid beats
     * every time-based state. Times are in seconds. Example with sign_end_time 1000,
     * activity_start_time 2000 and activity_end_time 5000: now 500 gives 0 (or 7 if full), 1500
     * gives 1, 3000 gives 2 and 6000 gives 3.
     */
    static int status(JsonObject a) {
        if (a.get("cancelled").getAsBoolean()) {
            return 4;
        }
        // A venue order is linked and pay_status is still 0, so the activity reads as 9 whatever
        // the times are.
        if (a.get("vueue_order_id").getAsInt() != 0 && a.get("pay_status").getAsInt() == 0) {
            return 9;
        }
        long now = OrderEndpoints.now();
        if (now < a.get("sign_end_time").getAsLong()) {
            // With >=, 10 places taken out of a total_sign_num of 10 gives 7. Fullness only shows
            // before sign_end_time; after that, a full activity reads as 1, 2 or 3 like any other.
            return a.get("participate_num").getAsInt() >= a.get("total_sign_num").getAsInt() ? 7 : 0;
        }
        if (now < a.get("activity_start_time").getAsLong()) {
            return 1;
        }
        return now < a.get("activity_end_time").getAsLong() ? 2 : 3;
    }

    /**
     * Returns the first join row for the pair, paid or not, or null. signUpActivity only adds a
     * row when this returns null, so through these handlers each user has at most one row per
     * activity.
     */
    static JsonObject join(Store store, int activityId, int userId) {
        for (JsonObject j : store.list("activityJoins")) {
            if (j.get("activity_id").getAsInt() == activityId && j.get("user_id").getAsInt() == userId) {
                return j;
            }
        }
        return null;
    }

    /** The fee order of an enrolment was paid: the user is enrolled. */
    static void feePaid(Store store, int activityId, int userId) {
        JsonObject j = join(store, activityId, userId);
        JsonObject a = OrderEndpoints.byId(store.list("activities"), activityId);
        // Nothing happens when the row is missing, already paid or its activity is gone. So a
        // second payment report for the same enrolment does not raise participate_num twice.
        if (j != null && !j.get("paid").getAsBoolean() && a != null) {
            j.addProperty("paid", true);
            a.addProperty("participate_num", a.get("participate_num").getAsInt() + 1);
            OrderEndpoints.event(store, "activityEnrol", userId, a.get("user_id").getAsInt(), activityId);
        }
    }

    /**
     * Only paid rows count, so the avatars and totals in list rows agree with participate_num,
     * which only feePaid raises.
     */
    private static List<JsonObject> paidJoins(Store store, int activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : store.list("activityJoins")) {
            if (j.get("activity_id").getAsInt() == activityId && j.get("paid").getAsBoolean()) {
                out.add(j);
            }
        }
        return out;
    }

    /** A list row (CityActivityInfo.Rows / SearchResultActivityInfo.Rows). */
    private static JsonObject row(Store store, JsonObject a) {
        JsonObject jo = new JsonObject();
        int id = a.get("id").getAsInt();
        jo.addProperty("id", id);
        jo.addProperty("title", a.get("title").getAsString());
        jo.addProperty("poster", a.get("poster").getAsString());
        jo.addProperty("activity_start_time", a.get("activity_start_time").getAsLong());
        jo.addProperty("need_pay", a.get("need_pay").getAsInt());
        jo.addProperty("participate_num", a.get("participate_num").getAsInt());
        jo.addProperty("status", status(a));
        jo.addProperty("is_system", a.get("is_system").getAsInt());
        // Official activities (is_system 1) get itemType 1 and all others 0, so the list adapters
        // can tell the two kinds of row apart.
        jo.addProperty("itemType", a.get("is_system").getAsInt() == 1 ? 1 : 0);
        List<JsonObject> joins = paidJoins(store, id);
        JsonArray avatars = new JsonArray();
        // At most five avatars, from the first paid rows in store order. A user the store no
        // longer knows shows as "", while total still counts every paid row.
        for (int i = 0; i < joins.size() && i < 5; i++) {
            User u = store.user(joins.get(i).get("user_id").getAsInt());
            JsonObject av = new JsonObject();
            av.addProperty("avatar", u == null ? "" : u.info.get("avatar").getAsString());
            avatars.add(av);
        }
        JsonObject users = new JsonObject();
        users.add("rows", avatars);
        users.addProperty("total", joins.size());
        jo.add("user_list", users);
        return jo;
    }

    /**
     * Reply.page cuts out the requested page (page 1 and limit 10 by default). total is the size
     * of the whole filtered list, not of the page.
     */
    private static JsonObject page(Store store, List<JsonObject> activities, Request req) {
        JsonArray rows = new JsonArray();
        for (JsonObject a : Reply.page(activities, req.integer("page", 1), req.integer("limit", 10))) {
            rows.add(row(store, a));
        }
        JsonObject jo = new JsonObject();
        jo.add("rows", rows);
        jo.addProperty("total", activities.size());
        return jo;
    }

    /** ActivityDetailInfo as the user (or a visitor: null) sees it. */
    static JsonObject detail(Store store, JsonObject a, User user) {
        // Works on a deep copy, so the fields added below and the removal of cancelled never reach
        // the stored activity.
        JsonObject jo = a.deepCopy();
        jo.remove("cancelled");
        int id = a.get("id").getAsInt();
        int status = status(a);
        jo.addProperty("status", status);
        jo.addProperty("activity_id", id);
        jo.addProperty("join_num", a.get("participate_num").getAsInt());
        // The same count as join_num, but as a string.
        jo.addProperty("team_join_num", String.valueOf(a.get("participate_num").getAsInt()));
        JsonObject j = user == null ? null : join(store, id, user.id);
        boolean signed = j != null && j.get("paid").getAsBoolean();
        boolean mine = user != null && a.get("user_id").getAsInt() == user.id;
        long now = OrderEndpoints.now();
        jo.addProperty("is_sign", signed);
        // Needs no join row at all: a user with an unpaid row gets false here and finishes through
        // payActivity instead.
        jo.addProperty("is_able_sign", user != null && j == null && status == 0);
        boolean checkedIn = j != null && j.get("check_in").getAsBoolean();
        jo.addProperty("is_check_in", checkedIn);
        // The window opens 3600 seconds before the start. For activity_start_time 10000 that is
        // from 6400, and the status must also be 1 or 2, so check-in is refused while sign-up is
        // still open.
        jo.addProperty("is_able_check_in", signed && !checkedIn && (status == 1 || status == 2)
                && now >= a.get("activity_start_time").getAsLong() - 3600);
        // Counts check-ins of all users, paid or not, by scanning every join row of this activity.
        int checkIns = 0;
        for (JsonObject joinRow : store.list("activityJoins")) {
            if (joinRow.get("activity_id").getAsInt() == id && joinRow.get("check_in").getAsBoolean()) {
                checkIns++;
            }
        }
        jo.addProperty("check_in_num", String.valueOf(checkIns));
        // Only the creator receives the check-in QR string; visitors and everyone else get "".
        if (!mine) {
            jo.addProperty("check_in_qr_code_str", "");
        }
        boolean collected = false;
        if (user != null) {
            // Any collection of this id whose content type is not the venue one counts as a
            // collection of the activity.
            for (JsonObject c : store.list("collections")) {
                // The venue's content type (8) is the only one the app's own code names.
                if (c.get("userId").getAsInt() == user.id && c.get("associatedId").getAsInt() == id
                        && c.get("contentType").getAsInt() != VenueEndpoints.VENUE_CONTENT_TYPE) {
                    collected = true;
                }
            }
        }
        jo.addProperty("is_collection", collected);
        return jo;
    }

    /**
     * The id comes from the store's "activity" counter, and the new activity is appended to the
     * list, so the store keeps activities in creation order. fee must be a decimal string, since
     * new BigDecimal throws on anything else. need_pay is 1 only for a fee above zero, and
     * vueue_order_id 0 keeps the activity out of status 9 until a venue order is linked.
     */
    private static JsonObject newActivity(Store store, int userId, int warZoneId, String title, String content,
                                          String poster, String imageUrl, long start, long end, long signEnd,
                                          int total, int lowest, String fee, int isSystem) {
        JsonObject a = new JsonObject();
        a.addProperty("id", store.nextId("activity"));
        a.addProperty("user_id", userId);
        a.addProperty("admin_id", 0);
        a.addProperty("is_system", isSystem);
        a.addProperty("title", title);
        a.addProperty("content", content);
        a.addProperty("poster", poster);
        a.addProperty("image_url", imageUrl);
        a.addProperty("qr_code", "");
        a.addProperty("activity_start_time", start);
        a.addProperty("activity_end_time", end);
        a.addProperty("sign_end_time", signEnd);
        a.addProperty("total_sign_num", total);
        a.addProperty("lowest_sign_num", lowest);
        a.addProperty("war_zone_id", warZoneId);
        a.addProperty("need_pay", new BigDecimal(fee).signum() > 0 ? 1 : 0);
        a.addProperty("online_pay", 1);
        a.addProperty("charge_money", fee);
        a.addProperty("sign_fee", fee);
        a.addProperty("deposit", "0.00");
        a.addProperty("book_session_fee", "0.00");
        a.addProperty("task_session_total_fee", "0.00");
        a.addProperty("participate_num", 0);
        a.addProperty("visitors_num", 0);
        a.addProperty("pageviews", 0);
        a.addProperty("venue_id", 0);
        a.addProperty("vueue_order_id", 0);
        a.addProperty("pay_status", 0);
        a.addProperty("team_id", 0);
        a.addProperty("task_type", 0);
        a.addProperty("sign_verify", 0);
        a.addProperty("real_name", "0");
        a.addProperty("id_number", 0);
        a.addProperty("open_phone", 0);
        a.addProperty("is_freeze", 0);
        a.addProperty("create_time", OrderEndpoints.now());
        // A random UUID with its dashes removed gives 32 hex characters, so each activity gets its
        // own check-in code for qrCodeCheckIn to match.
        a.addProperty("check_in_qr_code_str", "wogen-check-in:" + UUID.randomUUID().toString().replace("-", ""));
        a.addProperty("cancelled", false);
        store.list("activities").add(a);
        return a;
    }

    /**
     * j must be a row that checkInRefusal has accepted. Besides marking the row, it appends a log
     * entry to activityCheckIns with the same way and time.
     */
    private static void checkIn(Store store, JsonObject j, String way) {
        j.addProperty("check_in", true);
        j.addProperty("check_in_way", way);
        j.addProperty("check_in_time", OrderEndpoints.now());
        JsonObject c = new JsonObject();
        c.addProperty("activity_id", j.get("activity_id").getAsInt());
        c.addProperty("user_id", j.get("user_id").getAsInt());
        c.addProperty("way", way);
        c.addProperty("time", OrderEndpoints.now());
        store.list("activityCheckIns").add(c);
    }

    /** Why the user can't check in to the activity now, or null. */
    private static String checkInRefusal(JsonObject a, JsonObject j) {
        // The checks run in order: not enrolled (no row or an unpaid one), already checked in,
        // then the time window. The first failing one gives the message.
        if (j == null || !j.get("paid").getAsBoolean()) {
            return "您未报名该活动";
        }
        if (j.get("check_in").getAsBoolean()) {
            return "您已签到";
        }
        int status = status(a);
        // Only ended or cancelled activities, or times more than 3600 seconds before the start,
        // are refused, so statuses 0, 1, 2, 7 and 9 pass once that hour has begun.
        if (status == 3 || status == 4 || OrderEndpoints.now() < a.get("activity_start_time").getAsLong() - 3600) {
            return "不在签到时间内";
        }
        return null;
    }

    /** The order (unpaid) the user pays for the activity: the venue of one they made, or their fee. */
    private static JsonObject orderToPay(Store store, JsonObject a, User user, int payType) {
        // An unpaid venue order that this user holds for the activity comes first, as when the
        // creator pays for booked sessions. Only without one does it fall back to the enrolment
        // fee.
        int id = a.get("id").getAsInt();
        for (JsonObject o : store.list("venueOrders")) {
            if (o.get("activity_id").getAsInt() == id && o.get("user_id").getAsInt() == user.id
                    && o.get("status").getAsInt() == OrderEndpoints.UNPAID) {
                return o;
            }
        }
        JsonObject j = join(store, id, user.id);
        // No fee order without an enrolment row or once the row is paid; payActivity then answers
        // that nothing needs paying.
        if (j == null || j.get("paid").getAsBoolean()) {
            return null;
        }
        JsonArray items = new JsonArray();
        items.add(feeItem(a));
        return OrderEndpoints.newOrder(store, user, "activityFee", id, a.get("venue_id").getAsInt(),
                a.get("title").getAsString(), a.get("poster").getAsString(), items, null, null, payType,
                j.get("remark").getAsString());
    }

    /** The enrolment fee as an order item (signUpActivityBackInfo.venueOrderItem). */
    private static JsonObject feeItem(JsonObject a) {
        // Type 2 with one person, and every price field set to charge_money; the app reads this as
        // signUpActivityBackInfo.venueOrderItem.
        JsonObject item = new JsonObject();
        item.addProperty("type", 2);
        item.addProperty("activity_id", a.get("id").getAsInt());
        item.addProperty("activity_task_id", 0);
        item.addProperty("venue_id", a.get("venue_id").getAsInt());
        item.addProperty("start_time", a.get("activity_start_time").getAsLong());
        item.addProperty("end_time", a.get("activity_end_time").getAsLong());
        item.addProperty("people_num", 1);
        item.addProperty("current_people_num", 1);
        item.addProperty("price", a.get("charge_money").getAsString());
        item.addProperty("pay_price", a.get("charge_money").getAsString());
        item.addProperty("total_price", a.get("charge_money").getAsString());
        item.addProperty("title", a.get("title").getAsString());
        item.addProperty("logo", a.get("poster").getAsString());
        return item;
    }

    private static void seed(Backend backend) {
        Store store = backend.store();
        // Seeds only an empty store, so activities already in the store are kept.
        if (!store.list("activities").isEmpty()) {
            return;
        }
        long now = OrderEndpoints.now();
        for (JsonElement e : backend.seed("seedActivities").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            // Seed times are hours relative to now. Example: startInHours 48, hours 3 and
            // signClosesHoursBefore 2 give start = now + 172800, end = start + 10800 and sign end
            // = start - 7200.
            long start = now + s.get("startInHours").getAsLong() * 3600;
            // Seeded activities have creator 0, a lowest sign-up of 1 and the poster also as
            // image_url; the extra place fields are then copied straight from the seed entry.
            JsonObject a = newActivity(store, 0, s.get("war_zone_id").getAsInt(), s.get("title").getAsString(),
                    s.get("content").getAsString(), s.get("poster").getAsString(), s.get("poster").getAsString(),
                    start, start + s.get("hours").getAsLong() * 3600, start - s.get("signClosesHoursBefore").getAsLong() * 3600,
                    s.get("total_sign_num").getAsInt(), 1, s.get("charge_money").getAsString(), s.get("is_system").getAsInt());
            for (String k : new String[]{"address", "contact", "contact_info", "region"}) {
                a.addProperty(k, s.get(k).getAsString());
            }
            a.addProperty("latitude", s.get("latitude").getAsDouble());
            a.addProperty("longitude", s.get("longitude").getAsDouble());
        }
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        // Seeding runs before any handler is installed, so the first request already sees the
        // official activities.
        seed(backend);

        backend.open("/api/activity/getCityActivity", req -> {
            int type = req.integer("type", 1);
            Integer warZoneId = req.integer("warZoneId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : VenueEndpoints.reversed(store.list("activities"))) {
                int status = status(a);
                // Type 2 lists ended activities only; any other type lists signing up, sign-up
                // ended, going on and full ones. Cancelled and unpaid activities never appear
                // here, and neither do official ones.
                boolean wanted = type == 2 ? status == 3 : status == 0 || status == 1 || status == 2 || status == 7;
                if (wanted && a.get("is_system").getAsInt() == 0
                        && (warZoneId == null || a.get("war_zone_id").getAsInt() == warZoneId)) {
                    list.add(a);
                }
            }
            return Reply.ok(page(store, list, req));
        });

        backend.open("/api/activity/getSystemActivity", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : VenueEndpoints.reversed(store.list("activities"))) {
                // Official activities are listed in every state except cancelled, ended ones
                // included.
                if (a.get("is_system").getAsInt() == 1 && status(a) != 4) {
                    list.add(a);
                }
            }
            return Reply.ok(page(store, list, req));
        });

        backend.open("/api/personal/getMyActivity", req -> {
            // The userId parameter wins over the caller. With neither, userId is 0, which matches
            // the creator id of the seeded activities.
            int userId = req.integer("userId", req.user() == null ? 0 : req.user().id);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : VenueEndpoints.reversed(store.list("activities"))) {
                JsonObject j = join(store, a.get("id").getAsInt(), userId);
                // Enrolments count whether paid or not, together with the activities the user
                // created.
                if (a.get("user_id").getAsInt() == userId || j != null) {
                    list.add(a);
                }
            }
            return Reply.ok(page(store, list, req));
        });

        backend.open("/api/activity/getActivityDetail", req -> {
            JsonObject a = OrderEndpoints.byId(store.list("activities"), req.integer("activityId"));
            if (a == null) {
                return Reply.fail(Reply.SERVER_ERROR, "活动不存在");
            }
            // Each detail request counts both as a page view and as a visitor, so the two counters
            // rise together.
            a.addProperty("pageviews", a.get("pageviews").getAsInt() + 1);
            a.addProperty("visitors_num", a.get("visitors_num").getAsInt() + 1);
            return Reply.ok(detail(store, a, req.user()));
        });

        backend.forUser("/api/activity/getNewNotCheckActivityJoinLog", req -> {
            List<JsonObject> joins = store.list("activityJoins");
            // The rows are scanned from the end of the list, which is the newest first. The first
            // of the caller's rows that checkInRefusal accepts gives the answer.
            for (int i = joins.size() - 1; i >= 0; i--) {
                JsonObject j = joins.get(i);
                JsonObject a = OrderEndpoints.byId(store.list("activities"), j.get("activity_id").getAsInt());
                if (j.get("user_id").getAsInt() == req.user().id && a != null && checkInRefusal(a, j) == null) {
                    return Reply.ok(detail(store, a, req.user()));
                }
            }
            return Reply.fail(Reply.SERVER_ERROR, "暂无需要签到的活动");
        });

        backend.forUser("/api/activity/editActivity", req -> {
            JsonObject a = OrderEndpoints.byId(store.list("activities"), req.integer("activityId"));
            // Only the creator may edit; a stranger gets the same "not found" answer as a missing
            // id.
            if (a == null || a.get("user_id").getAsInt() != req.user().id) {
                return Reply.fail(Reply.SERVER_ERROR, "活动不存在");
            }
            // Each pair maps a request parameter to the stored field. A parameter that is absent
            // leaves its field unchanged.
            String[][] fields = {{"qrCode", "qr_code"}, {"poster", "poster"}, {"content", "content"}, {"imageUrl", "image_url"}};
            for (String[] f : fields) {
                if (req.str(f[0]) != null) {
                    a.addProperty(f[1], req.str(f[0]));
                }
            }
            return Reply.ok();
        });

        backend.forUser("/api/activity/createActivity", req -> {
            // A body that is missing or is not a JSON object is treated as empty, so the title
            // check below rejects it.
            JsonObject body = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            String title = VenueEndpoints.text(body, "title");
            long start = lng(body, "activityStartTime", 0);
            long end = lng(body, "activityEndTime", 0);
            long signEnd = lng(body, "signEndTime", 0);
            int total = num(body, "totalSignNum", 0);
            int lowest = num(body, "lowestSignNum", 1);
            int warZoneId = num(body, "warZoneId", 0);
            if (title == null || title.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入活动名称");
            }
            // A start of 0 means the field was missing. The sign-up deadline may equal the start
            // but not pass it, and lowestSignNum defaults to 1.
            if (start == 0 || end <= start) {
                return Reply.fail(Reply.SERVER_ERROR, "活动结束时间须晚于开始时间");
            }
            if (signEnd == 0 || signEnd > start) {
                return Reply.fail(Reply.SERVER_ERROR, "报名截止时间须早于活动开始时间");
            }
            if (total < 1 || lowest > total) {
                return Reply.fail(Reply.SERVER_ERROR, "报名人数不正确");
            }
            if (CommonEndpoints.warZoneName(backend, warZoneId) == null) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择战区");
            }
            String contactInfo = VenueEndpoints.text(body, "contactInfo");
            String code = VenueEndpoints.text(body, "code");
            // The SMS code is only checked when one is sent.
            if (code != null && !code.isEmpty() && !store.isSmsCode(contactInfo, code)) {
                return Reply.fail(Reply.WRONG_CODE, "验证码错误");
            }
            JsonArray periods = body.has("venuePeriod") && body.get("venuePeriod").isJsonArray()
                    ? body.getAsJsonArray("venuePeriod") : new JsonArray();
            JsonArray items = null;
            if (periods.size() > 0) {
                // book returns either a message explaining why the sessions can't be booked or the
                // booked order items.
                Object booked = VenueEndpoints.book(backend, periods);
                if (booked instanceof String) {
                    return Reply.fail(Reply.SERVER_ERROR, (String) booked);
                }
                items = (JsonArray) booked;
            }
            // The fee: what the form asks, or with needPay the booked venue shared by the places.
            BigDecimal fee = body.has("chargeMoney") && !body.get("chargeMoney").isJsonNull()
                    ? body.get("chargeMoney").getAsBigDecimal() : BigDecimal.ZERO;
            BigDecimal venueTotal = BigDecimal.ZERO;
            if (items != null) {
                for (JsonElement e : items) {
                    venueTotal = venueTotal.add(new BigDecimal(e.getAsJsonObject().get("total_price").getAsString()));
                }
            }
            // A non-zero chargeMoney always wins. Otherwise, with needPay 1, the venue total is
            // shared by the places and rounded up to the cent: 300.00 over 7 places gives 42.86.
            // The check above guarantees at least one place, so the division never meets zero.
            if (fee.signum() == 0 && num(body, "needPay", 0) == 1) {
                fee = venueTotal.divide(BigDecimal.valueOf(total), 2, BigDecimal.ROUND_UP);
            }
            String imageUrl = VenueEndpoints.text(body, "imageUrl");
            String poster = VenueEndpoints.text(body, "poster");
            // Without a poster, the first picture of imageUrl becomes the poster, or "" if there
            // are none.
            List<String> pictures = VenueEndpoints.urls(imageUrl);
            JsonObject a = newActivity(store, req.user().id, warZoneId, title.trim(),
                    VenueEndpoints.text(body, "content") == null ? "" : VenueEndpoints.text(body, "content"),
                    poster != null && !poster.isEmpty() ? poster : pictures.isEmpty() ? "" : pictures.get(0),
                    imageUrl == null ? "" : imageUrl, start, end, signEnd, total, lowest,
                    OrderEndpoints.money(fee), 0);
            a.addProperty("online_pay", num(body, "onlinePay", 1));
            a.addProperty("sign_verify", num(body, "signVerify", 0));
            // Stored as a string, like the "0" that newActivity writes.
            a.addProperty("real_name", String.valueOf(num(body, "realName", 0)));
            a.addProperty("id_number", num(body, "idNumber", 0));
            a.addProperty("open_phone", num(body, "openPhone", 0));
            a.addProperty("address", VenueEndpoints.text(body, "address") == null ? "" : VenueEndpoints.text(body, "address"));
            a.addProperty("contact", VenueEndpoints.text(body, "contact") == null ? "" : VenueEndpoints.text(body, "contact"));
            a.addProperty("contact_info", contactInfo == null ? "" : contactInfo);
            a.addProperty("qr_code", VenueEndpoints.text(body, "qrCode") == null ? "" : VenueEndpoints.text(body, "qrCode"));
            String region = CommonEndpoints.warZoneName(backend, warZoneId);
            a.addProperty("region", region);
            // A missing value throws NullPointerException and a non-number throws
            // NumberFormatException; both are caught here. If only the longitude fails, the
            // latitude already written is replaced by null as well.
            try {
                a.addProperty("latitude", Double.parseDouble(VenueEndpoints.text(body, "latitude")));
                a.addProperty("longitude", Double.parseDouble(VenueEndpoints.text(body, "longitude")));
            } catch (RuntimeException e) {
                // No position: GPS check-in then only needs the enrolment.
                a.add("latitude", null);
                a.add("longitude", null);
            }
            a.add("contentList", body.has("contentList") ? body.get("contentList") : new JsonArray());
            JsonObject reply = new JsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("id", a.get("id").getAsInt());
            reply.add("activity", bean);
            if (items != null) {
                // The venue is taken from the first booked item.
                int venueId = items.get(0).getAsJsonObject().get("venue_id").getAsInt();
                JsonObject venue = VenueEndpoints.venue(backend, venueId);
                for (JsonElement e : items) {
                    // Each booked item is stamped with the new activity's id before the venue
                    // order is built from the items.
                    e.getAsJsonObject().addProperty("activity_id", a.get("id").getAsInt());
                }
                JsonObject order = OrderEndpoints.newOrder(store, req.user(), "activityVenue", a.get("id").getAsInt(),
                        venueId, venue.get("title").getAsString(), venue.get("logo").getAsString(), items,
                        a.get("contact").getAsString(), contactInfo, 0, "");
                a.addProperty("venue_id", venueId);
                // Linking the order puts the activity in status 9 until its pay_status changes.
                a.addProperty("vueue_order_id", order.get("id").getAsInt());
                a.addProperty("book_session_fee", order.get("total_money").getAsString());
                a.addProperty("task_session_total_fee", order.get("total_money").getAsString());
                if (a.get("address").getAsString().isEmpty()) {
                    a.addProperty("address", venue.get("address").getAsString());
                }
                // needPay 1 tells the client that the creator now has a venue order to pay.
                reply.addProperty("needPay", 1);
            } else {
                reply.addProperty("needPay", 0);
            }
            return Reply.ok(reply);
        });

        backend.forUser("/api/activity/signUpActivity", req -> {
            JsonObject a = OrderEndpoints.byId(store.list("activities"), req.integer("activityId"));
            if (a == null) {
                return Reply.fail(Reply.SERVER_ERROR, "活动不存在");
            }
            int id = a.get("id").getAsInt();
            User user = req.user();
            JsonObject j = join(store, id, user.id);
            boolean paid = a.get("need_pay").getAsInt() == 1;
            JsonObject reply = new JsonObject();
            // These flags are built before the checks, but they only reach the client when sign-up
            // succeeds.
            reply.addProperty("need_sign_verify", a.get("sign_verify").getAsInt() == 1);
            reply.addProperty("need_online_pay", paid && a.get("online_pay").getAsInt() == 1);
            if (j != null && j.get("paid").getAsBoolean()) {
                return Reply.fail(Reply.SERVER_ERROR, "您已报名该活动");
            }
            // A new row is added only when none exists, and only while sign-up is open and not
            // full. An existing unpaid row is reused without these status checks, so the user can
            // still get the fee item.
            if (j == null) {
                int status = status(a);
                if (status == 7) {
                    return Reply.fail(Reply.SERVER_ERROR, "报名人数已满");
                }
                if (status != 0) {
                    return Reply.fail(Reply.SERVER_ERROR, "活动不在报名时间内");
                }
                j = new JsonObject();
                j.addProperty("id", store.nextId("activityJoin"));
                j.addProperty("activity_id", id);
                j.addProperty("user_id", user.id);
                j.addProperty("remark", req.str("remark", ""));
                j.addProperty("registration_content", req.str("registrationContent", "[]"));
                j.addProperty("paid", false);
                j.addProperty("check_in", false);
                j.addProperty("create_time", OrderEndpoints.now());
                store.list("activityJoins").add(j);
            }
            // A free activity enrols at once through feePaid. A paid one gets the fee item, and
            // the row stays unpaid until its fee order is paid.
            if (!paid) {
                feePaid(store, id, user.id);
            } else {
                reply.add("venue_order_item", feeItem(a));
            }
            return Reply.ok(reply);
        });

        backend.forUser("/api/activity/payActivity", req -> {
            JsonObject a = OrderEndpoints.byId(store.list("activities"), req.integer("activityId"));
            if (a == null) {
                return Reply.fail(Reply.SERVER_ERROR, "活动不存在");
            }
            int payType = req.integer("payType", 0);
            JsonObject order = orderToPay(store, a, req.user(), payType);
            if (order == null) {
                return Reply.fail(Reply.SERVER_ERROR, "没有需要支付的订单");
            }
            // A remark sent with the payment replaces the one on the order.
            if (req.has("remark")) {
                order.addProperty("remark", req.str("remark"));
            }
            return Reply.ok(OrderEndpoints.payOrderInfo(order, payType));
        });

        backend.forUser("/api/activity/gpsCheckIn", req -> {
            JsonObject a = OrderEndpoints.byId(store.list("activities"), req.integer("activityId"));
            if (a == null) {
                return Reply.fail(Reply.SERVER_ERROR, "活动不存在");
            }
            JsonObject j = join(store, a.get("id").getAsInt(), req.user().id);
            String refusal = checkInRefusal(a, j);
            if (refusal != null) {
                return Reply.fail(Reply.SERVER_ERROR, refusal);
            }
            Double lat = req.doubleValue("latitude");
            Double lng = req.doubleValue("longitude");
            if (lat == null || lng == null) {
                return Reply.fail(Reply.SERVER_ERROR, "无法获取您的位置");
            }
            // The distance is only checked when the activity has a stored position; an activity
            // made without one accepts any position once the enrolment checks pass.
            if (a.has("latitude") && !a.get("latitude").isJsonNull() && VenueEndpoints.distance(lat, lng,
                    a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()) > CHECK_IN_METRES) {
                return Reply.fail(Reply.SERVER_ERROR, "您不在签到范围内");
            }
            checkIn(store, j, "gps");
            return Reply.ok();
        });

        backend.forUser("/api/activity/qrCodeCheckIn", req -> {
            String code = req.str("qrCodeStr");
            JsonObject a = null;
            // Every activity is scanned and the last match wins. Codes come from random UUIDs, so
            // at most one activity is expected to match.
            for (JsonObject o : store.list("activities")) {
                if (code != null && code.equals(o.get("check_in_qr_code_str").getAsString())) {
                    a = o;
                }
            }
            if (a == null) {
                return Reply.fail(Reply.SERVER_ERROR, "无效的签到二维码");
            }
            JsonObject j = join(store, a.get("id").getAsInt(), req.user().id);
            String refusal = checkInRefusal(a, j);
            if (refusal != null) {
                return Reply.fail(Reply.SERVER_ERROR, refusal);
            }
            checkIn(store, j, "qrCode");
            // Unlike GPS check-in, this answers with the activity detail, which now shows the user
            // as checked in.
            return Reply.ok(detail(store, a, req.user()));
        });
    }
}
