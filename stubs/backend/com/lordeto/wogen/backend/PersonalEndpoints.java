// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The profile and social calls of UserApi: follows (store.list("follows"): {userId, targetId,
 * createTime}, userId follows targetId) and the fan/follow lists, the likes lists, medals (seed
 * "medalGroups", progress counted from the user's posts, fans and likes; when first reached kept
 * in store.list("userMedals")), level and experience (seed "levels" and "experience"; logs in
 * store.list("experienceLog"), level-ups in store.list("levelUps")), the four collection lists,
 * the sign-up info, the user's job, adverts (seed "adverts") and the minimum levels (seed
 * "minLevels").
 *
 * Collections of every kind are kept in store.list("collections") as {userId, contentType,
 * associatedId, createTime}: contentType 1 activity, 2 guide (raider), 3 post (dynamic), 8 venue
 * (the number the app's venue screen sends to /api/collection/collection); the collected records
 * are looked up by id in store.list("activities"), ("raiders"), ("dynamics"), ("venues") or the
 * seed entry of that name. Follows, likes and comments are also written to store.list("events")
 * ({type, fromUser, toUser, targetId, time}) for the message centre.
 */
public class PersonalEndpoints implements Endpoints {

    static final int COLLECTED_ACTIVITY = 1;
    static final int COLLECTED_RAIDER = 2;
    static final int COLLECTED_VENUE = 8;

    // ---- shared with the other areas

    static boolean follows(Store store, int userId, int targetId) {
        for (JsonObject f : store.list("follows")) {
            if (FindEndpoints.intOf(f, "userId") == userId && FindEndpoints.intOf(f, "targetId") == targetId) {
                return true;
            }
        }
        return false;
    }

    /** 0: the viewer doesn't follow the other; 1: follows; 2: they follow each other. */
    static int fanStatus(Store store, int viewer, int other) {
        if (!follows(store, viewer, other)) {
            return 0;
        }
        return follows(store, other, viewer) ? 2 : 1;
    }

    /** Adds {type, fromUser, toUser, targetId, time} to store.list("events") and answers it. */
    static JsonObject event(Store store, String type, int fromUser, int toUser, int targetId) {
        JsonObject e = new JsonObject();
        e.addProperty("id", store.nextId("event"));
        e.addProperty("type", type);
        e.addProperty("fromUser", fromUser);
        e.addProperty("toUser", toUser);
        e.addProperty("targetId", targetId);
        e.addProperty("time", FindEndpoints.now());
        store.list("events").add(e);
        return e;
    }

    /** Drops the events of this type from the user about the target (an undone like or follow). */
    static void dropEvent(Store store, String type, int fromUser, int targetId) {
        Iterator<JsonObject> it = store.list("events").iterator();
        while (it.hasNext()) {
            JsonObject e = it.next();
            if (type.equals(e.get("type").getAsString()) && FindEndpoints.intOf(e, "fromUser") == fromUser
                    && FindEndpoints.intOf(e, "targetId") == targetId) {
                it.remove();
            }
        }
    }

    static void collect(Store store, int userId, int contentType, int id) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("contentType", contentType);
        c.addProperty("associatedId", id);
        c.addProperty("createTime", FindEndpoints.now());
        store.list("collections").add(c);
    }

    static boolean uncollect(Store store, int userId, int contentType, int id) {
        return FindEndpoints.removeWhere(store.list("collections"), userId, contentType, id);
    }

    /** The seeded medal with this id (with its group's name as "groupName"), or null. */
    static JsonObject medal(Backend backend, int id) {
        for (JsonElement g : backend.seed("medalGroups").getAsJsonArray()) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medals")) {
                if (FindEndpoints.intOf(m.getAsJsonObject(), "id") == id) {
                    JsonObject medal = m.getAsJsonObject();
                    medal.add("groupName", g.getAsJsonObject().get("name"));
                    return medal;
                }
            }
        }
        return null;
    }

    /** Gives the user the experience seed "experience" sets for the kind, with a log line; levels up. */
    static void addExperience(Backend backend, User user, String kind, String title) {
        JsonElement amount = backend.seed("experience").getAsJsonObject().get(kind);
        if (amount == null || amount.getAsInt() <= 0) {
            return;
        }
        Store store = backend.store();
        levelUps(backend, user);
        JsonObject log = new JsonObject();
        log.addProperty("id", store.nextId("experienceLog"));
        log.addProperty("userId", user.id);
        log.addProperty("title", title);
        log.addProperty("experience", amount.getAsInt());
        log.addProperty("inOutType", 1);
        log.addProperty("createTime", FindEndpoints.now());
        store.list("experienceLog").add(log);
        double experience = user.info.get("experience").getAsDouble() + amount.getAsInt();
        user.info.addProperty("experience", experience);
        int level = user.info.get("level").getAsInt();
        JsonObject next = null;
        for (JsonElement e : backend.seed("levels").getAsJsonArray()) {
            JsonObject config = e.getAsJsonObject();
            int l = FindEndpoints.intOf(config, "level");
            if (l > level && config.get("total_growth_value").getAsDouble() <= experience) {
                store.list("levelUps").add(levelUp(user, config));
                user.info.addProperty("level", l);
                user.info.add("levelName", config.get("level_name"));
                level = l;
            } else if (l > level && next == null) {
                next = config;
            }
        }
        user.info.addProperty("nextExperience", next == null ? 0 : next.get("total_growth_value").getAsDouble() - experience);
    }

    private static JsonObject levelUp(User user, JsonObject config) {
        JsonObject up = config.deepCopy();
        up.addProperty("userId", user.id);
        up.add("current_level", config.get("level"));
        up.addProperty("create_time", FindEndpoints.now());
        return up;
    }

    /** The user's level-up records, from the first level on (made when first asked for). */
    private static List<JsonObject> levelUps(Backend backend, User user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject up : backend.store().list("levelUps")) {
            if (FindEndpoints.intOf(up, "userId") == user.id) {
                out.add(up);
            }
        }
        if (out.isEmpty()) {
            JsonObject first = levelUp(user, backend.seed("levels").getAsJsonArray().get(0).getAsJsonObject());
            backend.store().list("levelUps").add(first);
            out.add(first);
        }
        return out;
    }

    // ---- lists of users

    private static JsonObject userRow(User u) {
        JsonObject row = new JsonObject();
        row.add("nickname", u.info.get("nickname"));
        row.add("avatar", u.info.get("avatar"));
        row.add("sex", u.info.get("sex"));
        row.add("area_name", u.info.get("areaName"));
        return row;
    }

    /** Whom the user follows (isFan 1) or who follows the user (isFan 0), newest first. */
    private static List<User> related(Store store, int userId, boolean following) {
        List<User> out = new ArrayList<>();
        List<JsonObject> follows = store.list("follows");
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject f = follows.get(i);
            int from = FindEndpoints.intOf(f, "userId");
            int to = FindEndpoints.intOf(f, "targetId");
            User other = following ? (from == userId ? store.user(to) : null) : (to == userId ? store.user(from) : null);
            if (other != null) {
                out.add(other);
            }
        }
        return out;
    }

    // ---- medals

    private static int progress(Store store, User user, String metric) {
        if ("dynamics".equals(metric)) {
            int n = 0;
            for (JsonObject d : store.list("dynamics")) {
                if (FindEndpoints.intOf(d, "user_id") == user.id) {
                    n++;
                }
            }
            return n;
        } else if ("fans".equals(metric)) {
            return user.info.get("fanNum").getAsInt();
        } else if ("likes".equals(metric)) {
            return user.info.get("praiseNum").getAsInt();
        } else if ("follows".equals(metric)) {
            return user.info.get("attentionNum").getAsInt();
        }
        return 0;
    }

    /** When the user got the medal (it is given when first seen reached), or 0 when not yet. */
    private static long haveTime(Store store, User user, JsonObject medal) {
        int id = FindEndpoints.intOf(medal, "id");
        for (JsonObject m : store.list("userMedals")) {
            if (FindEndpoints.intOf(m, "userId") == user.id && FindEndpoints.intOf(m, "medalId") == id) {
                return m.get("createTime").getAsLong();
            }
        }
        if (progress(store, user, medal.get("metric").getAsString()) >= FindEndpoints.intOf(medal, "number")) {
            JsonObject m = new JsonObject();
            m.addProperty("userId", user.id);
            m.addProperty("medalId", id);
            m.addProperty("createTime", FindEndpoints.now());
            store.list("userMedals").add(m);
            return m.get("createTime").getAsLong();
        }
        return 0L;
    }

    private static JsonObject medalBean(Store store, User user, JsonObject medal) {
        JsonObject bean = new JsonObject();
        long have = haveTime(store, user, medal);
        bean.add("id", medal.get("id"));
        bean.add("name", medal.get("name"));
        bean.add("description", medal.get("description"));
        bean.add("image_url", medal.get("image_url"));
        bean.add("image_url2", medal.get("image_url2"));
        bean.add("number", medal.get("number"));
        bean.addProperty("speed_progress", Math.min(progress(store, user, medal.get("metric").getAsString()),
                FindEndpoints.intOf(medal, "number")));
        bean.addProperty("is_have", have > 0 ? 1 : 0);
        bean.addProperty("have_time", have);
        return bean;
    }

    private static int medalCount(Backend backend, User user) {
        int n = 0;
        for (JsonElement g : backend.seed("medalGroups").getAsJsonArray()) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medals")) {
                if (haveTime(backend.store(), user, m.getAsJsonObject()) > 0) {
                    n++;
                }
            }
        }
        return n;
    }

    // ---- collections

    private static List<JsonObject> collected(Backend backend, User user, int contentType, String listName) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> collections = backend.store().list("collections");
        for (int i = collections.size() - 1; i >= 0; i--) {
            JsonObject c = collections.get(i);
            if (FindEndpoints.intOf(c, "userId") == user.id && FindEndpoints.intOf(c, "contentType") == contentType) {
                JsonObject rec = FindEndpoints.lookup(backend, listName, FindEndpoints.intOf(c, "associatedId"));
                if (rec != null) {
                    out.add(rec);
                }
            }
        }
        return out;
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();

        backend.forUser("/api/personal/attentionUser", req -> {
            User me = req.user();
            User target = store.user(req.integer("userId", 0));
            if (target == null) {
                return Reply.fail(Reply.SERVER_ERROR, "用户不存在");
            }
            if (target == me) {
                return Reply.fail(Reply.SERVER_ERROR, "不能关注自己");
            }
            if (!follows(store, me.id, target.id)) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", me.id);
                f.addProperty("targetId", target.id);
                f.addProperty("createTime", FindEndpoints.now());
                store.list("follows").add(f);
                me.info.addProperty("attentionNum", me.info.get("attentionNum").getAsInt() + 1);
                target.info.addProperty("fanNum", target.info.get("fanNum").getAsInt() + 1);
                event(store, "follow", me.id, target.id, target.id);
            }
            JsonObject out = new JsonObject();
            out.addProperty("userId", target.id);
            out.addProperty("isAttention", follows(store, target.id, me.id) ? 1 : 0);
            return Reply.ok(out);
        });

        backend.forUser("/api/personal/cancelAttention", req -> {
            User me = req.user();
            User target = store.user(req.integer("userId", 0));
            if (target == null) {
                return Reply.fail(Reply.SERVER_ERROR, "用户不存在");
            }
            Iterator<JsonObject> it = store.list("follows").iterator();
            while (it.hasNext()) {
                JsonObject f = it.next();
                if (FindEndpoints.intOf(f, "userId") == me.id && FindEndpoints.intOf(f, "targetId") == target.id) {
                    it.remove();
                    me.info.addProperty("attentionNum", Math.max(0, me.info.get("attentionNum").getAsInt() - 1));
                    target.info.addProperty("fanNum", Math.max(0, target.info.get("fanNum").getAsInt() - 1));
                    dropEvent(store, "follow", me.id, target.id);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("userId", target.id);
            out.addProperty("isAttention", 0);
            return Reply.ok(out);
        });

        // My follows (isFan 1) or my fans (isFan 0). is_attention: whether the other way holds too.
        backend.forUser("/api/personal/getUserFanLogList", req -> {
            User me = req.user();
            boolean following = req.integer("isFan", 0) == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (User u : related(store, me.id, following)) {
                JsonObject row = userRow(u);
                row.addProperty("id", u.id);
                row.addProperty("user_id", following ? u.id : me.id);
                row.addProperty("fan_id", following ? me.id : u.id);
                row.addProperty("is_attention", (following ? follows(store, u.id, me.id) : follows(store, me.id, u.id)) ? 1 : 0);
                row.addProperty("fan_status", fanStatus(store, me.id, u.id));
                row.addProperty("clickStatus", false);
                rows.add(row);
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        // Another user's follows (isFan 1) or fans (isFan 0); fan_status is the viewer's relation to each.
        backend.open("/api/personal/getOtherUserFanLogList", req -> {
            User viewer = req.user();
            Integer userId = req.integer("userId");
            User owner = userId == null ? viewer : store.user(userId);
            if (owner == null) {
                return Reply.fail(Reply.SERVER_ERROR, "用户不存在");
            }
            boolean following = req.integer("isFan", 0) == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (User u : related(store, owner.id, following)) {
                JsonObject row = userRow(u);
                row.addProperty("id", u.id);
                row.addProperty("user_id", u.id);
                row.addProperty("fan_id", u.id);
                int status = viewer == null ? 0 : fanStatus(store, viewer.id, u.id);
                row.addProperty("fan_status", status);
                row.addProperty("is_attention", status == 2 ? 1 : 0);
                row.addProperty("clickStatus", false);
                rows.add(row);
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        // Who liked my posts (isLike 0) or whose posts I liked (isLike 1); praise_id is the liker
        // (whose page like-me opens), user_id the other user (whose page me-like opens).
        backend.forUser("/api/personal/getUserPraiseLogList", req -> {
            User me = req.user();
            boolean mine = req.integer("isLike", 0) == 1;
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> likes = store.list("likes");
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject like = likes.get(i);
                int liker = FindEndpoints.intOf(like, "userId");
                int author = FindEndpoints.intOf(like, "authorId");
                if (mine ? liker != me.id : author != me.id || liker == me.id) {
                    continue;
                }
                User other = store.user(mine ? author : liker);
                if (other == null) {
                    continue;
                }
                JsonObject row = userRow(other);
                row.addProperty("praise_id", liker);
                row.addProperty("user_id", other.id);
                row.add("dynamic_id", like.get("dynamicId"));
                row.add("create_time", like.get("createTime"));
                rows.add(row);
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.forUser("/api/personal/modifySignInfo", req -> {
            User me = req.user();
            String phone = req.str("signPhone");
            String realName = req.str("realName");
            if (realName == null || realName.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入真实姓名");
            }
            if (!CommonEndpoints.isPhone(phone)) {
                return Reply.fail(Reply.SERVER_ERROR, "手机号格式不正确");
            }
            me.info.addProperty("signPhone", phone);
            me.info.addProperty("realName", realName.trim());
            me.info.addProperty("idNumber", req.str("idCard", ""));
            me.info.addProperty("address", req.str("address", ""));
            if (req.integer("warZoneId") != null) {
                me.info.addProperty("signWarZoneId", req.integer("warZoneId"));
            }
            return Reply.ok();
        });

        backend.forUser("/api/personal/getUserJob", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("job", req.user().info.get("teamId").getAsInt() > 0 ? "救援队员" : "暂无");
            return Reply.ok(out);
        });

        backend.forUser("/api/personal/getExperienceLogList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> logs = store.list("experienceLog");
            for (int i = logs.size() - 1; i >= 0; i--) {
                if (FindEndpoints.intOf(logs.get(i), "userId") == req.user().id) {
                    rows.add(logs.get(i));
                }
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.forUser("/api/userlevel/getUpgradeUserLevel", req -> Reply.ok(levelUps(backend, req.user())));

        // Highest level first: MyRankFragment takes the entry before the current one as the next level.
        backend.open("/api/userlevel/getUserLevelConfig", req -> {
            JsonArray levels = new JsonArray();
            JsonArray seed = backend.seed("levels").getAsJsonArray();
            for (int i = seed.size() - 1; i >= 0; i--) {
                levels.add(seed.get(i));
            }
            return Reply.ok(levels);
        });

        backend.open("/api/common/getMinLevelByType", req -> {
            JsonElement min = backend.seed("minLevels").getAsJsonObject().get(String.valueOf(req.integer("type", 0)));
            return Reply.ok(min == null ? "0" : min.getAsString());
        });

        backend.open("/api/advert/getAdvertByType", req -> {
            int type = req.integer("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement a : backend.seed("adverts").getAsJsonArray()) {
                if (FindEndpoints.intOf(a.getAsJsonObject(), "type") == type) {
                    rows.add(a.getAsJsonObject());
                }
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.forUser("/api/medal/getUserMedal", req -> {
            User me = req.user();
            JsonArray groups = new JsonArray();
            int mine = 0;
            for (JsonElement g : backend.seed("medalGroups").getAsJsonArray()) {
                JsonArray medals = new JsonArray();
                int have = 0;
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medals")) {
                    JsonObject bean = medalBean(store, me, m.getAsJsonObject());
                    have += FindEndpoints.intOf(bean, "is_have");
                    medals.add(bean);
                }
                JsonObject group = new JsonObject();
                JsonObject name = new JsonObject();
                name.add("name", g.getAsJsonObject().get("name"));
                group.add("group", name);
                group.addProperty("count", medals.size());
                group.addProperty("have_count", have);
                group.add("medal", medals);
                groups.add(group);
                mine += have;
            }
            int fewer = 0;
            int others = 0;
            for (User u : store.users()) {
                if (u != me) {
                    others++;
                    if (medalCount(backend, u) < mine) {
                        fewer++;
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("count_user_medal", mine);
            out.add("medal_info", groups);
            out.addProperty("ratio", others == 0 ? 100 : fewer * 100 / others);
            return Reply.ok(out);
        });

        backend.forUser("/api/medal/getMedalByFirst", req -> {
            JsonObject medal = medal(backend, req.integer("medalId", 0));
            if (medal == null) {
                return Reply.fail(Reply.SERVER_ERROR, "勋章不存在");
            }
            int holders = 0;
            for (User u : store.users()) {
                if (haveTime(store, u, medal) > 0) {
                    holders++;
                }
            }
            JsonObject bean = medalBean(store, req.user(), medal);
            bean.add("imageUrl", medal.get("image_url"));
            JsonObject out = new JsonObject();
            // GetTheMedalFragment: count_user_medal is "my Nth medal", have_medal_num how many people hold it.
            out.addProperty("count_user_medal", medalCount(backend, req.user()));
            out.addProperty("have_medal_num", holders);
            out.add("medal", bean);
            return Reply.ok(out);
        });

        // The levels of the medal's group (the medal and its siblings), with the user's progress.
        backend.forUser("/api/medal/getMedalListById", req -> {
            JsonArray out = new JsonArray();
            int id = req.integer("medalId", 0);
            for (JsonElement g : backend.seed("medalGroups").getAsJsonArray()) {
                JsonArray medals = g.getAsJsonObject().getAsJsonArray("medals");
                boolean mine = false;
                for (JsonElement m : medals) {
                    mine |= FindEndpoints.intOf(m.getAsJsonObject(), "id") == id;
                }
                if (mine) {
                    for (JsonElement m : medals) {
                        out.add(medalBean(store, req.user(), m.getAsJsonObject()));
                    }
                }
            }
            return Reply.ok(out);
        });

        backend.forUser("/api/dynamic/getMyCollectionDynamic", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : collected(backend, req.user(), FindEndpoints.COLLECTED_DYNAMIC, "dynamics")) {
                rows.add(FindEndpoints.row(backend, d, req.user()));
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("pageSize", 10)));
        });

        backend.forUser("/api/raiders/getMyCollectionRaiders", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : collected(backend, req.user(), COLLECTED_RAIDER, "raiders")) {
                JsonObject row = r.deepCopy();
                User author = store.user(FindEndpoints.intOf(r, "user_id"));
                if (author != null) {
                    row.addProperty("nickname", author.nickname());
                    row.add("avatar", author.info.get("avatar"));
                }
                rows.add(row);
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("pageSize", 10)));
        });

        backend.forUser("/api/venue/getMyCollectionVenue", req -> {
            List<JsonObject> rows = new ArrayList<>();
            // Rows as the venue list has them (CollectionVenueAdapter reads distance, main_picture and
            // venue_config_list); the request carries no location, so the distance is 0.
            for (JsonObject v : collected(backend, req.user(), COLLECTED_VENUE, "venues")) {
                JsonObject row = v.deepCopy();
                row.addProperty("main_picture", v.getAsJsonArray("main_pictures").get(0).getAsString());
                row.addProperty("distance", "0");
                JsonArray labels = new JsonArray();
                for (JsonElement id : v.getAsJsonArray("configIds")) {
                    for (JsonElement c : backend.seed("venueConfigs").getAsJsonArray()) {
                        if (c.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                            JsonObject label = new JsonObject();
                            label.add("title", c.getAsJsonObject().get("title"));
                            labels.add(label);
                        }
                    }
                }
                row.add("venue_config_list", labels);
                rows.add(row);
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("pageSize", 10)));
        });

        backend.forUser("/api/activity/getMyCollectionActivity", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : collected(backend, req.user(), COLLECTED_ACTIVITY, "activities")) {
                JsonObject row = a.deepCopy();
                if (!row.has("itemType")) {
                    row.addProperty("itemType", FindEndpoints.intOf(a, "is_system") == 1 ? 1 : 0);
                }
                row.addProperty("status", ActivityEndpoints.status(a));
                // CollectionActivityAdapter shows the avatars of those enrolled (paid) in user_list.
                JsonArray avatars = new JsonArray();
                for (JsonObject j : store.list("activityJoins")) {
                    JsonElement paid = j.get("paid");
                    User u = store.user(FindEndpoints.intOf(j, "user_id"));
                    if (FindEndpoints.intOf(j, "activity_id") == FindEndpoints.intOf(a, "id") && paid != null
                            && paid.getAsBoolean() && u != null) {
                        JsonObject avatar = new JsonObject();
                        avatar.add("avatar", u.info.get("avatar"));
                        avatars.add(avatar);
                    }
                }
                JsonObject users = new JsonObject();
                users.add("rows", avatars);
                users.addProperty("total", avatars.size());
                row.add("user_list", users);
                rows.add(row);
            }
            return Reply.ok(FindEndpoints.page(rows, req.integer("page", 1), req.integer("pageSize", 10)));
        });
    }
}
