// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The venue calls of VenueApi: venue configs (labels), the venue list of a war zone's region,
 * detail, notices, comments by type and their counts, the sessions of the next days with their
 * stock, booking (scheduledVenue takes stock and makes an unpaid order), collecting (any content
 * type: 8 is the venue), report types and reports, and the region list.
 *
 * Venues, configs, regions and venue report types come from seed.json ("venues", "venueConfigs",
 * "venueRegions", "venueReportTypes"; pictures from "venueImages"). Stock is kept per session and
 * day in store.list("venueStocks") ({id, venue_id, period_id, day, remaining}), made when a day is
 * first shown. Comments are in store.list("venueComments"), collections in
 * store.list("collections") ({userId, contentType, associatedId, time}), reports in
 * store.list("venueReports") and store.list("reports").
 */
public class VenueEndpoints implements Endpoints {

    static final int VENUE_CONTENT_TYPE = 8;
    /** How many days of sessions getVenuePeriodStock shows, today first. */
    static final int DAYS = 7;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    static JsonObject venue(Backend backend, int id) {
        for (JsonElement e : backend.seed().getAsJsonArray("venues")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject period(JsonObject venue, int periodId) {
        for (JsonElement e : venue.getAsJsonArray("periods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == periodId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Local midnight, in epoch seconds, days from today. */
    static long day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return c.getTimeInMillis() / 1000;
    }

    /** "HH:mm" on the day (epoch seconds of its midnight), in epoch seconds. */
    private static long at(long day, String hhmm) {
        return day + Integer.parseInt(hhmm.substring(0, 2)) * 3600L + Integer.parseInt(hhmm.substring(3, 5)) * 60L;
    }

    /** The stock record of a session on a day, made full the first time. */
    private static JsonObject stock(Store store, JsonObject venue, JsonObject period, long day) {
        List<JsonObject> stocks = store.list("venueStocks");
        for (JsonObject s : stocks) {
            if (s.get("period_id").getAsInt() == period.get("id").getAsInt() && s.get("day").getAsLong() == day) {
                return s;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("id", store.nextId("venueStock"));
        s.addProperty("venue_id", venue.get("id").getAsInt());
        s.addProperty("period_id", period.get("id").getAsInt());
        s.addProperty("day", day);
        s.addProperty("remaining", period.get("total_num").getAsInt());
        stocks.add(s);
        return s;
    }

    /**
     * Takes stock for the requested sessions ([{venuePeriodStockId, peopleNum}], all of one
     * venue) and answers the order items, or a String saying why not (then nothing is taken).
     */
    static Object book(Backend backend, JsonArray periods) {
        Store store = backend.store();
        if (periods == null || periods.size() == 0) {
            return "请选择场次";
        }
        JsonArray items = new JsonArray();
        List<JsonObject> taken = new ArrayList<>();
        JsonObject venue = null;
        for (JsonElement e : periods) {
            JsonObject p = e.getAsJsonObject();
            JsonObject stock = OrderEndpoints.byId(store.list("venueStocks"),
                    p.has("venuePeriodStockId") && !p.get("venuePeriodStockId").isJsonNull()
                            ? p.get("venuePeriodStockId").getAsInt() : null);
            int people = p.has("peopleNum") && !p.get("peopleNum").isJsonNull() ? p.get("peopleNum").getAsInt() : 0;
            if (stock == null) {
                return "场次不存在";
            }
            JsonObject v = venue(backend, stock.get("venue_id").getAsInt());
            if (venue != null && venue != v) {
                return "只能预订同一场馆的场次";
            }
            venue = v;
            JsonObject period = period(venue, stock.get("period_id").getAsInt());
            long start = at(stock.get("day").getAsLong(), period.get("start_time").getAsString());
            if (people < 1) {
                return "请选择人数";
            }
            if (start < OrderEndpoints.now()) {
                return "该场次已开始，不能预订";
            }
            if (stock.get("remaining").getAsInt() < people) {
                return period.get("start_time").getAsString() + "-" + period.get("end_time").getAsString() + " 场次库存不足";
            }
            BigDecimal price = new BigDecimal(period.get("price").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.addProperty("activity_id", 0);
            item.addProperty("activity_task_id", 0);
            item.addProperty("venue_id", venue.get("id").getAsInt());
            item.addProperty("venue_period_id", period.get("id").getAsInt());
            item.addProperty("venue_period_stock_id", stock.get("id").getAsInt());
            item.addProperty("start_time", start);
            item.addProperty("end_time", at(stock.get("day").getAsLong(), period.get("end_time").getAsString()));
            item.addProperty("people_num", people);
            item.addProperty("current_people_num", people);
            item.addProperty("price", OrderEndpoints.money(price));
            item.addProperty("total_price", OrderEndpoints.money(price.multiply(BigDecimal.valueOf(people))));
            item.addProperty("pay_price", OrderEndpoints.money(price.multiply(BigDecimal.valueOf(people))));
            items.add(item);
            // Checked against what this request already took from the same session.
            stock.addProperty("remaining", stock.get("remaining").getAsInt() - people);
            taken.add(stock);
            if (stock.get("remaining").getAsInt() < 0) {
                for (int i = 0; i < taken.size(); i++) {
                    JsonObject t = taken.get(i);
                    t.addProperty("remaining", t.get("remaining").getAsInt()
                            + items.get(i).getAsJsonObject().get("people_num").getAsInt());
                }
                return "场次库存不足";
            }
        }
        return items;
    }

    static JsonObject newComment(Store store, User user, int venueId, int orderId, String content, int anonymous,
                                 int star, String imageUrls) {
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId("venueComment"));
        c.addProperty("venue_id", venueId);
        c.addProperty("order_id", orderId);
        c.addProperty("user_id", user == null ? 0 : user.id);
        c.addProperty("anonymous", anonymous);
        c.addProperty("nickname", user == null ? "" : user.nickname());
        c.addProperty("avatar", user == null ? "" : user.info.get("avatar").getAsString());
        c.addProperty("content", content);
        c.addProperty("star", star);
        c.addProperty("create_time", OrderEndpoints.now());
        JsonArray images = new JsonArray();
        for (String url : urls(imageUrls)) {
            JsonObject image = new JsonObject();
            image.addProperty("id", store.nextId("venueCommentImage"));
            image.addProperty("image_url", url);
            images.add(image);
        }
        c.add("comment_image_list", images);
        store.list("venueComments").add(c);
        return c;
    }

    /** Image URLs sent as one field: a JSON array or a comma-separated list. */
    static List<String> urls(String text) {
        List<String> out = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return out;
        }
        String t = text.trim();
        if (t.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
                out.add(e.isJsonObject() ? e.getAsJsonObject().entrySet().iterator().next().getValue().getAsString()
                        : e.getAsString());
            }
        } else {
            for (String s : t.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static boolean isCollected(Store store, User user, int contentType, int id) {
        if (user == null) {
            return false;
        }
        for (JsonObject c : store.list("collections")) {
            if (c.get("userId").getAsInt() == user.id && c.get("contentType").getAsInt() == contentType
                    && c.get("associatedId").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> comments(Store store, int venueId, int searchType) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = store.list("venueComments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            if (c.get("venue_id").getAsInt() != venueId) {
                continue;
            }
            int star = c.get("star").getAsInt();
            boolean images = c.getAsJsonArray("comment_image_list").size() > 0;
            if (searchType == 0 || (searchType == 1 && star >= 4) || (searchType == 2 && star <= 2)
                    || (searchType == 3 && images)) {
                out.add(shown(c));
            }
        }
        return out;
    }

    /** An anonymous comment shows no name or picture. */
    private static JsonObject shown(JsonObject c) {
        JsonObject jo = c.deepCopy();
        if (jo.get("anonymous").getAsInt() == 1) {
            jo.addProperty("nickname", "匿名用户");
            jo.addProperty("avatar", "");
        }
        return jo;
    }

    private static String score(Store store, int venueId, String otherwise) {
        int n = 0;
        int sum = 0;
        for (JsonObject c : store.list("venueComments")) {
            if (c.get("venue_id").getAsInt() == venueId) {
                n++;
                sum += c.get("star").getAsInt();
            }
        }
        return n == 0 ? otherwise : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(n), 1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static JsonArray configs(Backend backend, JsonObject venue) {
        JsonArray out = new JsonArray();
        for (JsonElement id : venue.getAsJsonArray("configIds")) {
            for (JsonElement c : backend.seed().getAsJsonArray("venueConfigs")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("id", id.getAsInt());
                    jo.addProperty("title", c.getAsJsonObject().get("title").getAsString());
                    jo.addProperty("image_url", c.getAsJsonObject().get("imageUrl").getAsString());
                    out.add(jo);
                }
            }
        }
        return out;
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static int sales(Store store, JsonObject venue) {
        int n = venue.get("total_sales").getAsInt();
        for (JsonObject o : store.list("venueOrders")) {
            int status = o.get("status").getAsInt();
            if (o.get("venue_id").getAsInt() == venue.get("id").getAsInt() && status >= 1 && status <= 4) {
                n++;
            }
        }
        return n;
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        JsonElement images = backend.seed().get("venueImages");
        if (images != null) {
            for (Map.Entry<String, JsonElement> e : images.getAsJsonObject().entrySet()) {
                try {
                    store.putFile(e.getKey(), "image/png",
                            Backend.png(160, 90, Integer.parseInt(e.getValue().getAsString().substring(1), 16)));
                } catch (java.io.IOException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        if (store.list("venueComments").isEmpty()) {
            for (JsonElement e : backend.seed("venues").getAsJsonArray()) {
                JsonObject v = e.getAsJsonObject();
                if (v.has("comments")) {
                    for (JsonElement ce : v.getAsJsonArray("comments")) {
                        JsonObject c = ce.getAsJsonObject();
                        JsonObject made = newComment(store, null, v.get("id").getAsInt(), 0,
                                c.get("content").getAsString(), 0, c.get("star").getAsInt(),
                                c.has("images") ? c.get("images").getAsString() : null);
                        made.addProperty("nickname", c.get("nickname").getAsString());
                        made.addProperty("create_time", made.get("create_time").getAsLong() - 86400L * made.get("id").getAsInt());
                    }
                }
            }
        }

        backend.open("/api/venue/getVenueConfigList", req -> Reply.ok(backend.seed("venueConfigs")));

        backend.open("/api/venue/getRegionList", req -> {
            Integer warZoneId = req.integer("warZoneId");
            for (JsonElement e : backend.seed("venueRegions").getAsJsonArray()) {
                JsonObject region = e.getAsJsonObject();
                if (warZoneId != null && region.get("warZoneId").getAsInt() == warZoneId) {
                    region.remove("warZoneId");
                    return Reply.ok(region);
                }
            }
            return Reply.fail(Reply.SERVER_ERROR, "该战区暂无场馆区域");
        });

        backend.open("/api/venue/getVenueList", req -> {
            Integer cityId = req.integer("cityId");
            int areaId = req.integer("areaId", 0);
            double nearby = req.doubleValue("nearby") == null ? 0 : req.doubleValue("nearby");
            int nearbyType = req.integer("nearbyType", 1);
            double lat = req.doubleValue("lat") == null ? 0 : req.doubleValue("lat");
            double lng = req.doubleValue("lng") == null ? 0 : req.doubleValue("lng");
            Set<Integer> labels = new HashSet<>();
            for (String s : req.str("labelIds", "0").split(",")) {
                if (!s.trim().isEmpty() && !"0".equals(s.trim())) {
                    labels.add(Integer.valueOf(s.trim()));
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : backend.seed().getAsJsonArray("venues")) {
                JsonObject v = e.getAsJsonObject();
                if (cityId != null && v.get("cityId").getAsInt() != cityId) {
                    continue;
                }
                if (areaId != 0 && v.get("areaId").getAsInt() != areaId) {
                    continue;
                }
                double metres = distance(lat, lng, v.get("latitude").getAsDouble(), v.get("longitude").getAsDouble());
                if (nearbyType == 2 && nearby > 0 && metres > nearby * 1000) {
                    continue;
                }
                Set<Integer> has = new HashSet<>();
                for (JsonElement id : v.getAsJsonArray("configIds")) {
                    has.add(id.getAsInt());
                }
                if (!has.containsAll(labels)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", v.get("id").getAsInt());
                row.addProperty("title", v.get("title").getAsString());
                row.addProperty("logo", v.get("logo").getAsString());
                row.addProperty("main_picture", v.getAsJsonArray("main_pictures").get(0).getAsString());
                row.addProperty("background_url", v.get("background_url").getAsString());
                row.addProperty("address", v.get("address").getAsString());
                row.addProperty("distance", BigDecimal.valueOf(metres / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
                row.addProperty("score", score(store, v.get("id").getAsInt(), v.get("score").getAsString()));
                row.addProperty("total_sales", String.valueOf(sales(store, v)));
                row.addProperty("showFlag", false);
                JsonArray labelList = new JsonArray();
                for (JsonElement c : configs(backend, v)) {
                    JsonObject l = new JsonObject();
                    l.addProperty("title", c.getAsJsonObject().get("title").getAsString());
                    labelList.add(l);
                }
                row.add("venue_config_list", labelList);
                row.addProperty("_metres", metres);
                rows.add(row);
            }
            int sort = req.integer("sort", 1);
            if (sort == 2) {
                rows.sort((a, b) -> Integer.compare(b.get("total_sales").getAsInt(), a.get("total_sales").getAsInt()));
            } else if (sort == 3) {
                rows.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
            } else {
                rows.sort((a, b) -> Double.compare(a.get("_metres").getAsDouble(), b.get("_metres").getAsDouble()));
            }
            JsonArray out = new JsonArray();
            for (JsonObject row : Reply.page(rows, req.integer("page", 1), req.integer("limit", 10))) {
                row.remove("_metres");
                out.add(row);
            }
            JsonObject jo = new JsonObject();
            jo.add("rows", out);
            jo.addProperty("total", rows.size());
            return Reply.ok(jo);
        });

        backend.open("/api/venue/getVenueDetail", req -> {
            JsonObject v = venue(backend, req.integer("id", 0));
            if (v == null) {
                return Reply.fail(Reply.SERVER_ERROR, "场馆不存在");
            }
            int id = v.get("id").getAsInt();
            JsonObject jo = new JsonObject();
            jo.addProperty("id", id);
            jo.addProperty("is_collection", isCollected(store, req.user(), VENUE_CONTENT_TYPE, id));
            for (String k : new String[]{"logo", "title", "address", "booking_notice", "business_license", "open_time"}) {
                jo.addProperty(k, v.get(k).getAsString());
            }
            jo.addProperty("contact_number", v.get("contact_number").getAsLong());
            jo.addProperty("latitude", v.get("latitude").getAsDouble());
            jo.addProperty("longitude", v.get("longitude").getAsDouble());
            JsonArray pictures = new JsonArray();
            for (JsonElement p : v.getAsJsonArray("main_pictures")) {
                JsonObject pic = new JsonObject();
                pic.addProperty("image_url", p.getAsString());
                pictures.add(pic);
            }
            jo.add("main_picture_list", pictures);
            jo.add("venue_config_list", configs(backend, v));
            List<JsonObject> comments = comments(store, id, 0);
            jo.addProperty("comment_num", comments.size());
            jo.addProperty("score", score(store, id, v.get("score").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject c : Reply.page(comments, 1, Math.max(1, req.integer("commentNum", 2)))) {
                list.add(c);
            }
            jo.add("commentList", list);
            return Reply.ok(jo);
        });

        backend.open("/api/venue/getVenueNoticeList", req -> {
            JsonObject v = venue(backend, req.integer("venueId", 0));
            if (v == null) {
                return Reply.fail(Reply.SERVER_ERROR, "场馆不存在");
            }
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement n : v.getAsJsonArray("notices")) {
                JsonObject notice = new JsonObject();
                notice.addProperty("id", ++i);
                notice.addProperty("content", n.getAsString());
                out.add(notice);
            }
            return Reply.ok(out);
        });

        backend.open("/api/venue/getCountVenueCommentType", req -> {
            int id = req.integer("id", 0);
            JsonObject jo = new JsonObject();
            jo.addProperty("all_count", comments(store, id, 0).size());
            jo.addProperty("praise_count", comments(store, id, 1).size());
            jo.addProperty("bad_review_count", comments(store, id, 2).size());
            jo.addProperty("has_image_count", comments(store, id, 3).size());
            return Reply.ok(jo);
        });

        backend.open("/api/venue/getVenueCommentList", req -> {
            List<JsonObject> all = comments(store, req.integer("id", 0), req.integer("searchType", 0));
            JsonArray rows = new JsonArray();
            for (JsonObject c : Reply.page(all, req.integer("page", 1), req.integer("limit", 10))) {
                rows.add(c);
            }
            JsonObject jo = new JsonObject();
            jo.add("rows", rows);
            jo.addProperty("total", all.size());
            return Reply.ok(jo);
        });

        backend.open("/api/venue/getVenuePeriodStock", req -> {
            JsonObject v = venue(backend, req.integer("venueId", 0));
            if (v == null) {
                return Reply.fail(Reply.SERVER_ERROR, "场馆不存在");
            }
            JsonArray days = new JsonArray();
            for (int d = 0; d < DAYS; d++) {
                long day = day(d);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(day * 1000);
                JsonArray list = new JsonArray();
                for (JsonElement pe : v.getAsJsonArray("periods")) {
                    JsonObject p = pe.getAsJsonObject();
                    JsonObject s = stock(store, v, p, day);
                    JsonObject t = new JsonObject();
                    t.addProperty("id", p.get("id").getAsInt());
                    t.addProperty("venue_id", v.get("id").getAsInt());
                    t.addProperty("start_time", p.get("start_time").getAsString());
                    t.addProperty("end_time", p.get("end_time").getAsString());
                    t.addProperty("price", p.get("price").getAsString());
                    t.addProperty("total_num", p.get("total_num").getAsInt());
                    t.addProperty("remaining_num", s.get("remaining").getAsInt());
                    t.addProperty("remaining_stock", s.get("remaining").getAsInt());
                    t.addProperty("stock_id", s.get("id").getAsInt());
                    t.addProperty("is_show", 1);
                    t.addProperty("is_open_special", 0);
                    t.addProperty("start_special_date", 0);
                    t.addProperty("end_special_date", 0);
                    t.addProperty("week", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
                    t.addProperty("current_time", day);
                    list.add(t);
                }
                JsonObject jo = new JsonObject();
                jo.addProperty("time", day);
                jo.add("list", list);
                days.add(jo);
            }
            return Reply.ok(days);
        });

        backend.forUser("/api/venue/scheduledVenue", req -> {
            JsonObject body = req.json() != null && req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            JsonArray periods = body.has("venuePeriod") && body.get("venuePeriod").isJsonArray()
                    ? body.getAsJsonArray("venuePeriod") : null;
            Object booked = book(backend, periods);
            if (booked instanceof String) {
                return Reply.fail(Reply.SERVER_ERROR, (String) booked);
            }
            JsonArray items = (JsonArray) booked;
            JsonObject v = venue(backend, items.get(0).getAsJsonObject().get("venue_id").getAsInt());
            int payType = body.has("payType") && !body.get("payType").isJsonNull() ? body.get("payType").getAsInt() : 0;
            JsonObject order = OrderEndpoints.newOrder(store, req.user(), "venue", 0, v.get("id").getAsInt(),
                    v.get("title").getAsString(), v.get("logo").getAsString(), items,
                    text(body, "contact"), text(body, "contactInfo"), payType, text(body, "remark"));
            return Reply.ok(OrderEndpoints.payOrderInfo(order, payType));
        });

        backend.forUser("/api/collection/collection", req -> {
            int type = req.integer("contentType", 0);
            int id = req.integer("associatedId", 0);
            if (!isCollected(store, req.user(), type, id)) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", req.user().id);
                c.addProperty("contentType", type);
                c.addProperty("associatedId", id);
                c.addProperty("time", OrderEndpoints.now());
                store.list("collections").add(c);
            }
            return Reply.ok(new JsonObject());
        });

        backend.forUser("/api/collection/cancelCollection", req -> {
            int type = req.integer("contentType", 0);
            int id = req.integer("associatedId", 0);
            store.list("collections").removeIf(c -> c.get("userId").getAsInt() == req.user().id
                    && c.get("contentType").getAsInt() == type && c.get("associatedId").getAsInt() == id);
            return Reply.ok(new JsonObject());
        });

        backend.open("/api/venue/getVenueReportTypeList", req -> Reply.ok(backend.seed("venueReportTypes")));

        backend.open("/api/reportlog/getReportTypeList", req -> Reply.ok(backend.seed("reportTypes")));

        backend.forUser("/api/venue/reportVenue", req -> {
            Integer venueId = req.integer("venueId");
            if (venueId == null || venue(backend, venueId) == null) {
                return Reply.fail(Reply.SERVER_ERROR, "场馆不存在");
            }
            if (!req.has("reportTypeId")) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择举报原因");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", store.nextId("venueReport"));
            r.addProperty("userId", req.user().id);
            r.addProperty("venueId", venueId);
            r.addProperty("reportTypeId", req.integer("reportTypeId"));
            r.addProperty("content", req.str("content", ""));
            r.addProperty("imageUrls", req.str("imageUrls", ""));
            r.addProperty("time", OrderEndpoints.now());
            store.list("venueReports").add(r);
            return Reply.ok();
        });

        backend.forUser("/api/reportlog/report", req -> {
            if (!req.has("associatedId") || !req.has("reportTypeId")) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择举报原因");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", store.nextId("report"));
            r.addProperty("userId", req.user().id);
            r.addProperty("associatedId", req.str("associatedId"));
            r.addProperty("type", req.str("type", ""));
            r.addProperty("reportTypeId", req.str("reportTypeId"));
            r.addProperty("reason", req.str("reason", ""));
            r.addProperty("time", OrderEndpoints.now());
            store.list("reports").add(r);
            return Reply.ok();
        });
    }

    static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }
}
