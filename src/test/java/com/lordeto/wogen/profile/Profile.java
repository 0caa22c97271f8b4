package com.lordeto.wogen.profile;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;

/** A team of the war-zone stand-in for the profile tests. */
final class Profile {

    private Profile() {
    }

    /** A team of the war-zone stand-in led by the captain; joinIdentification 1: joining needs approval. */
    static JsonObject team(User captain, int joinIdentification) {
        JsonObject team = new JsonObject();
        team.addProperty("id", TestBackend.store().nextId("teams"));
        team.addProperty("name", "我的队");
        team.addProperty("joinIdentification", joinIdentification);
        JsonObject member = new JsonObject();
        member.addProperty("user_id", captain.id);
        member.addProperty("user_type", 1);
        team.add("members", new JsonArray());
        team.getAsJsonArray("members").add(member);
        team.add("blacklist", new JsonArray());
        team.add("invited", new JsonArray());
        TestBackend.store().list("teams").add(team);
        captain.info.addProperty("teamId", team.get("id").getAsInt());
        return team;
    }
}
