// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * MessageApi's /api/message/* (and WarZoneApi.getMessageByRaiders): the message centre, built
 * from what happens in the stand-in.
 *
 * A user's messages are the records of store.list("events") addressed to them ({type, fromUser,
 * toUser, targetId, time}, written by the areas), plus what other lists hold for them: their
 * experience log (store.list("experienceLog")), the official guides and the guides of those they
 * follow (store.list("raiders")) and the official activities (store.list("activities"), is_system
 * 1). Each event type falls into one kind:
 * like, comment, at, follow (posts: getMessageByDynamic type 4, 1, 2, 3); raider* / article*
 * (guides); official* (official activities); monthly*; teamApply, teamJoin, teamQuit, teamRemoved,
 * teamCaptain (team); teamInvite, teamApplyResult and anything else unknown (system); order*
 * (orders); activity* (activity assistant); contribution*; experience* / level* (experience).
 *
 * Opening a kind's list marks all of its messages read (an event gets "read": true; the others
 * are kept in store.list("messageReads") as {userId, key}); markRead marks every message read.
 */
public class MessageEndpoints implements Endpoints {

    /** The kinds, as the lists and index entries name them. */
    static final String LIKE = "like";
    static final String COMMENT = "comment";
    static final String AT = "at";
    static final String FANS = "fans";
    static final String ARTICLE = "article";
    static final String OFFICIAL = "activity";
    static final String MONTHLY = "monthly";
    static final String SYSTEM = "system";
    static final String ASSISTANT = "activity_assistant";
    static final String CONTRIBUTION = "contribution";
    static final String TEAM = "team";
    static final String ORDER = "order";
    static final String EXPERIENCE = "experience";

    private static final String[] DYNAMIC = {LIKE, COMMENT, AT, FANS};
    private static final String[] SYSTEM_KINDS = {SYSTEM, ASSISTANT, CONTRIBUTION, TEAM, ORDER, EXPERIENCE};

    /** One message of a user: where it comes from and whether it has been read. */
    private static final class Item {
        final String kind;
        final String key;
        final long time;
        final JsonObject source;
        final boolean event;

        Item(String kind, String key, long time, JsonObject source, boolean event) {
            this.kind = kind;
            this.key = key;
            this.time = time;
            this.source = source;
            this.event = event;
        }
    }

    static String kindOf(String type) {
        switch (type) {
            case "like":
                return LIKE;
            case "comment":
                return COMMENT;
            case "at":
                return AT;
            case "follow":
                return FANS;
            case "teamApply":
            case "teamJoin":
            case "teamQuit":
            case "teamRemoved":
            case "teamCaptain":
                return TEAM;
            default:
                break;
        }
        if (type.startsWith("raider") || type.startsWith("article")) {
            return ARTICLE;
        }
        if (type.startsWith("official")) {
            return OFFICIAL;
        }
        if (type.startsWith("monthly")) {
            return MONTHLY;
        }
        if (type.startsWith("order")) {
            return ORDER;
        }
        if (type.startsWith("activity")) {
            return ASSISTANT;
        }
        if (type.startsWith("contribution")) {
            return CONTRIBUTION;
        }
        if (type.startsWith("experience") || type.startsWith("level")) {
            return EXPERIENCE;
        }
        return SYSTEM;
    }

    private static int num(JsonObject jo, String name) {
        return WarZoneEndpoints.num(jo, name);
    }

    private static String text(JsonObject jo, String... names) {
        return WarZoneEndpoints.text(jo, names);
    }

    private static long time(JsonObject jo, String... names) {
        for (String name : names) {
            JsonElement e = jo.get(name);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return e.getAsLong();
                } catch (NumberFormatException ignored) {
                    // not a number: try the next name
                }
            }
        }
        return 0;
    }

    private static boolean readMark(Store store, int userId, String key) {
        for (JsonObject r : store.list("messageReads")) {
            if (num(r, "userId") == userId && key.equals(text(r, "key"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isRead(Store store, int userId, Item item) {
        if (item.event) {
            JsonElement read = item.source.get("read");
            return read != null && read.isJsonPrimitive() && read.getAsBoolean();
        }
        return readMark(store, userId, item.key);
    }

    private static void markRead(Store store, int userId, Item item) {
        if (item.event) {
            item.source.addProperty("read", true);
        } else if (!readMark(store, userId, item.key)) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", userId);
            r.addProperty("key", item.key);
            store.list("messageReads").add(r);
        }
    }

    /** Every message of the user, newest first. */
    private static List<Item> items(Backend backend, User user) {
        Store store = backend.store();
        List<Item> out = new ArrayList<>();
        List<JsonObject> events = new ArrayList<>(store.list("events"));
        for (int n = events.size() - 1; n >= 0; n--) {
            JsonObject e = events.get(n);
            if (num(e, "toUser") != user.id || !e.has("type")) {
                continue;
            }
            if (!e.has("id")) {
                // Some areas write events without an id; give them one from the same counter.
                e.addProperty("id", store.nextId("event"));
            }
            out.add(new Item(kindOf(e.get("type").getAsString()), "event:" + num(e, "id"), time(e, "time"), e, true));
        }
        List<JsonObject> logs = store.list("experienceLog");
        for (int n = logs.size() - 1; n >= 0; n--) {
            JsonObject x = logs.get(n);
            if (num(x, "userId") == user.id) {
                out.add(new Item(EXPERIENCE, "experienceLog:" + num(x, "id"), time(x, "createTime", "create_time"), x, false));
            }
        }
        for (JsonObject r : store.list("raiders")) {
            int author = num(r, "user_id");
            if (author == 0 || (author != user.id && PersonalEndpoints.follows(store, user.id, author))) {
                out.add(new Item(ARTICLE, "raider:" + num(r, "id"), time(r, "create_time"), r, false));
            }
        }
        for (JsonObject a : store.list("activities")) {
            if (num(a, "is_system") == 1) {
                out.add(new Item(OFFICIAL, "activity:" + num(a, "id"), time(a, "create_time"), a, false));
            }
        }
        // Newest first; sort is stable, so within one second the later record stays first.
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    private static List<Item> ofKind(List<Item> all, String... kinds) {
        List<Item> out = new ArrayList<>();
        for (Item i : all) {
            for (String k : kinds) {
                if (k.equals(i.kind)) {
                    out.add(i);
                }
            }
        }
        return out;
    }

    private static int unread(Store store, User user, List<Item> items) {
        int n = 0;
        for (Item i : items) {
            if (!isRead(store, user.id, i)) {
                n++;
            }
        }
        return n;
    }

    /** {description, create_time, no_read_count} of the newest message of these kinds. */
    private static JsonObject indexEntry(Backend backend, User user, List<Item> all, String... kinds) {
        List<Item> items = ofKind(all, kinds);
        JsonObject jo = new JsonObject();
        if (items.isEmpty()) {
            jo.add("description", JsonNull.INSTANCE);
            jo.add("create_time", JsonNull.INSTANCE);
        } else {
            Item newest = items.get(0);
            jo.addProperty("description", summary(backend, user, newest));
            jo.addProperty("create_time", newest.time);
        }
        jo.addProperty("no_read_count", unread(backend.store(), user, items));
        return jo;
    }

    /** One line about the message, as the index shows it. */
    private static String summary(Backend backend, User user, Item item) {
        JsonObject row = row(backend, user, item);
        switch (item.kind) {
            case LIKE:
                return row.getAsJsonObject("user_info").get("nickname").getAsString() + " 赞了你的动态";
            case COMMENT:
                return row.getAsJsonObject("user_info").get("nickname").getAsString() + " 评论了你："
                        + row.getAsJsonObject("comment").get("content").getAsString();
            case AT:
                return row.getAsJsonObject("user_info").get("nickname").getAsString() + " 在评论中@了你";
            case FANS:
                return row.getAsJsonObject("user_info").get("nickname").getAsString() + " 关注了你";
            case ARTICLE:
                return row.getAsJsonObject("associate_arr").get("title").getAsString();
            case EXPERIENCE:
            case CONTRIBUTION:
                return text(row, "description").replace("，", "");
            default:
                String title = text(row, "title");
                String description = text(row, "description");
                return description.isEmpty() ? title : title.isEmpty() ? description : title + "：" + description;
        }
    }

    private static JsonObject userInfo(Store store, int userId) {
        User u = store.user(userId);
        JsonObject jo = new JsonObject();
        jo.addProperty("id", userId);
        jo.addProperty("nickname", u == null ? "" : u.nickname());
        jo.addProperty("avatar", u == null ? "" : u.info.get("avatar").getAsString());
        return jo;
    }

    /** associate_arr of a post (type 0): its text, first picture and author. */
    private static JsonObject dynamicArr(Store store, int dynamicId) {
        JsonObject d = WarZoneEndpoints.byId(store.list("dynamics"), dynamicId);
        JsonObject arr = new JsonObject();
        arr.addProperty("type", 0);
        if (d == null) {
            arr.addProperty("content", "该动态已删除");
            arr.addProperty("image_url", "");
            arr.addProperty("nickname", "");
            return arr;
        }
        String image = text(d, "cover_url");
        JsonElement album = d.get("albumList");
        if (album != null && album.isJsonArray() && album.getAsJsonArray().size() > 0) {
            image = text(album.getAsJsonArray().get(0).getAsJsonObject(), "imageUrl");
        }
        User author = store.user(num(d, "user_id"));
        arr.addProperty("content", text(d, "content"));
        arr.addProperty("image_url", image);
        arr.addProperty("nickname", author == null ? "" : author.nickname());
        return arr;
    }

    private static JsonObject comment(Store store, JsonObject e) {
        JsonObject c = WarZoneEndpoints.byId(store.list("comments"), num(e, "commentId"));
        User from = store.user(num(e, "fromUser"));
        JsonObject jo = new JsonObject();
        jo.addProperty("content", c != null ? text(c, "content") : text(e, "content"));
        jo.addProperty("nickname", from == null ? "" : from.nickname());
        return jo;
    }

    private static String teamName(Store store, JsonObject e) {
        JsonObject team = WarZoneEndpoints.team(store, num(e, "targetId"));
        return team != null ? text(team, "name") : text(e, "teamName");
    }

    private static String teamAvatar(Store store, JsonObject e) {
        JsonObject team = WarZoneEndpoints.team(store, num(e, "targetId"));
        return team != null ? text(team, "avatar") : "";
    }

    /** The row a list shows for one message (the union of what the kind's row class reads). */
    private static JsonObject row(Backend backend, User user, Item item) {
        Store store = backend.store();
        JsonObject s = item.source;
        JsonObject row = new JsonObject();
        row.addProperty("id", num(s, "id"));
        row.addProperty("create_time", item.time);
        String type = item.event ? s.get("type").getAsString() : "";
        int from = item.event ? num(s, "fromUser") : 0;
        User fromUser = store.user(from);
        String fromName = fromUser == null ? "" : fromUser.nickname();
        switch (item.kind) {
            case LIKE:
            case COMMENT:
            case AT:
                row.addProperty("associate_id", num(s, "targetId"));
                row.addProperty("associate_user_id", from);
                row.addProperty("second_associate_id", num(s, "commentId"));
                row.add("user_info", userInfo(store, from));
                row.add("associate_arr", dynamicArr(store, num(s, "targetId")));
                if (LIKE.equals(item.kind)) {
                    row.addProperty("title", "赞了你的动态");
                } else {
                    row.add("comment", comment(store, s));
                    row.add("reply", JsonNull.INSTANCE);
                }
                return row;
            case FANS: {
                JsonObject info = userInfo(store, from);
                info.addProperty("sex", fromUser == null ? 0 : fromUser.info.get("sex").getAsInt());
                info.addProperty("war_zone", fromUser == null ? "" : fromUser.info.get("areaName").getAsString());
                info.addProperty("fan_status", PersonalEndpoints.fanStatus(store, user.id, from));
                row.add("user_info", info);
                row.addProperty("associate_id", from);
                return row;
            }
            case ARTICLE: {
                JsonObject r = item.event ? WarZoneEndpoints.byId(store.list("raiders"), num(s, "targetId")) : s;
                JsonObject arr = new JsonObject();
                arr.addProperty("title", r == null ? "该攻略已删除" : text(r, "title"));
                arr.addProperty("image_url", r == null ? "" : text(r, "image_url"));
                arr.addProperty("type", 1);
                row.addProperty("associate_id", r == null ? num(s, "targetId") : num(r, "id"));
                row.add("associate_arr", arr);
                JsonObject info = userInfo(store, r == null ? from : num(r, "user_id"));
                if (r != null && num(r, "user_id") == 0) {
                    info.addProperty("nickname", text(r, "nickname"));
                    info.addProperty("avatar", text(r, "avatar"));
                }
                row.add("user_info", info);
                return row;
            }
            case OFFICIAL: {
                JsonObject a = item.event ? WarZoneEndpoints.byId(store.list("activities"), num(s, "targetId")) : s;
                row.addProperty("type", 12);
                row.addProperty("associate_id", a == null ? num(s, "targetId") : num(a, "id"));
                row.addProperty("title", a == null ? "官方活动" : text(a, "title"));
                row.addProperty("description", a == null ? "" : text(a, "content"));
                row.addProperty("avatar", a == null ? "" : text(a, "poster"));
                return row;
            }
            case EXPERIENCE:
            case CONTRIBUTION: {
                String unit = EXPERIENCE.equals(item.kind) ? "经验值" : "贡献值";
                String title = text(s, "title");
                int amount = item.event ? num(s, "amount") : num(s, "experience");
                boolean gain = item.event || num(s, "inOutType") != 2;
                row.addProperty("title", title.isEmpty() ? (EXPERIENCE.equals(item.kind) ? "经验变动" : "贡献变动") : title);
                row.addProperty("description", (title.isEmpty() ? type : title) + "，" + (gain ? "获得" : "扣除")
                        + "，" + amount + unit);
                return row;
            }
            case ORDER: {
                JsonObject o = WarZoneEndpoints.byId(store.list("venueOrders"), num(s, "targetId"));
                String title;
                if (type.equals("orderPaid")) {
                    title = "支付成功";
                } else if (type.equals("orderCancelled")) {
                    title = "订单已取消";
                } else if (type.equals("orderRefund")) {
                    title = "退款申请已提交";
                } else {
                    title = "订单消息";
                }
                row.addProperty("title", title);
                row.addProperty("associate_id", num(s, "targetId"));
                row.addProperty("description", o == null ? "" : text(o, "title"));
                row.addProperty("avatar", o == null ? "" : text(o, "logo"));
                row.addProperty("order_no", o == null ? "" : text(o, "order_no"));
                row.addProperty("order_type", o == null || "venue".equals(text(o, "kind")) ? 0 : 1);
                return row;
            }
            case ASSISTANT: {
                JsonObject a = WarZoneEndpoints.byId(store.list("activities"), num(s, "targetId"));
                JsonObject join = ActivityEndpoints.join(store, num(s, "targetId"), from);
                boolean enrol = type.startsWith("activityEnrol") && from != user.id;
                row.addProperty("type", enrol ? 28 : 30);
                row.addProperty("associate_id", num(s, "targetId"));
                row.addProperty("is_system", a == null ? 0 : num(a, "is_system"));
                row.addProperty("title", enrol ? fromName + " 报名了你的活动" : "活动通知");
                row.addProperty("description", a == null ? "" : text(a, "title"));
                row.addProperty("avatar", enrol && fromUser != null ? text(fromUser.info, "avatar") : a == null ? "" : text(a, "poster"));
                row.addProperty("remark", join == null ? "" : text(join, "remark"));
                return row;
            }
            case TEAM: {
                String name = "「" + teamName(store, s) + "」";
                int t;
                String title;
                String description;
                if (type.equals("teamApply")) {
                    JsonObject log = WarZoneEndpoints.byId(store.list("teamUserLogs"), num(s, "logId"));
                    t = 13;
                    title = "入队申请";
                    description = fromName + " 申请加入" + name
                            + (log == null || text(log, "description").isEmpty() ? "" : "：" + text(log, "description"));
                    row.addProperty("status", log == null ? 0 : num(log, "status"));
                } else if (type.equals("teamJoin")) {
                    t = 17;
                    title = "新队员加入";
                    description = fromName + " 加入了" + name;
                } else if (type.equals("teamQuit")) {
                    t = 15;
                    title = "队员退出";
                    description = fromName + " 退出了" + name;
                } else if (type.equals("teamRemoved")) {
                    t = 14;
                    title = "移出救援队";
                    description = "你已被移出" + name;
                } else {
                    t = 19;
                    title = "队长转让";
                    description = fromName + " 将" + name + "的队长转让给了你";
                }
                row.addProperty("type", t);
                if (!row.has("status")) {
                    row.addProperty("status", 0);
                }
                row.addProperty("title", title);
                row.addProperty("description", description);
                row.addProperty("associate_id", num(s, "targetId"));
                row.addProperty("associate_user_id", from);
                row.addProperty("second_associate_id", num(s, "logId"));
                row.addProperty("avatar", t == 13 || t == 17 || t == 15 ? text(fromUser == null ? null : fromUser.info, "avatar")
                        : teamAvatar(store, s));
                return row;
            }
            default: {
                // SYSTEM and MONTHLY (the monthly report has no list of its own here)
                int t = 0;
                String title = text(s, "title");
                String description = text(s, "description", "content");
                if (type.equals("teamInvite")) {
                    t = 21;
                    title = "救援队邀请";
                    description = fromName + " 邀请你加入「" + teamName(store, s) + "」";
                } else if (type.equals("teamApplyResult")) {
                    t = 54;
                    boolean ok = num(s, "status") == 1;
                    title = ok ? "入队申请已通过" : "入队申请未通过";
                    description = "你加入「" + teamName(store, s) + "」的申请" + (ok ? "已通过" : "未通过");
                } else if (title.isEmpty()) {
                    title = "系统消息";
                }
                row.addProperty("type", t);
                row.addProperty("associate_id", num(s, "targetId"));
                row.addProperty("title", title);
                row.addProperty("description", description);
                row.addProperty("avatar", t == 21 || t == 54 ? teamAvatar(store, s)
                        : fromUser == null ? "" : text(fromUser.info, "avatar"));
                return row;
            }
        }
    }

    /** One page of the kinds' messages; reading them marks all of those kinds read. */
    private static Reply list(Backend backend, Request req, String... kinds) {
        User user = req.user();
        List<Item> items = ofKind(items(backend, user), kinds);
        JsonArray rows = new JsonArray();
        for (Item i : Reply.page(items, req.integer("page", 1), req.integer("limit", 10))) {
            rows.add(row(backend, user, i));
        }
        for (Item i : items) {
            markRead(backend.store(), user.id, i);
        }
        JsonObject out = new JsonObject();
        out.add("rows", rows);
        out.addProperty("total", items.size());
        return Reply.ok(out);
    }

    /** getMessageByDynamic / countNoReadMessageByType's type: 1 comments, 2 mentions, 3 fans, 4 likes. */
    private static String dynamicKind(int type) {
        switch (type) {
            case 1:
                return COMMENT;
            case 2:
                return AT;
            case 3:
                return FANS;
            default:
                return LIKE;
        }
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();

        backend.forUser("/api/message/messageIndex", req -> {
            List<Item> all = items(backend, req.user());
            JsonObject out = new JsonObject();
            out.add("activity", indexEntry(backend, req.user(), all, OFFICIAL));
            out.add("system", indexEntry(backend, req.user(), all, SYSTEM_KINDS));
            out.add("dynamic", indexEntry(backend, req.user(), all, DYNAMIC));
            out.add("article", indexEntry(backend, req.user(), all, ARTICLE));
            out.add("monthly", indexEntry(backend, req.user(), all, MONTHLY));
            return Reply.ok(out);
        });

        backend.forUser("/api/message/systemMessageIndex", req -> {
            List<Item> all = items(backend, req.user());
            JsonObject out = new JsonObject();
            for (String kind : SYSTEM_KINDS) {
                out.add(kind, indexEntry(backend, req.user(), all, kind));
            }
            return Reply.ok(out);
        });

        backend.forUser("/api/message/countNoReadMessage", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("num", unread(store, req.user(), items(backend, req.user())));
            return Reply.ok(out);
        });

        // type as getMessageByDynamic's; 0 or none: every kind.
        backend.forUser("/api/message/countNoReadMessageByType", req -> {
            List<Item> all = items(backend, req.user());
            int type = req.integer("type", 0);
            return Reply.ok(unread(store, req.user(), type == 0 ? all : ofKind(all, dynamicKind(type))));
        });

        backend.forUser("/api/message/markRead", req -> {
            for (Item i : items(backend, req.user())) {
                markRead(store, req.user().id, i);
            }
            return Reply.ok();
        });

        backend.forUser("/api/message/getMessageByDynamic", req -> list(backend, req, dynamicKind(req.integer("type", 4))));
        backend.forUser("/api/message/getMessageByRaiders", req -> list(backend, req, ARTICLE));
        backend.forUser("/api/message/getMessageBySystemActivity", req -> list(backend, req, OFFICIAL));
        backend.forUser("/api/message/getMessageBySystem", req -> list(backend, req, SYSTEM));
        backend.forUser("/api/message/getMessageByActivity", req -> list(backend, req, ASSISTANT));
        backend.forUser("/api/message/getMessageByContribution", req -> list(backend, req, CONTRIBUTION));
        backend.forUser("/api/message/getMessageByExperience", req -> list(backend, req, EXPERIENCE));
        backend.forUser("/api/message/getMessageByTeam", req -> list(backend, req, TEAM));
        backend.forUser("/api/message/getMessageByOrder", req -> list(backend, req, ORDER));
    }
}
