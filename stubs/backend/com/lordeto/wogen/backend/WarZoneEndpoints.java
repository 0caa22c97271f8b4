// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * WarZoneApi (/api/team/*, the guide lists under /api/raiders, the address areas), plus
 * MessageApi.examineTeamUser and UserApi.getTeamNotice: rescue teams and guides.
 *
 * Teams live in store.list("teams") (seed "warZoneTeams" adds two): {id, name, introduction,
 * newcomerContent, avatar, coverUrl, backgroundUrl, camp, country, warzoneId, warzone, lat, lng,
 * address, province, city, county, region, level, joinIdentification (1: joining needs the
 * captain's approval), blbumsOnlyTeammate, create_time, leader {realName, phone, email, wechat,
 * idCard}, members [{user_id, user_type (0 member, 1 vice-captain, 2 captain), title,
 * userPagehomeShow, messageNotify, create_time}], blacklist [user ids], invited [user ids]}.
 * A member's UserInfo.teamId is the team's id. Join requests are store.list("teamUserLogs"):
 * {id, teamId, userId, description, status (0 waiting, 1 approved, 2 refused), create_time}.
 *
 * Rules: only the captain edits the team, names vice-captains and hands the captaincy on; the
 * captain and vice-captains (managers) approve join requests and remove, title and blacklist plain
 * members (only the captain acts on a vice-captain; nobody on the captain); a blacklisted user
 * can't join or apply; a user is in one team at most; the captain leaves only as the last member
 * (the team is then dissolved).
 *
 * Team events written to store.list("events") (see MessageEndpoints): teamApply (to each manager,
 * targetId the team, logId the request), teamApplyResult (to the applicant, status 1/2), teamJoin
 * (to the captain), teamQuit (to the captain), teamRemoved (to the removed member), teamInvite
 * (to the invited user), teamCaptain (to the new captain).
 *
 * Guides are store.list("raiders") (PushEndpoints adds the users' ones; seed "warZoneRaiders" two
 * official ones), categories seed "raiderCategories".
 */
public class WarZoneEndpoints implements Endpoints {

    static final int MEMBER = 0;
    static final int VICE_CAPTAIN = 1;
    static final int CAPTAIN = 2;

    // ---- small helpers, shared with MessageEndpoints and SearchEndpoints

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int num(JsonObject jo, String name) {
        JsonElement e = jo == null ? null : jo.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String text(JsonObject jo, String... names) {
        for (String name : names) {
            JsonElement e = jo == null ? null : jo.get(name);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                return e.getAsString();
            }
        }
        return "";
    }

    static JsonObject byId(List<JsonObject> list, Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonObject jo : list) {
            if (num(jo, "id") == id) {
                return jo;
            }
        }
        return null;
    }

    static JsonObject team(Store store, Integer id) {
        return byId(store.list("teams"), id);
    }

    static JsonObject member(JsonObject team, int userId) {
        if (team == null) {
            return null;
        }
        for (JsonElement m : team.getAsJsonArray("members")) {
            if (num(m.getAsJsonObject(), "user_id") == userId) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    static int userType(JsonObject team, int userId) {
        JsonObject m = member(team, userId);
        return m == null ? -1 : num(m, "user_type");
    }

    static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    static void removeId(JsonArray ids, int id) {
        Iterator<JsonElement> it = ids.iterator();
        while (it.hasNext()) {
            if (it.next().getAsInt() == id) {
                it.remove();
            }
        }
    }

    /** The members, captain first, then vice-captains, then members in joining order. */
    static List<JsonObject> members(JsonObject team) {
        List<JsonObject> out = new ArrayList<>();
        for (int type = CAPTAIN; type >= MEMBER; type--) {
            for (JsonElement m : team.getAsJsonArray("members")) {
                if (num(m.getAsJsonObject(), "user_type") == type) {
                    out.add(m.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static User captain(Store store, JsonObject team) {
        for (JsonObject m : members(team)) {
            if (num(m, "user_type") == CAPTAIN) {
                return store.user(num(m, "user_id"));
            }
        }
        return null;
    }

    /** Whole kilometres between two points (0 when either is unknown). */
    static int distance(double lat1, double lng1, double lat2, double lng2) {
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) {
            return 0;
        }
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static double dbl(JsonObject jo, String name) {
        JsonElement e = jo.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /**
     * A team as the lists read it: RecommendTeamInfo.Rows (peopleNum, teamUser, warzone, coverUrl)
     * and FindTeamInfo.Rows (people_num, team_user, wazone), with up to `avatars` member avatars.
     */
    static JsonObject teamRow(Store store, JsonObject team, double lat, double lng, int avatars) {
        JsonObject row = new JsonObject();
        row.add("id", team.get("id"));
        row.add("name", team.get("name"));
        row.add("avatar", team.get("avatar"));
        row.add("coverUrl", team.get("coverUrl"));
        row.add("camp", team.get("camp"));
        row.add("country", team.get("country"));
        row.add("introduction", team.get("introduction"));
        row.add("level", team.get("level"));
        row.addProperty("distance", distance(lat, lng, dbl(team, "lat"), dbl(team, "lng")));
        int people = team.getAsJsonArray("members").size();
        row.addProperty("peopleNum", people);
        row.addProperty("people_num", people);
        JsonArray users = new JsonArray();
        for (JsonObject m : members(team)) {
            User u = store.user(num(m, "user_id"));
            if (u != null && users.size() < avatars) {
                JsonObject a = new JsonObject();
                a.add("avatar", u.info.get("avatar"));
                users.add(a);
            }
        }
        row.add("teamUser", users);
        row.add("team_user", users.deepCopy());
        row.add("warzone", team.get("warzone"));
        row.add("wazone", team.get("warzone"));
        return row;
    }

    /** A member as TeamUserVo reads it, seen by the viewer (0: nobody). */
    static JsonObject memberRow(Store store, JsonObject m, User u, int viewer) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", u.id);
        row.addProperty("user_type", num(m, "user_type"));
        row.add("title", m.get("title"));
        row.add("nickname", u.info.get("nickname"));
        row.add("avatar", u.info.get("avatar"));
        row.add("sex", u.info.get("sex"));
        row.add("area_name", u.info.get("areaName"));
        row.add("wechat", u.info.get("wechat"));
        row.addProperty("fanStatus", viewer == 0 ? 0 : PersonalEndpoints.fanStatus(store, viewer, u.id));
        return row;
    }

    /** The city part of CommonEndpoints.warZoneName ("province,city"), or "". */
    static String warZoneCity(Backend backend, int warZoneId) {
        String name = CommonEndpoints.warZoneName(backend, warZoneId);
        return name == null ? "" : name.substring(name.indexOf(',') + 1);
    }

    /** Province, city and county of seed "addressAreas" by id: names and the county's place. */
    private static JsonObject[] area(Backend backend, int province, int city, int county) {
        JsonObject[] out = new JsonObject[3];
        for (JsonElement p : backend.seed("addressAreas").getAsJsonArray()) {
            if (num(p.getAsJsonObject(), "id") != province) {
                continue;
            }
            out[0] = p.getAsJsonObject();
            for (JsonElement c : out[0].getAsJsonArray("cityList")) {
                if (num(c.getAsJsonObject(), "id") != city) {
                    continue;
                }
                out[1] = c.getAsJsonObject();
                for (JsonElement n : out[1].getAsJsonArray("countyList")) {
                    if (num(n.getAsJsonObject(), "id") == county) {
                        out[2] = n.getAsJsonObject();
                    }
                }
            }
        }
        return out;
    }

    private static Integer parse(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Sets the team's province/city/county and region ("省,市,区") from seed "addressAreas". */
    private static boolean setArea(Backend backend, JsonObject team, Integer province, Integer city, Integer county) {
        if (province == null || city == null || county == null) {
            return false;
        }
        JsonObject[] a = area(backend, province, city, county);
        if (a[0] == null || a[1] == null || a[2] == null) {
            return false;
        }
        team.addProperty("province", province);
        team.addProperty("city", city);
        team.addProperty("county", county);
        team.addProperty("region", text(a[0], "name") + "," + text(a[1], "name") + "," + text(a[2], "name"));
        if (dbl(team, "lat") == 0 && dbl(team, "lng") == 0) {
            team.add("lat", a[2].get("lat"));
            team.add("lng", a[2].get("lng"));
        }
        return true;
    }

    static JsonObject newMember(int userId, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("user_type", type);
        m.addProperty("title", "");
        m.addProperty("userPagehomeShow", 1);
        m.addProperty("messageNotify", 1);
        m.addProperty("create_time", now());
        return m;
    }

    /** A team event for the message centre, with the team's name as it was ("teamName"). */
    static JsonObject teamEvent(Store store, String type, int fromUser, int toUser, JsonObject team) {
        JsonObject e = PersonalEndpoints.event(store, type, fromUser, toUser, num(team, "id"));
        e.addProperty("teamName", text(team, "name"));
        return e;
    }

    /** The user's current team (by UserInfo.teamId), or null. */
    static JsonObject teamOf(Store store, User user) {
        JsonObject team = team(store, user.info.get("teamId").getAsInt());
        return team != null && member(team, user.id) != null ? team : null;
    }

    /** Adds the user to the team as a member, notifying the captain. */
    private static void join(Store store, JsonObject team, User user) {
        team.getAsJsonArray("members").add(newMember(user.id, MEMBER));
        user.info.addProperty("teamId", num(team, "id"));
        removeId(team.getAsJsonArray("invited"), user.id);
        User captain = captain(store, team);
        if (captain != null) {
            teamEvent(store, "teamJoin", user.id, captain.id, team);
        }
    }

    /** Takes the user out of the team (no checks). */
    private static void leave(JsonObject team, User user) {
        Iterator<JsonElement> it = team.getAsJsonArray("members").iterator();
        while (it.hasNext()) {
            if (num(it.next().getAsJsonObject(), "user_id") == user.id) {
                it.remove();
            }
        }
        if (user.info.get("teamId").getAsInt() == num(team, "id")) {
            user.info.addProperty("teamId", 0);
        }
    }

    /** Why the user can't join (or apply to) the team, or null. */
    private static String cannotJoin(Store store, JsonObject team, User user) {
        if (member(team, user.id) != null) {
            return "您已是该救援队成员";
        }
        if (teamOf(store, user) != null) {
            return "您已加入其他救援队";
        }
        if (contains(team.getAsJsonArray("blacklist"), user.id)) {
            return "您已被该救援队拉黑，无法加入";
        }
        return null;
    }

    private static Reply noTeam() {
        return Reply.fail(Reply.SERVER_ERROR, "救援队不存在");
    }

    private static Reply notAllowed() {
        return Reply.fail(Reply.SERVER_ERROR, "没有权限");
    }

    private static JsonObject page(List<JsonObject> all, int page, int limit) {
        JsonArray rows = new JsonArray();
        for (JsonObject jo : Reply.page(all, page, limit)) {
            rows.add(jo);
        }
        JsonObject out = new JsonObject();
        out.add("rows", rows);
        out.addProperty("total", all.size());
        return out;
    }

    /** A guide as RaiderListDetailinfo.Rows / SearchResultRaiderInfo.Rows read it. */
    static JsonObject raiderRow(Store store, JsonObject r) {
        JsonObject row = new JsonObject();
        row.add("id", r.get("id"));
        row.add("title", r.get("title"));
        row.addProperty("image_url", text(r, "image_url"));
        User author = store.user(num(r, "user_id"));
        row.addProperty("nickname", author != null ? author.nickname() : text(r, "nickname"));
        row.addProperty("avatar", author != null ? author.info.get("avatar").getAsString() : text(r, "avatar"));
        row.add("category_id", r.get("category_id"));
        row.add("create_time", r.get("create_time"));
        return row;
    }

    /** Teams sorted as getTeamBySort's sort asks: 0 overall, 1 nearest, 2 most people, 3 highest level. */
    private static List<JsonObject> sorted(Store store, int sort, double lat, double lng) {
        List<JsonObject> all = new ArrayList<>(store.list("teams"));
        all.sort((a, b) -> {
            int people = b.getAsJsonArray("members").size() - a.getAsJsonArray("members").size();
            int level = num(b, "level") - num(a, "level");
            int near = distance(lat, lng, dbl(a, "lat"), dbl(a, "lng")) - distance(lat, lng, dbl(b, "lat"), dbl(b, "lng"));
            int c;
            if (sort == 1) {
                c = near;
            } else if (sort == 2) {
                c = people;
            } else if (sort == 3) {
                c = level != 0 ? level : people;
            } else {
                c = level * 10 + people;
            }
            return c != 0 ? c : num(a, "id") - num(b, "id");
        });
        return all;
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();

        for (JsonElement e : backend.seed("warZoneTeams").getAsJsonArray()) {
            JsonObject team = e.getAsJsonObject();
            team.addProperty("id", store.nextId("teams"));
            team.addProperty("warzone", warZoneCity(backend, num(team, "warzoneId")));
            team.addProperty("create_time", now());
            team.add("members", new JsonArray());
            team.add("blacklist", new JsonArray());
            team.add("invited", new JsonArray());
            team.add("leader", new JsonObject());
            setArea(backend, team, num(team, "province"), num(team, "city"), num(team, "county"));
            store.list("teams").add(team);
        }
        for (JsonElement e : backend.seed("warZoneRaiders").getAsJsonArray()) {
            JsonObject raider = e.getAsJsonObject();
            raider.addProperty("id", store.nextId("raiders"));
            raider.addProperty("user_id", 0);
            raider.addProperty("create_time", now());
            store.list("raiders").add(raider);
        }

        backend.open("/api/common/getAreaList", req -> Reply.ok(backend.seed("addressAreas")));

        backend.open("/api/team/getRecommendTeam", req -> {
            double lat = req.doubleValue("lat") == null ? 0 : req.doubleValue("lat");
            double lng = req.doubleValue("lng") == null ? 0 : req.doubleValue("lng");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : sorted(store, 0, lat, lng)) {
                rows.add(teamRow(store, t, lat, lng, req.integer("number", 5)));
            }
            return Reply.ok(page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.open("/api/team/getTeamBySort", req -> {
            double lat = req.doubleValue("lat") == null ? 0 : req.doubleValue("lat");
            double lng = req.doubleValue("lng") == null ? 0 : req.doubleValue("lng");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : sorted(store, req.integer("sort", 0), lat, lng)) {
                rows.add(teamRow(store, t, lat, lng, 5));
            }
            return Reply.ok(page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.forUser("/api/team/createTeam", req -> {
            User me = req.user();
            String name = req.str("name", "").trim();
            if (name.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入救援队名称");
            }
            if (teamOf(store, me) != null) {
                return Reply.fail(Reply.SERVER_ERROR, "您已加入救援队，不能再创建");
            }
            for (JsonObject t : store.list("teams")) {
                if (name.equals(text(t, "name"))) {
                    return Reply.fail(Reply.SERVER_ERROR, "该救援队名称已存在");
                }
            }
            int warzoneId = req.integer("warzoneId", 0);
            if (CommonEndpoints.warZoneName(backend, warzoneId) == null) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择战区");
            }
            JsonObject team = new JsonObject();
            int id = store.nextId("teams");
            team.addProperty("id", id);
            team.addProperty("name", name);
            team.addProperty("introduction", req.str("introduction", ""));
            team.addProperty("newcomerContent", "");
            team.addProperty("avatar", req.str("coverUrl", ""));
            team.addProperty("coverUrl", req.str("coverUrl", ""));
            team.addProperty("backgroundUrl", "");
            team.addProperty("camp", req.str("armsId", ""));
            team.addProperty("country", req.str("country", ""));
            team.addProperty("warzoneId", warzoneId);
            team.addProperty("warzone", warZoneCity(backend, warzoneId));
            team.addProperty("lat", req.doubleValue("lat") == null ? 0 : req.doubleValue("lat"));
            team.addProperty("lng", req.doubleValue("lng") == null ? 0 : req.doubleValue("lng"));
            team.addProperty("address", req.str("address", ""));
            team.addProperty("region", "");
            setArea(backend, team, parse(req.str("province")), parse(req.str("city")), parse(req.str("county")));
            team.addProperty("level", 1);
            team.addProperty("joinIdentification", 1);
            team.addProperty("blbumsOnlyTeammate", 0);
            team.addProperty("create_time", now());
            JsonObject leader = new JsonObject();
            leader.addProperty("realName", req.str("realName", ""));
            leader.addProperty("phone", req.str("phone", ""));
            leader.addProperty("email", req.str("email", ""));
            leader.addProperty("wechat", req.str("weChat", ""));
            leader.addProperty("idCard", req.str("card", ""));
            team.add("leader", leader);
            JsonArray members = new JsonArray();
            members.add(newMember(me.id, CAPTAIN));
            team.add("members", members);
            team.add("blacklist", new JsonArray());
            team.add("invited", new JsonArray());
            store.list("teams").add(team);
            me.info.addProperty("teamId", id);
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.add("name", team.get("name"));
            out.add("avatar", team.get("avatar"));
            out.add("camp", team.get("camp"));
            out.add("country", team.get("country"));
            return Reply.ok(out);
        });

        backend.open("/api/team/getTeamInfo", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            User viewer = req.user();
            JsonObject mine = viewer == null ? null : member(team, viewer.id);
            JsonObject out = new JsonObject();
            for (String key : new String[]{"id", "name", "introduction", "newcomerContent", "avatar", "coverUrl",
                    "backgroundUrl", "camp", "country", "warzoneId", "warzone", "address", "region", "level",
                    "joinIdentification", "blbumsOnlyTeammate", "lat", "lng"}) {
                out.add(key, team.get(key));
            }
            out.addProperty("peopleNum", team.getAsJsonArray("members").size());
            JsonArray users = new JsonArray();
            for (JsonObject m : members(team)) {
                User u = store.user(num(m, "user_id"));
                if (u != null) {
                    users.add(memberRow(store, m, u, viewer == null ? 0 : viewer.id));
                }
            }
            out.add("teamUser", users);
            out.addProperty("messageNotify", mine == null ? 1 : num(mine, "messageNotify"));
            out.addProperty("userPagehomeShow", mine == null ? 1 : num(mine, "userPagehomeShow"));
            User captain = captain(store, team);
            String wechat = text(team.getAsJsonObject("leader"), "wechat");
            if (wechat.isEmpty() && captain != null) {
                wechat = captain.info.get("wechat").getAsString();
            }
            out.addProperty("wechat", wechat);
            return Reply.ok(out);
        });

        backend.forUser("/api/team/judgeUserTeam", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            int type = userType(team, req.user().id);
            JsonObject out = new JsonObject();
            out.addProperty("is_join", type >= 0 ? 1 : 0);
            out.addProperty("user_type", Math.max(type, 0));
            return Reply.ok(out);
        });

        backend.forUser("/api/team/editTeamInfo", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            if (userType(team, req.user().id) != CAPTAIN) {
                return notAllowed();
            }
            String name = req.str("name");
            if (name != null) {
                name = name.trim();
                if (name.isEmpty()) {
                    return Reply.fail(Reply.SERVER_ERROR, "请输入救援队名称");
                }
                for (JsonObject t : store.list("teams")) {
                    if (t != team && name.equals(text(t, "name"))) {
                        return Reply.fail(Reply.SERVER_ERROR, "该救援队名称已存在");
                    }
                }
                team.addProperty("name", name);
            }
            if (req.str("introduction") != null) {
                team.addProperty("introduction", req.str("introduction"));
            }
            if (req.str("newcomerContent") != null) {
                team.addProperty("newcomerContent", req.str("newcomerContent"));
            }
            return Reply.ok();
        });

        backend.forUser("/api/team/editTeamLeaderInfo", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            if (userType(team, req.user().id) != CAPTAIN) {
                return notAllowed();
            }
            JsonObject leader = team.getAsJsonObject("leader");
            for (String key : new String[]{"realName", "phone", "email", "wechat", "idCard"}) {
                if (req.str(key) != null) {
                    leader.addProperty(key, req.str(key));
                }
            }
            return Reply.ok();
        });

        backend.forUser("/api/team/editTeamSwitch", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            if (userType(team, req.user().id) != CAPTAIN) {
                return notAllowed();
            }
            if (req.integer("joinIdentification") != null) {
                team.addProperty("joinIdentification", req.integer("joinIdentification"));
            }
            if (req.integer("blbumsOnlyTeammate") != null) {
                team.addProperty("blbumsOnlyTeammate", req.integer("blbumsOnlyTeammate"));
            }
            if (req.integer("messageNotify") != null) {
                member(team, req.user().id).addProperty("messageNotify", req.integer("messageNotify"));
            }
            return Reply.ok();
        });

        backend.forUser("/api/team/editTeamUserInfo", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            JsonObject mine = member(team, req.user().id);
            if (mine == null) {
                return Reply.fail(Reply.SERVER_ERROR, "您不是该救援队成员");
            }
            if (req.integer("userPagehomeShow") != null) {
                mine.addProperty("userPagehomeShow", req.integer("userPagehomeShow"));
            }
            if (req.integer("messageNotify") != null) {
                mine.addProperty("messageNotify", req.integer("messageNotify"));
            }
            return Reply.ok();
        });

        backend.forUser("/api/team/editTeamAvatar", req -> {
            JsonObject team = team(store, parse(req.str("teamId")));
            if (team == null) {
                return noTeam();
            }
            if (userType(team, req.user().id) != CAPTAIN) {
                return notAllowed();
            }
            if (!req.has("avatar")) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择图片");
            }
            team.addProperty("avatar", req.str("avatar"));
            return Reply.ok();
        });

        backend.forUser("/api/team/editTeamBackgroundUrl", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            if (userType(team, req.user().id) != CAPTAIN) {
                return notAllowed();
            }
            if (!req.has("backgroundUrl")) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择图片");
            }
            team.addProperty("backgroundUrl", req.str("backgroundUrl"));
            return Reply.ok();
        });

        backend.forUser("/api/team/editTeamAddress", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            if (userType(team, req.user().id) != CAPTAIN) {
                return notAllowed();
            }
            team.addProperty("lat", 0);
            team.addProperty("lng", 0);
            if (!setArea(backend, team, req.integer("province"), req.integer("city"), req.integer("county"))) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择正确的地址");
            }
            return Reply.ok();
        });

        backend.forUser("/api/team/addTeamAlbumImage", req -> {
            User me = req.user();
            JsonObject team = teamOf(store, me);
            if (team == null) {
                return Reply.fail(Reply.SERVER_ERROR, "您尚未加入救援队");
            }
            String urls = req.str("imageUrl", "").trim();
            if (urls.isEmpty() || req.integer("albumId") == null) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择图片");
            }
            for (String url : urls.split(",")) {
                if (url.trim().isEmpty()) {
                    continue;
                }
                JsonObject image = new JsonObject();
                image.addProperty("id", store.nextId("teamAlbumImages"));
                image.addProperty("albumId", req.integer("albumId"));
                image.addProperty("teamId", num(team, "id"));
                image.addProperty("userId", me.id);
                image.addProperty("imageUrl", url.trim());
                image.addProperty("create_time", now());
                store.list("teamAlbumImages").add(image);
            }
            return Reply.ok();
        });

        backend.open("/api/team/getTeamUser", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            String name = req.str("name", "").trim();
            int viewer = req.user() == null ? 0 : req.user().id;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : members(team)) {
                User u = store.user(num(m, "user_id"));
                if (u != null && (name.isEmpty() || u.nickname().contains(name))) {
                    rows.add(memberRow(store, m, u, viewer));
                }
            }
            return Reply.ok(page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        // Names a member vice-captain, or (for a vice-captain) takes it back.
        backend.forUser("/api/team/setViceCaptain", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            if (userType(team, req.user().id) != CAPTAIN) {
                return notAllowed();
            }
            JsonObject m = member(team, req.integer("setUserId", 0));
            if (m == null || num(m, "user_type") == CAPTAIN) {
                return Reply.fail(Reply.SERVER_ERROR, "该用户不是队员");
            }
            boolean vice = num(m, "user_type") == VICE_CAPTAIN;
            m.addProperty("user_type", vice ? MEMBER : VICE_CAPTAIN);
            m.addProperty("title", vice ? "" : "副队长");
            return Reply.ok();
        });

        backend.forUser("/api/team/setTeamUserTitle", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            JsonObject m = member(team, req.integer("setUserId", 0));
            Reply refused = manage(team, req.user(), m);
            if (refused != null) {
                return refused;
            }
            String title = req.str("title", "").trim();
            if (title.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入头衔");
            }
            m.addProperty("title", title);
            return Reply.ok();
        });

        backend.forUser("/api/team/cancelTeamUserTitle", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            JsonObject m = member(team, req.integer("setUserId", 0));
            Reply refused = manage(team, req.user(), m);
            if (refused != null) {
                return refused;
            }
            m.addProperty("title", "");
            return Reply.ok();
        });

        backend.forUser("/api/team/transferCaptain", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            User me = req.user();
            if (userType(team, me.id) != CAPTAIN) {
                return Reply.fail(Reply.SERVER_ERROR, "只有队长可以转让队长");
            }
            int to = req.integer("transferUserId", 0);
            JsonObject m = member(team, to);
            if (m == null || to == me.id) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择本队的其他队员");
            }
            member(team, me.id).addProperty("user_type", MEMBER);
            member(team, me.id).addProperty("title", "");
            m.addProperty("user_type", CAPTAIN);
            m.addProperty("title", "");
            teamEvent(store, "teamCaptain", me.id, to, team);
            return Reply.ok();
        });

        backend.forUser("/api/team/outTeamUser", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            JsonObject m = member(team, req.integer("outUserId", 0));
            Reply refused = manage(team, req.user(), m);
            if (refused != null) {
                return refused;
            }
            User out = store.user(num(m, "user_id"));
            leave(team, out);
            teamEvent(store, "teamRemoved", req.user().id, out.id, team);
            return Reply.ok();
        });

        backend.forUser("/api/team/joinBlackList", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            User me = req.user();
            int type = userType(team, me.id);
            if (type != CAPTAIN && type != VICE_CAPTAIN) {
                return notAllowed();
            }
            User black = store.user(req.integer("joinUserId", 0));
            if (black == null || black.id == me.id) {
                return Reply.fail(Reply.SERVER_ERROR, "用户不存在");
            }
            JsonObject m = member(team, black.id);
            if (m != null) {
                Reply refused = manage(team, me, m);
                if (refused != null) {
                    return refused;
                }
                leave(team, black);
                teamEvent(store, "teamRemoved", me.id, black.id, team);
            }
            if (!contains(team.getAsJsonArray("blacklist"), black.id)) {
                team.getAsJsonArray("blacklist").add(black.id);
            }
            return Reply.ok();
        });

        backend.forUser("/api/team/deleteBlackList", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            int type = userType(team, req.user().id);
            if (type != CAPTAIN && type != VICE_CAPTAIN) {
                return notAllowed();
            }
            int id = req.integer("deleteUserId", 0);
            if (!contains(team.getAsJsonArray("blacklist"), id)) {
                return Reply.fail(Reply.SERVER_ERROR, "该用户不在黑名单中");
            }
            removeId(team.getAsJsonArray("blacklist"), id);
            return Reply.ok();
        });

        backend.forUser("/api/team/getBlackList", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            int type = userType(team, req.user().id);
            if (type != CAPTAIN && type != VICE_CAPTAIN) {
                return notAllowed();
            }
            String name = req.str("name", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : team.getAsJsonArray("blacklist")) {
                User u = store.user(e.getAsInt());
                if (u != null && (name.isEmpty() || u.nickname().contains(name))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", u.id);
                    row.add("nickname", u.info.get("nickname"));
                    row.add("avatar", u.info.get("avatar"));
                    row.add("sex", u.info.get("sex"));
                    row.add("areaName", u.info.get("areaName"));
                    rows.add(row);
                }
            }
            return Reply.ok(page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        // inviteUserIds: user ids joined by ','; the invited may then join without approval.
        backend.forUser("/api/team/inviteJoinTeam", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            User me = req.user();
            if (member(team, me.id) == null) {
                return Reply.fail(Reply.SERVER_ERROR, "您不是该救援队成员");
            }
            int invited = 0;
            for (String s : req.str("inviteUserIds", "").split("[,，\\[\\]\\s]+")) {
                Integer id = parse(s);
                User u = id == null ? null : store.user(id);
                if (u == null || cannotJoin(store, team, u) != null) {
                    continue;
                }
                if (!contains(team.getAsJsonArray("invited"), u.id)) {
                    team.getAsJsonArray("invited").add(u.id);
                }
                teamEvent(store, "teamInvite", me.id, u.id, team);
                invited++;
            }
            if (invited == 0) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择可邀请的好友");
            }
            return Reply.ok();
        });

        // Joins at once when the team needs no approval (or the user was invited); else a request.
        backend.forUser("/api/team/userJoinTeam", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            User me = req.user();
            String why = cannotJoin(store, team, me);
            if (why != null) {
                return Reply.fail(Reply.SERVER_ERROR, why);
            }
            if (num(team, "joinIdentification") == 0 || contains(team.getAsJsonArray("invited"), me.id)) {
                join(store, team, me);
                return new Reply(Reply.OK, "加入成功", null);
            }
            for (JsonObject log : store.list("teamUserLogs")) {
                if (num(log, "teamId") == num(team, "id") && num(log, "userId") == me.id && num(log, "status") == 0) {
                    return Reply.fail(Reply.SERVER_ERROR, "您已提交申请，请等待审核");
                }
            }
            JsonObject log = new JsonObject();
            log.addProperty("id", store.nextId("teamUserLogs"));
            log.addProperty("teamId", num(team, "id"));
            log.addProperty("userId", me.id);
            log.addProperty("description", req.str("description", ""));
            log.addProperty("status", 0);
            log.addProperty("create_time", now());
            store.list("teamUserLogs").add(log);
            for (JsonObject m : members(team)) {
                if (num(m, "user_type") != MEMBER) {
                    JsonObject e = teamEvent(store, "teamApply", me.id, num(m, "user_id"), team);
                    e.addProperty("logId", num(log, "id"));
                }
            }
            return new Reply(Reply.OK, "申请已提交，请等待审核", null);
        });

        // status 1 approves, 2 refuses (MessageApi.examineTeamUser).
        backend.forUser("/api/team/examineTeamUser", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            int type = userType(team, req.user().id);
            if (type != CAPTAIN && type != VICE_CAPTAIN) {
                return notAllowed();
            }
            JsonObject log = byId(store.list("teamUserLogs"), req.integer("teamUserLogId"));
            if (log == null || num(log, "teamId") != num(team, "id")) {
                return Reply.fail(Reply.SERVER_ERROR, "申请不存在");
            }
            if (num(log, "status") != 0) {
                return Reply.fail(Reply.SERVER_ERROR, "该申请已处理");
            }
            int status = req.integer("status", 0);
            if (status != 1 && status != 2) {
                return Reply.fail(Reply.SERVER_ERROR, "审核状态不正确");
            }
            User applicant = store.user(num(log, "userId"));
            if (status == 1) {
                String why = cannotJoin(store, team, applicant);
                if (why != null) {
                    return Reply.fail(Reply.SERVER_ERROR, why);
                }
                join(store, team, applicant);
            }
            log.addProperty("status", status);
            JsonObject e = teamEvent(store, "teamApplyResult", req.user().id, applicant.id, team);
            e.addProperty("status", status);
            e.addProperty("logId", num(log, "id"));
            return Reply.ok();
        });

        backend.forUser("/api/team/signOutTeam", req -> {
            JsonObject team = team(store, req.integer("teamId"));
            if (team == null) {
                return noTeam();
            }
            User me = req.user();
            int type = userType(team, me.id);
            if (type < 0) {
                return Reply.fail(Reply.SERVER_ERROR, "您不是该救援队成员");
            }
            if (type == CAPTAIN) {
                if (team.getAsJsonArray("members").size() > 1) {
                    return Reply.fail(Reply.SERVER_ERROR, "请先转让队长");
                }
                leave(team, me);
                store.list("teams").remove(team);
                return new Reply(Reply.OK, "救援队已解散", null);
            }
            leave(team, me);
            User captain = captain(store, team);
            if (captain != null) {
                teamEvent(store, "teamQuit", me.id, captain.id, team);
            }
            return new Reply(Reply.OK, "已退出救援队", null);
        });

        // UserApi.getTeamNotice: the team's notices (store.list("teamNotices"): {id, teamId, title,
        // content, create_time, readBy [user ids]}), newest first.
        backend.forUser("/api/team/getTeamNotice", req -> {
            int teamId = req.integer("teamId", 0);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> notices = store.list("teamNotices");
            for (int i = notices.size() - 1; i >= 0; i--) {
                JsonObject n = notices.get(i);
                if (num(n, "teamId") == teamId) {
                    JsonObject row = new JsonObject();
                    row.add("id", n.get("id"));
                    row.add("title", n.get("title"));
                    row.add("content", n.get("content"));
                    row.add("create_time", n.get("create_time"));
                    row.addProperty("isRead", n.has("readBy") && contains(n.getAsJsonArray("readBy"), req.user().id) ? 1 : 0);
                    rows.add(row);
                }
            }
            return Reply.ok(page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        backend.open("/api/raiders/raidersCategoryList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : backend.seed("raiderCategories").getAsJsonArray()) {
                if (num(c.getAsJsonObject(), "parentId") == 0) {
                    out.add(c);
                }
            }
            return Reply.ok(out);
        });

        // categoryId 0: every category. Newest first.
        backend.open("/api/raiders/getRaidersListByCategoryId", req -> {
            int categoryId = req.integer("categoryId", 0);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> raiders = store.list("raiders");
            for (int i = raiders.size() - 1; i >= 0; i--) {
                JsonObject r = raiders.get(i);
                if (categoryId == 0 || num(r, "category_id") == categoryId) {
                    rows.add(raiderRow(store, r));
                }
            }
            return Reply.ok(page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });
    }

    /** null when the user may manage the member m; else the refusal. */
    private static Reply manage(JsonObject team, User me, JsonObject m) {
        int type = userType(team, me.id);
        if (type != CAPTAIN && type != VICE_CAPTAIN) {
            return notAllowed();
        }
        if (m == null) {
            return Reply.fail(Reply.SERVER_ERROR, "该用户不是队员");
        }
        int target = num(m, "user_type");
        if (num(m, "user_id") == me.id || target == CAPTAIN || (target == VICE_CAPTAIN && type != CAPTAIN)) {
            return notAllowed();
        }
        return null;
    }
}
