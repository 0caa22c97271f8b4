/*
 * Reads the fields of a reply envelope ("code", "data", "message") from a Gson JsonObject. Remote
 * data sources call isNotNull first, then the code predicates, and only then the data or message
 * getters. Each predicate calls getCode again rather than caching it.
 */
package com.lordeto.wogen.datasource.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lordeto.wogen.common.constant.Const;
import com.lordeto.wogen.common.constant.ResponseCode;

/**
 * short_info: 远程数据源基类
 */

public class BaseRemoteDataSource {

    /**
     * JsonObject.get returns null for a missing key, so a reply without "code" makes this throw
     * NullPointerException, and so does every predicate built on it.
     */
    protected int getCode(JsonObject jo) {
        return jo.get("code").getAsInt();
    }

    /**
     * getAsJsonObject throws IllegalStateException when "data" is an array or a primitive, so use
     * getArrayByResult for list replies.
     */
    public JsonObject getObjectByResult(JsonObject jo) {
        return jo.get("data").getAsJsonObject();
    }

    public JsonArray getArrayByResult(JsonObject jo) {
        return jo.get("data").getAsJsonArray();
    }

    public String getMessage(JsonObject jo) {
        return jo.get("message").getAsString();
    }

    public boolean isSuccess(JsonObject jo) {
        return getCode(jo) == ResponseCode.SUCCESS.getCode();
    }

    public boolean isLoginTimeOut(JsonObject jo) {
        return getCode(jo) == Const.RESPONSE_NO_LOGIN;
    }

    /**
     * Unlike isSuccess and isLoginTimeOut, this and the predicates below compare against bare
     * literals, not named constants.
     */
    public boolean isWechatLogiBind(JsonObject jo){
        return getCode(jo) == 207;
    }

    public boolean isErrorAccount(JsonObject jo) {
        return getCode(jo) == 204;
    }

    public boolean isErrorVerificationCode(JsonObject jo) {
        return getCode(jo) == 10002;
    }

    public boolean isRegisteredUser(JsonObject jo) {
        return getCode(jo) == 203;
    }

    public boolean isUnactivationUser(JsonObject jo) {
        return getCode(jo) == 10003;
    }
    public boolean isPaySuccess(JsonObject jo){
        return getCode(jo) == 210;
    }

    /**
     * Checks only the reference. It does not show that "code", "data" or "message" exist.
     */
    public boolean isNotNull(JsonObject jo) {
        return jo != null;
    }

}
