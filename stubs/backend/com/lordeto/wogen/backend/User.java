// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonObject;

/**
 * A user of the stand-in. info holds what the app reads as UserInfo (field names from the app's
 * getters: id, phone, nickname, avatar, sex, areaId, areaName, teamId ...); the password and the
 * third-party ids stay out of it.
 */
public class User {

    public final int id;
    public String phone;
    public String password;
    public String wechatOpenId;
    public String qqOpenId;
    /** Whose invitation code this user gave when setting the password (0: none). */
    public int invitedBy;
    public final JsonObject info = new JsonObject();

    User(int id, String phone, String invitationCode) {
        this.id = id;
        this.phone = phone;
        info.addProperty("id", id);
        info.addProperty("phone", phone);
        info.addProperty("nickname", phone == null ? "用户" + id : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        info.addProperty("avatar", "");
        info.addProperty("sex", 0);
        info.addProperty("birthday", 0L);
        info.addProperty("areaId", 0);
        info.addProperty("areaName", "");
        info.addProperty("camp", "");
        info.addProperty("teamId", 0);
        info.addProperty("level", 1);
        info.addProperty("levelName", "Lv1");
        info.addProperty("experience", 0.0);
        info.addProperty("nextExperience", 100.0);
        info.addProperty("praiseNum", 0);
        info.addProperty("fanNum", 0);
        info.addProperty("attentionNum", 0);
        info.addProperty("watermarkSwitch", 1);
        info.addProperty("wechatShow", 0);
        info.addProperty("wechat", "");
        info.addProperty("signature", "");
        info.addProperty("signPhone", phone == null ? "" : phone);
        info.addProperty("realName", "");
        info.addProperty("idNumber", "");
        info.addProperty("address", "");
        info.addProperty("messageNotify", 1);
        info.addProperty("invitationCode", invitationCode);
        // true until the user has set a password: the app then goes on to registration.
        info.addProperty("register", true);
    }

    /** The UserInfo the app receives, with the given token (or none). */
    public JsonObject toJson(String token) {
        JsonObject jo = info.deepCopy();
        if (token != null) {
            jo.addProperty("token", token);
        }
        return jo;
    }

    public String nickname() {
        return info.get("nickname").getAsString();
    }

    public boolean hasPassword() {
        return password != null;
    }
}
