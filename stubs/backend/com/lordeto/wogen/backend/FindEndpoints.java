// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * FindApi (/api/dynamic/*, /api/ad/incrReadNum) and commentDynamic: the feeds of posts
 * ("dynamics") that PushEndpoints stores in store.list("dynamics"), paged as the app asks
 * (page from 1, limit; replies {rows, total}), the post detail, likes, collections, comments and
 * read counts. Each like and comment also goes into store.list("events") for the message centre.
 *
 * A dynamic's "type" says what it shares (0: its own post; 1 and 7 activities, 2 guides, 3 a post,
 * 4 a topic, 5 a venue, 6 a medal) through "associated_id"; "dynamic_type" 0 is a picture post, 1 a
 * video. Rows carry the union of the fields the app's row classes read (SelecteDynamicInfo.Rows,
 * AttentionDynamicInfo.Rows, SearchResultDynamicInfo.Rows).
 */
public class FindEndpoints implements Endpoints {

    /** The contentType of a collected post in store.list("collections") (see PersonalEndpoints). */
    static final int COLLECTED_DYNAMIC = 3;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int intOf(JsonObject jo, String name) {
        JsonElement e = jo.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String strOf(JsonObject jo, String... names) {
        for (String name : names) {
            JsonElement e = jo.get(name);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                return e.getAsString();
            }
        }
        return "";
    }

    /** The record with this id in store.list(name), else in the seed entry of that name, or null. */
    static JsonObject lookup(Backend backend, String name, int id) {
        for (JsonObject jo : backend.store().list(name)) {
            if (jo.has("id") && intOf(jo, "id") == id) {
                return jo;
            }
        }
        JsonElement seed = backend.seed(name);
        if (seed.isJsonArray()) {
            for (JsonElement e : seed.getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("id") && intOf(e.getAsJsonObject(), "id") == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject dynamic(Store store, Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonObject d : store.list("dynamics")) {
            if (intOf(d, "id") == id) {
                return d;
            }
        }
        return null;
    }

    /** {rows, total} of one page. */
    static JsonObject page(List<JsonObject> all, int page, int limit) {
        JsonArray rows = new JsonArray();
        for (JsonObject jo : Reply.page(all, page, limit)) {
            rows.add(jo);
        }
        JsonObject out = new JsonObject();
        out.add("rows", rows);
        out.addProperty("total", all.size());
        return out;
    }

    private static boolean hidden(Store store, User viewer, JsonObject d) {
        return viewer != null && store.blacklist(viewer.id).contains(intOf(d, "user_id"));
    }

    private static boolean collected(Store store, int userId, int contentType, int id) {
        for (JsonObject c : store.list("collections")) {
            if (intOf(c, "userId") == userId && intOf(c, "contentType") == contentType && intOf(c, "associatedId") == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject like(Store store, int userId, int dynamicId) {
        for (JsonObject l : store.list("likes")) {
            if (intOf(l, "userId") == userId && intOf(l, "dynamicId") == dynamicId) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject associatedArr(Backend backend, JsonObject d) {
        int type = intOf(d, "type");
        int id = intOf(d, "associated_id");
        JsonObject rec = null;
        if (type == 1 || type == 7) {
            rec = lookup(backend, "activities", id);
        } else if (type == 2) {
            rec = lookup(backend, "raiders", id);
        } else if (type == 3) {
            rec = dynamic(backend.store(), id);
        } else if (type == 4) {
            rec = lookup(backend, "topics", id);
        } else if (type == 5) {
            rec = lookup(backend, "venues", id);
        } else if (type == 6) {
            rec = PersonalEndpoints.medal(backend, id);
        }
        JsonObject arr = new JsonObject();
        arr.addProperty("id", id);
        if (rec == null) {
            arr.addProperty("title", "");
            arr.addProperty("content", "");
            arr.addProperty("imageUrl", "");
            arr.addProperty("nickname", "");
            arr.addProperty("createTime", 0L);
            arr.addProperty("width", 0);
            arr.addProperty("height", 0);
            return arr;
        }
        String image = strOf(rec, "image_url", "imageUrl", "poster", "main_picture", "logo", "small_picture", "cover_url");
        int width = 0;
        int height = 0;
        if (rec.has("albumList") && rec.getAsJsonArray("albumList").size() > 0) {
            JsonObject first = rec.getAsJsonArray("albumList").get(0).getAsJsonObject();
            image = strOf(first, "imageUrl");
            width = intOf(first, "width");
            height = intOf(first, "height");
        } else if (rec.has("frame_width")) {
            width = intOf(rec, "frame_width");
            height = intOf(rec, "frame_height");
        }
        String nickname = strOf(rec, "nickname");
        if (nickname.isEmpty() && rec.has("user_id")) {
            User author = backend.store().user(intOf(rec, "user_id"));
            nickname = author == null ? "" : author.nickname();
        }
        arr.addProperty("title", strOf(rec, "title", "name"));
        arr.addProperty("content", strOf(rec, "content", "introduction", "description", "address"));
        arr.addProperty("imageUrl", image);
        arr.addProperty("nickname", nickname);
        JsonElement time = rec.has("activity_start_time") ? rec.get("activity_start_time") : rec.get("create_time");
        arr.addProperty("createTime", time == null || time.isJsonNull() ? 0L : time.getAsLong());
        arr.addProperty("width", width);
        arr.addProperty("height", height);
        return arr;
    }

    /** The row the app reads for one stored dynamic, as the viewer (null: logged out) sees it. */
    static JsonObject row(Backend backend, JsonObject d, User viewer) {
        Store store = backend.store();
        JsonObject row = d.deepCopy();
        row.remove("topic_ids");
        int id = intOf(d, "id");
        int authorId = intOf(d, "user_id");
        User author = store.user(authorId);
        row.addProperty("nickname", author == null ? "" : author.nickname());
        row.addProperty("avatar", author == null ? "" : author.info.get("avatar").getAsString());
        row.addProperty("sex", author == null ? 0 : author.info.get("sex").getAsInt());
        row.addProperty("attention", viewer != null && PersonalEndpoints.follows(store, viewer.id, authorId));
        row.addProperty("fanStatus", viewer == null ? 0 : PersonalEndpoints.fanStatus(store, viewer.id, authorId));
        row.addProperty("praise", viewer != null && like(store, viewer.id, id) != null);
        row.addProperty("collection", viewer != null && collected(store, viewer.id, COLLECTED_DYNAMIC, id));
        int dynamicType = intOf(d, "dynamic_type");
        row.addProperty("itemType", dynamicType == 1 ? 2 : 1);
        row.addProperty("videoType", 1);
        JsonArray topics = new JsonArray();
        for (JsonElement t : d.getAsJsonArray("topic_ids")) {
            JsonObject topic = lookup(backend, "topics", t.getAsInt());
            if (topic != null) {
                topics.add(PushEndpoints.topicItem(topic));
            }
        }
        row.add("topicList", topics);
        JsonArray album = d.getAsJsonArray("albumList");
        String share = album.size() > 0 ? strOf(album.get(0).getAsJsonObject(), "imageUrl") : strOf(d, "cover_url");
        row.addProperty("shareImageUrl", share);
        row.add("associatedArr", intOf(d, "type") == 0 ? JsonNull.INSTANCE : associatedArr(backend, d));
        row.add("ad", JsonNull.INSTANCE);
        return row;
    }

    /** Rows of the dynamics that pass the filter, newest first, one page of them. */
    private static JsonObject feed(Backend backend, User viewer, int page, int limit, Filter filter) {
        Store store = backend.store();
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> dynamics = store.list("dynamics");
        for (int i = dynamics.size() - 1; i >= 0; i--) {
            JsonObject d = dynamics.get(i);
            if (!hidden(store, viewer, d) && filter.keep(d)) {
                all.add(d);
            }
        }
        JsonObject out = page(all, page, limit);
        JsonArray rows = new JsonArray();
        for (JsonElement d : out.getAsJsonArray("rows")) {
            rows.add(row(backend, d.getAsJsonObject(), viewer));
        }
        out.add("rows", rows);
        return out;
    }

    private interface Filter {
        boolean keep(JsonObject d);
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();

        backend.open("/api/dynamic/selectedDynamic", req -> Reply.ok(feed(backend, req.user(),
                req.integer("page", 1), req.integer("limit", 10), d -> true)));

        backend.open("/api/dynamic/videoDynamic", req -> Reply.ok(feed(backend, req.user(),
                req.integer("page", 1), req.integer("limit", 10), d -> intOf(d, "dynamic_type") == 1)));

        backend.open("/api/dynamic/cityDynamic", req -> {
            int warZoneId = req.integer("warZoneId", 0);
            return Reply.ok(feed(backend, req.user(), req.integer("page", 1), req.integer("limit", 10),
                    d -> intOf(d, "war_zone_id") == warZoneId));
        });

        backend.forUser("/api/dynamic/getFollowDynamic", req -> {
            int me = req.user().id;
            return Reply.ok(feed(backend, req.user(), req.integer("page", 1), req.integer("limit", 10),
                    d -> PersonalEndpoints.follows(store, me, intOf(d, "user_id"))));
        });

        backend.open("/api/dynamic/countCityDynamicUser", req -> {
            int warZoneId = req.integer("warZoneId", 0);
            Map<Integer, User> users = new LinkedHashMap<>();
            List<JsonObject> dynamics = store.list("dynamics");
            for (int i = dynamics.size() - 1; i >= 0; i--) {
                JsonObject d = dynamics.get(i);
                User u = store.user(intOf(d, "user_id"));
                if (intOf(d, "war_zone_id") == warZoneId && u != null && !hidden(store, req.user(), d)) {
                    users.put(u.id, u);
                }
            }
            JsonArray list = new JsonArray();
            for (User u : users.values()) {
                JsonObject jo = new JsonObject();
                jo.addProperty("id", u.id);
                jo.addProperty("nickname", u.nickname());
                jo.add("avatar", u.info.get("avatar"));
                list.add(jo);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", users.size());
            out.add("user", list);
            return Reply.ok(out);
        });

        // Who posted in the war zone with their place shown, at the place of their latest such post.
        backend.open("/api/dynamic/getAllCityDynamicUser", req -> {
            int warZoneId = req.integer("warZoneId", 0);
            Map<Integer, JsonObject> users = new LinkedHashMap<>();
            List<JsonObject> dynamics = store.list("dynamics");
            for (int i = dynamics.size() - 1; i >= 0; i--) {
                JsonObject d = dynamics.get(i);
                User u = store.user(intOf(d, "user_id"));
                if (u == null || users.containsKey(u.id) || intOf(d, "war_zone_id") != warZoneId
                        || intOf(d, "show_location") != 1 || hidden(store, req.user(), d)) {
                    continue;
                }
                JsonObject jo = new JsonObject();
                jo.addProperty("id", u.id);
                jo.addProperty("user_id", u.id);
                jo.addProperty("nickname", u.nickname());
                jo.add("avatar", u.info.get("avatar"));
                jo.add("lat", d.get("latitude"));
                jo.add("lng", d.get("longitude"));
                users.put(u.id, jo);
            }
            return Reply.ok(new ArrayList<>(users.values()));
        });

        backend.open("/api/dynamic/getDynamicDetail", req -> {
            JsonObject d = dynamic(store, req.integer("id"));
            if (d == null) {
                return Reply.fail(Reply.SERVER_ERROR, "动态不存在");
            }
            return Reply.ok(row(backend, d, req.user()));
        });

        // 200: the post exists; 500: it was deleted (the app reads both as an answer).
        backend.open("/api/dynamic/existDynamic", req -> dynamic(store, req.integer("dynamicId")) == null
                ? Reply.fail(Reply.SERVER_ERROR, "该动态已被删除") : Reply.ok());

        backend.forUser("/api/dynamic/likeDynamic", req -> {
            JsonObject d = dynamic(store, req.integer("id"));
            if (d == null) {
                return Reply.fail(Reply.SERVER_ERROR, "动态不存在");
            }
            User me = req.user();
            int id = intOf(d, "id");
            if (like(store, me.id, id) == null) {
                JsonObject like = new JsonObject();
                like.addProperty("id", store.nextId("like"));
                like.addProperty("userId", me.id);
                like.addProperty("dynamicId", id);
                like.addProperty("authorId", intOf(d, "user_id"));
                like.addProperty("createTime", now());
                store.list("likes").add(like);
                d.addProperty("like_num", intOf(d, "like_num") + 1);
                User author = store.user(intOf(d, "user_id"));
                if (author != null) {
                    author.info.addProperty("praiseNum", author.info.get("praiseNum").getAsInt() + 1);
                }
                PersonalEndpoints.event(store, "like", me.id, intOf(d, "user_id"), id);
            }
            return Reply.ok();
        });

        backend.forUser("/api/dynamic/cancelLikeDynamic", req -> {
            JsonObject d = dynamic(store, req.integer("id"));
            if (d == null) {
                return Reply.fail(Reply.SERVER_ERROR, "动态不存在");
            }
            User me = req.user();
            int id = intOf(d, "id");
            JsonObject like = like(store, me.id, id);
            if (like != null) {
                store.list("likes").remove(like);
                d.addProperty("like_num", Math.max(0, intOf(d, "like_num") - 1));
                User author = store.user(intOf(d, "user_id"));
                if (author != null) {
                    author.info.addProperty("praiseNum", Math.max(0, author.info.get("praiseNum").getAsInt() - 1));
                }
                PersonalEndpoints.dropEvent(store, "like", me.id, id);
            }
            return Reply.ok();
        });

        backend.forUser("/api/dynamic/collectionDynamic", req -> {
            JsonObject d = dynamic(store, req.integer("id"));
            if (d == null) {
                return Reply.fail(Reply.SERVER_ERROR, "动态不存在");
            }
            int id = intOf(d, "id");
            if (!collected(store, req.user().id, COLLECTED_DYNAMIC, id)) {
                PersonalEndpoints.collect(store, req.user().id, COLLECTED_DYNAMIC, id);
                d.addProperty("collection_num", intOf(d, "collection_num") + 1);
            }
            return Reply.ok();
        });

        backend.forUser("/api/dynamic/cancelCollectionDynamic", req -> {
            JsonObject d = dynamic(store, req.integer("id"));
            if (d == null) {
                return Reply.fail(Reply.SERVER_ERROR, "动态不存在");
            }
            int id = intOf(d, "id");
            if (PersonalEndpoints.uncollect(store, req.user().id, COLLECTED_DYNAMIC, id)) {
                d.addProperty("collection_num", Math.max(0, intOf(d, "collection_num") - 1));
            }
            return Reply.ok();
        });

        // A read of a feed row (the app sends the row's id).
        backend.open("/api/ad/incrReadNum", req -> {
            JsonObject d = dynamic(store, req.integer("id"));
            if (d != null) {
                d.addProperty("read_num", intOf(d, "read_num") + 1);
            }
            return Reply.ok();
        });

        // MessageApi.commentDynamic: a comment on a post, or a reply to a comment (parentId).
        backend.forUser("/api/dynamic/commentDynamic", req -> {
            User me = req.user();
            JsonObject d = dynamic(store, req.integer("dynamicId"));
            if (d == null) {
                return Reply.fail(Reply.SERVER_ERROR, "动态不存在");
            }
            String content = req.str("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "评论内容不能为空");
            }
            int toUser = intOf(d, "user_id");
            int parentId = req.integer("parentId", 0);
            if (parentId != 0) {
                JsonObject parent = null;
                for (JsonObject c : store.list("comments")) {
                    if (intOf(c, "id") == parentId) {
                        parent = c;
                    }
                }
                if (parent == null) {
                    return Reply.fail(Reply.SERVER_ERROR, "评论不存在");
                }
                toUser = intOf(parent, "userId");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.nextId("comment"));
            comment.addProperty("dynamicId", intOf(d, "id"));
            comment.addProperty("parentId", parentId);
            comment.addProperty("userId", me.id);
            comment.addProperty("toUserId", toUser);
            comment.addProperty("nickname", me.nickname());
            comment.add("avatar", me.info.get("avatar"));
            comment.addProperty("content", content);
            comment.addProperty("createTime", now());
            store.list("comments").add(comment);
            d.addProperty("comments_num", intOf(d, "comments_num") + 1);
            JsonObject event = PersonalEndpoints.event(store, "comment", me.id, toUser, intOf(d, "id"));
            event.addProperty("commentId", intOf(comment, "id"));
            event.addProperty("content", content);
            for (User u : store.users()) {
                if (u != me && content.contains("@" + u.nickname())) {
                    JsonObject at = PersonalEndpoints.event(store, "at", me.id, u.id, intOf(d, "id"));
                    at.addProperty("commentId", intOf(comment, "id"));
                    at.addProperty("content", content);
                }
            }
            PersonalEndpoints.addExperience(backend, me, "commentDynamic", "评论动态");
            return Reply.ok(comment);
        });
    }

    /** Removes the user's records with this contentType and associatedId from a list; true if any. */
    static boolean removeWhere(List<JsonObject> list, int userId, int contentType, int id) {
        boolean removed = false;
        Iterator<JsonObject> it = list.iterator();
        while (it.hasNext()) {
            JsonObject c = it.next();
            if (intOf(c, "userId") == userId && intOf(c, "contentType") == contentType && intOf(c, "associatedId") == id) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
