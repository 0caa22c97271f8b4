// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /api/common/*: SMS codes, the start chain's guide pages, the seed lists the account screens
 * read (countries, war zones, customer service, app version) and image upload.
 */
public class CommonEndpoints implements Endpoints {

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** "province,city" of the war zone (the form the app splits UserInfo.areaName by), or null. */
    static String warZoneName(Backend backend, int warZoneId) {
        for (JsonElement p : backend.seed("warZones").getAsJsonArray()) {
            JsonObject province = p.getAsJsonObject();
            for (JsonElement c : province.getAsJsonArray("city_list")) {
                JsonObject city = c.getAsJsonObject();
                if (city.get("war_zone_id").getAsInt() == warZoneId) {
                    return province.get("province_name").getAsString() + "," + city.get("name").getAsString();
                }
            }
        }
        return null;
    }

    @Override
    public void register(Backend backend) {
        backend.open("/api/common/sendPhoneCode", req -> {
            String phone = req.str("phone");
            if (!isPhone(phone)) {
                return Reply.fail(Reply.SERVER_ERROR, "手机号格式不正确");
            }
            String code = req.store().newSmsCode(phone);
            if (backend.printSmsCodes) {
                System.out.println("SMS to " + phone + ": " + code);
            }
            return Reply.ok();
        });

        backend.open("/api/common/checkCode", req -> {
            if (!req.store().isSmsCode(req.str("phone"), req.str("code"))) {
                return Reply.fail(Reply.WRONG_CODE, "验证码错误");
            }
            return Reply.ok();
        });

        backend.open("/api/common/getGuideList", req -> Reply.ok(backend.seed("guides")));

        backend.open("/api/common/getCountryList", req -> Reply.ok(backend.seed("countries")));

        backend.open("/api/common/getWarZoneList", req -> Reply.ok(backend.seed("warZones")));

        backend.open("/api/common/getKefuInfo", req -> Reply.ok(backend.seed("kefu")));

        backend.open("/api/common/getAppVersion", req -> Reply.ok(backend.seed("appVersion")));

        backend.forUser("/api/common/uploadImage", req -> {
            Request.Upload file = req.file();
            if (file == null) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择图片");
            }
            return Reply.ok(req.store().saveFile(file.fileName, file.contentType, file.bytes));
        });
    }
}
