package com.lordeto.wogen.profile;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordeto.wogen.backend.User;
import com.lordeto.wogen.support.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Other users, clicks and popups of the profile screens, and a host for a tab fragment. */
final class Profile {

    private Profile() {
    }

    /** Another registered user of the stand-in (not logged in here). */
    static User other(String phone, String nickname) {
        User user = TestBackend.registeredUser(phone, "pw123456");
        user.info.addProperty("nickname", nickname);
        return user;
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

    /** Clicks like a person: ButterKnife takes one click per turn of the main loop. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The content of the popup the screen showed last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The fragment in a plain activity, as MainActivity shows its tabs. */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
