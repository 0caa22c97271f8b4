package com.lordeto.wogen.warzone;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordeto.wogen.backend.Store;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;

import java.util.concurrent.atomic.AtomicInteger;

/** Test set-up for the war zone tests: users, and teams in the stand-in's store. */
final class Teams {

    static final int MEMBER = 0;
    static final int VICE_CAPTAIN = 1;
    static final int CAPTAIN = 2;

    private static final AtomicInteger NEXT = new AtomicInteger(100);

    private Teams() {
    }

    /**
     * Runs the test with two more provinces at the end of the stand-in's address list, 天津市 and
     * 重庆市, whose cities are both named 市辖区 as in standard address data.
     */
    static void withMunicipalities(Runnable test) {
        JsonArray areas = TestBackend.start().seed().getAsJsonArray("addressAreas");
        int size = areas.size();
        for (String[] m : new String[][]{{"4", "天津市", "和平区"}, {"5", "重庆市", "渝中区"}}) {
            areas.add(new com.google.gson.Gson().fromJson("{\"id\": " + m[0] + ", \"name\": \"" + m[1] + "\", \"cityList\": [{\"id\": "
                    + m[0] + "01, \"pid\": " + m[0] + ", \"name\": \"市辖区\", \"countyList\": [{\"id\": " + m[0] + "0101, \"pid\": "
                    + m[0] + "01, \"name\": \"" + m[2] + "\", \"lat\": 30.0, \"lng\": 110.0}]}]}", JsonObject.class));
        }
        try {
            test.run();
        } finally {
            while (areas.size() > size) {
                areas.remove(size);
            }
        }
    }

    /** A registered user with a new phone number. */
    static User user() {
        return TestBackend.registeredUser("1380013" + String.format("%04d", NEXT.incrementAndGet()), "pass1234");
    }

    /** A new team in war zone 1 (北京) with the captain as its only member; joining needs no approval. */
    static JsonObject team(User captain) {
        Store store = TestBackend.store();
        JsonObject team = new JsonObject();
        int id = store.nextId("teams");
        team.addProperty("id", id);
        team.addProperty("name", "测试救援队" + id);
        team.addProperty("introduction", "介绍" + id);
        team.addProperty("newcomerContent", "");
        team.addProperty("avatar", "");
        team.addProperty("coverUrl", "");
        team.addProperty("backgroundUrl", "");
        team.addProperty("camp", "蓝军");
        team.addProperty("country", "中国");
        team.addProperty("warzoneId", 1);
        team.addProperty("warzone", "北京市");
        team.addProperty("lat", 39.9219);
        team.addProperty("lng", 116.4431);
        team.addProperty("address", "北京市朝阳区");
        team.addProperty("region", "北京市,北京市,朝阳区");
        team.addProperty("level", 1);
        team.addProperty("joinIdentification", 0);
        team.addProperty("blbumsOnlyTeammate", 0);
        team.addProperty("create_time", 0);
        team.add("leader", new JsonObject());
        team.add("members", new JsonArray());
        team.add("blacklist", new JsonArray());
        team.add("invited", new JsonArray());
        store.list("teams").add(team);
        add(team, captain, CAPTAIN);
        return team;
    }

    static void add(JsonObject team, User user, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", user.id);
        m.addProperty("user_type", type);
        m.addProperty("title", "");
        m.addProperty("userPagehomeShow", 1);
        m.addProperty("messageNotify", 1);
        m.addProperty("create_time", 0);
        team.getAsJsonArray("members").add(m);
        user.info.addProperty("teamId", id(team));
    }

    static int id(JsonObject team) {
        return team.get("id").getAsInt();
    }

    /** The user's entry in the team's members, or null. */
    static JsonObject member(JsonObject team, User user) {
        for (JsonElement m : team.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("user_id").getAsInt() == user.id) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's place in the team (see the constants), or -1 when not a member. */
    static int type(JsonObject team, User user) {
        JsonObject m = member(team, user);
        return m == null ? -1 : m.get("user_type").getAsInt();
    }

    static boolean blacklisted(JsonObject team, User user) {
        for (JsonElement e : team.getAsJsonArray("blacklist")) {
            if (e.getAsInt() == user.id) {
                return true;
            }
        }
        return false;
    }
}
