// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * The account calls of UserApi: log in (SMS code, password, WeChat, QQ), register (set password,
 * complete the profile), reset the password, bind a phone, the user's info and settings
 * (feedback, blacklist, profile fields, avatar).
 *
 * Codes as the app reads them: a wrong SMS code answers 10002; 203 means the phone has no finished
 * account (no password yet: the app goes on to register); a wrong password answers 204; a
 * third-party login whose account has no phone answers 207 with the open id to bind.
 */
public class UserEndpoints implements Endpoints {

    private static final String NOT_REGISTERED = "该账号尚未注册";

    /** What a login by SMS code (or a phone bound to a third-party id) answers for the user. */
    private static Reply codeLogin(Store store, User user, boolean made) {
        String token = store.newToken(user);
        if (!made && !user.hasPassword()) {
            return Reply.fail(Reply.REGISTERED_USER, NOT_REGISTERED, user.toJson(token));
        }
        return Reply.ok(user.toJson(token));
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();

        backend.open("/api/login/loginByCode", req -> {
            String phone = req.str("phone");
            if (!CommonEndpoints.isPhone(phone)) {
                return Reply.fail(Reply.SERVER_ERROR, "手机号格式不正确");
            }
            if (!store.isSmsCode(phone, req.str("code"))) {
                return Reply.fail(Reply.WRONG_CODE, "验证码错误");
            }
            User user = store.userByPhone(phone);
            boolean made = user == null;
            if (made) {
                user = store.newUser(phone);
            }
            return codeLogin(store, user, made);
        });

        backend.open("/api/login/loginByPassword", req -> {
            User user = store.userByPhone(req.str("phone"));
            if (user == null || !user.hasPassword()) {
                return Reply.fail(Reply.REGISTERED_USER, NOT_REGISTERED);
            }
            if (!user.password.equals(req.str("password"))) {
                return Reply.fail(Reply.ERROR_ACCOUNT, "账号或密码错误");
            }
            return Reply.ok(user.toJson(store.newToken(user)));
        });

        backend.forUser("/api/login/setPasswordAndInvitationCode", req -> {
            User user = req.user();
            String password = req.str("password");
            if (password == null || password.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "密码不能为空");
            }
            if (req.has("invitationCode")) {
                User inviter = store.userByInvitationCode(req.str("invitationCode").trim());
                if (inviter == null || inviter == user) {
                    return Reply.fail(Reply.SERVER_ERROR, "邀请码不存在");
                }
                user.invitedBy = inviter.id;
            }
            user.password = password;
            user.info.addProperty("register", false);
            return Reply.ok();
        });

        backend.forUser("/api/login/perfectInfo", req -> {
            User user = req.user();
            String nickname = req.str("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "昵称不能为空");
            }
            Integer areaId = req.integer("area_id");
            String areaName = areaId == null ? null : CommonEndpoints.warZoneName(backend, areaId);
            if (areaName == null) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择战区");
            }
            user.info.addProperty("nickname", nickname);
            user.info.addProperty("sex", req.integer("sex", 0));
            if (req.longValue("birthday") != null) {
                user.info.addProperty("birthday", req.longValue("birthday"));
            }
            user.info.addProperty("areaId", areaId);
            user.info.addProperty("areaName", areaName);
            user.info.addProperty("camp", req.str("camp", ""));
            user.info.addProperty("wechat", req.str("wechat", ""));
            Request.Upload avatar = req.file("avatar");
            if (avatar != null) {
                user.info.addProperty("avatar", store.saveFile(avatar.fileName, avatar.contentType, avatar.bytes));
            }
            return Reply.ok();
        });

        backend.open("/api/login/resetPassword", req -> {
            String phone = req.str("phone");
            if (!store.isSmsCode(phone, req.str("code"))) {
                return Reply.fail(Reply.WRONG_CODE, "验证码错误");
            }
            User user = store.userByPhone(phone);
            if (user == null) {
                return Reply.fail(Reply.REGISTERED_USER, NOT_REGISTERED);
            }
            String password = req.str("password");
            if (password == null || password.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "密码不能为空");
            }
            user.password = password;
            user.info.addProperty("register", false);
            if (req.integer("reLogin", 0) == 1) {
                return Reply.ok(user.toJson(store.newToken(user)));
            }
            return Reply.ok();
        });

        backend.open("/api/login/bindPhone", req -> {
            String phone = req.str("phone");
            String openId = req.str("openId");
            if (!CommonEndpoints.isPhone(phone)) {
                return Reply.fail(Reply.SERVER_ERROR, "手机号格式不正确");
            }
            if (!store.isSmsCode(phone, req.str("code"))) {
                return Reply.fail(Reply.WRONG_CODE, "验证码错误");
            }
            if (openId == null || openId.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "授权信息已失效");
            }
            int openType = req.integer("openType", 0);
            User other = openType == 1 ? store.userByQqOpenId(openId) : store.userByWechatOpenId(openId);
            User user = store.userByPhone(phone);
            if (other != null && other != user) {
                return Reply.fail(Reply.SERVER_ERROR, "该账号已绑定其他手机号");
            }
            boolean made = user == null;
            if (made) {
                user = store.newUser(phone);
            }
            if (openType == 1) {
                user.qqOpenId = openId;
            } else {
                user.wechatOpenId = openId;
            }
            return codeLogin(store, user, made);
        });

        backend.open("/api/login/weChatLogin", req -> {
            String code = req.str("code");
            if (code == null || code.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "微信授权失败");
            }
            String openId = store.wechatOpenId(code);
            User user = store.userByWechatOpenId(openId);
            if (user == null || user.phone == null) {
                JsonObject bind = new JsonObject();
                bind.addProperty("openId", openId);
                bind.addProperty("type", 0);
                return Reply.fail(Reply.WECHAT_MUST_BIND, "请绑定手机号", bind);
            }
            return Reply.ok(user.toJson(store.newToken(user)));
        });

        backend.open("/api/login/loginByQQ", req -> {
            String openId = req.str("openid");
            if (openId == null || openId.isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "QQ授权失败");
            }
            User user = store.userByQqOpenId(openId);
            if (user == null || user.phone == null) {
                JsonObject bind = new JsonObject();
                bind.addProperty("openId", openId);
                bind.addProperty("nickname", req.str("nickname", ""));
                bind.addProperty("headImgUrl", req.str("headImgUrl", ""));
                bind.addProperty("type", 1);
                return Reply.fail(Reply.WECHAT_MUST_BIND, "请绑定手机号", bind);
            }
            return Reply.ok(user.toJson(store.newToken(user)));
        });

        backend.forUser("/api/personal/getUserInfo", req -> Reply.ok(req.user().toJson(req.token())));

        backend.open("/api/personal/getCommonProblemList", req -> Reply.ok(backend.seed("commonProblems")));

        backend.forUser("/api/personal/submitFeedback", req -> {
            String content = req.str("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "反馈内容不能为空");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", store.nextId("feedback"));
            feedback.addProperty("userId", req.user().id);
            feedback.addProperty("content", content);
            feedback.addProperty("type", req.integer("type", 0));
            feedback.addProperty("createTime", System.currentTimeMillis() / 1000);
            store.list("feedback").add(feedback);
            return Reply.ok();
        });

        backend.forUser("/api/userBlack/getUserBlackList", req -> {
            JsonArray rows = new JsonArray();
            for (Integer id : new ArrayList<>(store.blacklist(req.user().id))) {
                User black = store.user(id);
                if (black == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("black_user_id", black.id);
                row.add("nickname", black.info.get("nickname"));
                row.add("avatar", black.info.get("avatar"));
                row.add("area_name", black.info.get("areaName"));
                row.add("sex", black.info.get("sex"));
                rows.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("rows", rows);
            page.addProperty("total", rows.size());
            return Reply.ok(page);
        });

        backend.forUser("/api/userBlack/deleteUserBlack", req -> {
            Integer id = req.integer("blackUserId");
            if (id == null || !store.blacklist(req.user().id).remove(id)) {
                return Reply.fail(Reply.SERVER_ERROR, "该用户不在黑名单中");
            }
            return Reply.ok();
        });

        backend.forUser("/api/personal/modifyUserInfo", req -> {
            User user = req.user();
            if (req.str("nickname") != null) {
                if (req.str("nickname").trim().isEmpty()) {
                    return Reply.fail(Reply.SERVER_ERROR, "昵称不能为空");
                }
                user.info.addProperty("nickname", req.str("nickname"));
            }
            if (req.integer("area_id") != null) {
                String areaName = CommonEndpoints.warZoneName(backend, req.integer("area_id"));
                if (areaName == null) {
                    return Reply.fail(Reply.SERVER_ERROR, "战区不存在");
                }
                user.info.addProperty("areaId", req.integer("area_id"));
                user.info.addProperty("areaName", areaName);
            }
            if (req.longValue("birthday") != null) {
                user.info.addProperty("birthday", req.longValue("birthday"));
            }
            if (req.str("signature") != null) {
                user.info.addProperty("signature", req.str("signature"));
            }
            if (req.str("camp") != null) {
                user.info.addProperty("camp", req.str("camp"));
            }
            if (req.str("wechat") != null) {
                user.info.addProperty("wechat", req.str("wechat"));
            }
            if (req.integer("wechat_show") != null) {
                user.info.addProperty("wechatShow", req.integer("wechat_show"));
            }
            if (req.integer("sex") != null) {
                user.info.addProperty("sex", req.integer("sex"));
            }
            if (req.integer("message_notify") != null) {
                user.info.addProperty("messageNotify", req.integer("message_notify"));
            }
            if (req.integer("watermark_switch") != null) {
                user.info.addProperty("watermarkSwitch", req.integer("watermark_switch"));
            }
            return Reply.ok();
        });

        backend.forUser("/api/personal/modifyAvatar", req -> {
            Request.Upload file = req.file();
            if (file == null) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择图片");
            }
            String url = store.saveFile(file.fileName, file.contentType, file.bytes);
            req.user().info.addProperty("avatar", url);
            return Reply.ok(url);
        });
    }
}
