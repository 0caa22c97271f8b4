// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * SearchApi (and UserApi.searchItem, the same path): hot keywords (seed "hotKeywords") and the
 * search over what the stand-in holds: users (the Store), teams (store.list("teams")), activities
 * (store.list("activities")), posts (store.list("dynamics")), guides (store.list("raiders")) and
 * venues (seed "venues" and store.list("venues")). A record matches when one of its texts holds
 * the keyword (an empty keyword matches all). searchItem's type: 1 activities, 2 posts, 3 venues,
 * 4 guides, 5 teams, 6 users; it answers {rows, total}, paged. searchAll answers one page of each
 * kind at once: {activity, dynamic, venue, raiders, team, user}.
 */
public class SearchEndpoints implements Endpoints {

    private static int num(JsonObject jo, String name) {
        return WarZoneEndpoints.num(jo, name);
    }

    private static String text(JsonObject jo, String... names) {
        return WarZoneEndpoints.text(jo, names);
    }

    private static boolean matches(String keyword, String... texts) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String t : texts) {
            if (t != null && t.toLowerCase().contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** The matching rows of one kind, in the order its list shows them. */
    private static List<JsonObject> find(Backend backend, Request req, int type, String keyword) {
        Store store = backend.store();
        User viewer = req.user();
        double lat = req.doubleValue("lat") == null ? 0 : req.doubleValue("lat");
        double lng = req.doubleValue("lng") == null ? 0 : req.doubleValue("lng");
        List<JsonObject> out = new ArrayList<>();
        switch (type) {
            case 1:
                for (JsonObject a : reversed(store.list("activities"))) {
                    if (ActivityEndpoints.status(a) != 9 && matches(keyword, text(a, "title"), text(a, "content"), text(a, "address"))) {
                        out.add(activityRow(store, a));
                    }
                }
                break;
            case 2:
                for (JsonObject d : reversed(store.list("dynamics"))) {
                    if (viewer != null && store.blacklist(viewer.id).contains(num(d, "user_id"))) {
                        continue;
                    }
                    if (matches(keyword, text(d, "content"), text(d, "address"))) {
                        out.add(FindEndpoints.row(backend, d, viewer));
                    }
                }
                break;
            case 3:
                List<JsonObject> venues = new ArrayList<>();
                for (JsonElement e : backend.seed("venues").getAsJsonArray()) {
                    venues.add(e.getAsJsonObject());
                }
                venues.addAll(store.list("venues"));
                for (JsonObject v : venues) {
                    if (matches(keyword, text(v, "title"), text(v, "address"))) {
                        out.add(venueRow(backend, v, lat, lng));
                    }
                }
                break;
            case 4:
                for (JsonObject r : reversed(store.list("raiders"))) {
                    if (matches(keyword, text(r, "title"), raiderText(r))) {
                        out.add(WarZoneEndpoints.raiderRow(store, r));
                    }
                }
                break;
            case 5:
                for (JsonObject t : store.list("teams")) {
                    if (matches(keyword, text(t, "name"), text(t, "introduction"))) {
                        out.add(WarZoneEndpoints.teamRow(store, t, lat, lng, 5));
                    }
                }
                break;
            case 6:
                for (User u : store.users()) {
                    if (matches(keyword, u.nickname())) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", u.id);
                        row.add("nickname", u.info.get("nickname"));
                        row.add("avatar", u.info.get("avatar"));
                        row.add("sex", u.info.get("sex"));
                        row.add("areaName", u.info.get("areaName"));
                        row.addProperty("fanStatus", viewer == null ? 0 : PersonalEndpoints.fanStatus(store, viewer.id, u.id));
                        out.add(row);
                    }
                }
                break;
            default:
                break;
        }
        return out;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    private static String raiderText(JsonObject r) {
        StringBuilder sb = new StringBuilder();
        JsonElement contents = r.get("raidersContentArray");
        if (contents != null && contents.isJsonArray()) {
            for (JsonElement c : contents.getAsJsonArray()) {
                if (c.isJsonObject()) {
                    sb.append(text(c.getAsJsonObject(), "content")).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /** SearchResultActivityInfo.Rows. */
    private static JsonObject activityRow(Store store, JsonObject a) {
        JsonObject row = new JsonObject();
        int id = num(a, "id");
        row.addProperty("id", id);
        row.add("title", a.get("title"));
        row.add("poster", a.get("poster"));
        row.add("activity_start_time", a.get("activity_start_time"));
        row.add("need_pay", a.get("need_pay"));
        row.add("participate_num", a.get("participate_num"));
        row.addProperty("status", ActivityEndpoints.status(a));
        row.add("is_system", a.get("is_system"));
        row.addProperty("itemType", num(a, "is_system") == 1 ? 1 : 0);
        JsonArray avatars = new JsonArray();
        int joined = 0;
        for (JsonObject j : store.list("activityJoins")) {
            JsonElement paid = j.get("paid");
            if (num(j, "activity_id") == id && paid != null && paid.getAsBoolean()) {
                joined++;
                User u = store.user(num(j, "user_id"));
                if (avatars.size() < 5) {
                    JsonObject av = new JsonObject();
                    av.addProperty("avatar", u == null ? "" : text(u.info, "avatar"));
                    avatars.add(av);
                }
            }
        }
        JsonObject users = new JsonObject();
        users.add("rows", avatars);
        users.addProperty("total", joined);
        row.add("user_list", users);
        return row;
    }

    /** VenueListInfo.Rows. */
    private static JsonObject venueRow(Backend backend, JsonObject v, double lat, double lng) {
        JsonObject row = new JsonObject();
        row.add("id", v.get("id"));
        row.add("title", v.get("title"));
        row.add("logo", v.get("logo"));
        JsonElement pictures = v.get("main_pictures");
        row.addProperty("main_picture", pictures != null && pictures.isJsonArray() && pictures.getAsJsonArray().size() > 0
                ? pictures.getAsJsonArray().get(0).getAsString() : text(v, "main_picture", "logo"));
        row.add("background_url", v.get("background_url"));
        row.add("address", v.get("address"));
        double metres = lat == 0 && lng == 0 ? 0 : VenueEndpoints.distance(lat, lng,
                WarZoneEndpoints.dbl(v, "latitude"), WarZoneEndpoints.dbl(v, "longitude"));
        row.addProperty("distance", BigDecimal.valueOf(metres / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString());
        row.addProperty("score", text(v, "score"));
        row.addProperty("total_sales", String.valueOf(num(v, "total_sales")));
        row.addProperty("showFlag", false);
        JsonArray labels = new JsonArray();
        JsonElement configIds = v.get("configIds");
        if (configIds != null && configIds.isJsonArray()) {
            for (JsonElement id : configIds.getAsJsonArray()) {
                for (JsonElement c : backend.seed("venueConfigs").getAsJsonArray()) {
                    if (num(c.getAsJsonObject(), "id") == id.getAsInt()) {
                        JsonObject l = new JsonObject();
                        l.add("title", c.getAsJsonObject().get("title"));
                        labels.add(l);
                    }
                }
            }
        }
        row.add("venue_config_list", labels);
        return row;
    }

    private static JsonArray page(List<JsonObject> all, int page, int limit) {
        JsonArray rows = new JsonArray();
        for (JsonObject jo : Reply.page(all, page, limit)) {
            rows.add(jo);
        }
        return rows;
    }

    @Override
    public void register(Backend backend) {
        backend.open("/api/search/getHotKeyword", req -> Reply.ok(backend.seed("hotKeywords")));

        backend.open("/api/search/searchAll", req -> {
            String keyword = req.str("keyword", "").trim();
            int page = req.integer("page", 1);
            int limit = req.integer("limit", 10);
            JsonObject out = new JsonObject();
            out.add("activity", page(find(backend, req, 1, keyword), page, limit));
            out.add("dynamic", page(find(backend, req, 2, keyword), page, limit));
            out.add("venue", page(find(backend, req, 3, keyword), page, limit));
            out.add("raiders", page(find(backend, req, 4, keyword), page, limit));
            out.add("team", page(find(backend, req, 5, keyword), page, limit));
            out.add("user", page(find(backend, req, 6, keyword), page, limit));
            return Reply.ok(out);
        });

        backend.open("/api/search/searchItem", req -> {
            Integer type = req.integer("type");
            if (type == null || type < 1 || type > 6) {
                return Reply.fail(Reply.SERVER_ERROR, "搜索类型不正确");
            }
            List<JsonObject> all = find(backend, req, type, req.str("keyword", "").trim());
            JsonObject out = new JsonObject();
            out.add("rows", page(all, req.integer("page", 1), req.integer("limit", 10)));
            out.addProperty("total", all.size());
            return Reply.ok(out);
        });
    }
}
