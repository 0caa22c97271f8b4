/*
 * Keeps app settings and cached data in Android SharedPreferences through one lazily created
 * shared instance. Every accessor opens a private preferences file by name through
 * getDefaultPreferences, then reads or writes one key in it. Most values get a file of their own,
 * but the three beauty levels share one file under separate keys. Plain values use the typed put
 * and get calls. Serializable objects and lists go through objToString and stringToObj as Base64
 * text of their Java serialization, and bitmaps are stored as Base64 PNG. Writes use apply, so a
 * read made before any write returns the default given in that getter.
 */
package com.lordeto.wogen.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.lordeto.wogen.datasource.entity.AddressAreaInfo;
import com.lordeto.wogen.datasource.entity.CacheCity;
import com.lordeto.wogen.datasource.entity.PushDynamicSaveInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderSaveInfo;
import com.lordeto.wogen.datasource.entity.PushVideoDynamicSaveInfo;
import com.lordeto.wogen.datasource.entity.TopicSearchHistoryInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 工具类
 */
@SuppressWarnings("unchecked")
public class PreferencesUtil {
    /**
     * The single instance, created on the first getInstance call; it holds no other state, so all
     * data lives in the preferences files.
     */
    private static PreferencesUtil sPreferencesUtil;

    /**
     * Private so that callers must go through getInstance.
     */
    private PreferencesUtil() {
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each create
     * an instance.
     */
    public static synchronized PreferencesUtil getInstance() {
        if (sPreferencesUtil == null) {
            sPreferencesUtil = new PreferencesUtil();
        }
        return sPreferencesUtil;
    }

    /**
     * The name picks the preferences file, not the entry, so each caller also passes a key for the
     * value inside that file. Private mode keeps the file to this app. The file is looked up on
     * every call; no handle is cached here.
     */
    private SharedPreferences getDefaultPreferences(Context context, String key) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /**
     * Token
     */
    // 保存 Token
    public void persistentToken(Context context, String token) {
        // apply updates the in-memory copy at once and writes to disk later, so getToken called
        // right afterwards already sees the new value.
        getDefaultPreferences(context, "pre_session_id").edit().putString("pre_session_id_key", token).apply();
    }

    // 获取 Token
    public String getToken(Context context) {
        // Returns null when no token was ever saved or after deleteToken.
        return getDefaultPreferences(context, "pre_session_id").getString("pre_session_id_key", null);
    }

    // 删除 Token
    public void deleteToken(Context context) {
        getDefaultPreferences(context, "pre_session_id").edit().remove("pre_session_id_key").apply();
    }

    /**
     * 纬度
     */
    // 持久化 纬度数据
    public void persistentLat(Context context, String LatInfo) {
        getDefaultPreferences(context, "pre_lat_id").edit().putString("pref_lat_id_key", LatInfo).apply();
    }

    // 获取 纬度数据
    public String getLat(Context context) {
        // Latitude is stored as text. When none is saved, "0" is returned rather than null, so
        // callers always get a string to parse.
        return getDefaultPreferences(context, "pre_lat_id").getString("pref_lat_id_key", "0");
    }

    /**
     * 经度
     */
    // 持久化 经度数据
    public void persistentLng(Context context, String LngInfo) {
        getDefaultPreferences(context, "pre_lng_id").edit().putString("pref_lng_id_key", LngInfo).apply();
    }

    // 获取 经度数据
    public String getLng(Context context) {
        // Same scheme as latitude: text, with "0" when unset.
        return getDefaultPreferences(context, "pre_lng_id").getString("pref_lng_id_key", "0");
    }


    /**
     *  短视频 视频尺寸
     */
    // 持久化 视频尺寸数据
    public void persistentVideoSize(Context context, String videoSize) {
        getDefaultPreferences(context, "pre_video_size_id").edit().putString("pref_video_size_id_key", videoSize).apply();
    }

    // 获取 视频尺寸数据
    public String getVideoSize(Context context) {
        // Returns "16:9" until a size has been saved.
        return getDefaultPreferences(context, "pre_video_size_id").getString("pref_video_size_id_key", "16:9");
    }

    /**
     * UserInfo
     */
    // 保存 UserInfo
    public void persistentUserInfo(Context context, UserInfo userInfo) {
        // objToString stores the object as Base64 text of its Java serialization, so what can be
        // read back depends on UserInfo's serialized fields.
        getDefaultPreferences(context, "pre_userinfo_id").edit().putString("pref_userinfo_id_key", objToString(userInfo)).apply();
    }

    // 获取 UserInfo
    public UserInfo getUserInfo(Context context) {
        // Returns null when nothing is stored or when stringToObj cannot read the text back; the
        // cast relies on this key only ever being written with a UserInfo.
        return (UserInfo) stringToObj(getDefaultPreferences(context, "pre_userinfo_id").getString("pref_userinfo_id_key", null));
    }

    /**
     * PushRaiderSaveInfo
     */
    // 删除 PushRaiderSaveInfo
    public void deletePushRaiderSaveInfo(Context context) {
        // After the key is removed, getPushRaiderSaveInfo returns null, because stringToObj gets
        // null.
        getDefaultPreferences(context, "pre_pushraidersaveinfo_id").edit().remove("pref_pushraidersaveinfo_id_key").apply();
    }

    // 保持 PushRaiderSaveInfo
    public void persistentPushRaiderSaveInfo(Context context, PushRaiderSaveInfo pushRaiderSaveInfo) {
        getDefaultPreferences(context, "pre_pushraidersaveinfo_id").edit().putString("pref_pushraidersaveinfo_id_key", objToString(pushRaiderSaveInfo)).apply();
    }

    // 获取 PushRaiderSaveInfo
    public PushRaiderSaveInfo getPushRaiderSaveInfo(Context context) {
        // Same serialized-object round trip as UserInfo, in its own preferences file.
        return (PushRaiderSaveInfo) stringToObj(getDefaultPreferences(context, "pre_pushraidersaveinfo_id").getString("pref_pushraidersaveinfo_id_key", null));
    }


    /**
     * PushVideoDynamicSaveInfo 发布的视频动态信息
     */
    // 删除 PushVideoDynamicSaveInfo
    public void deletePushVideoDynamicSaveInfo(Context context) {
        // Removing the key makes getPushVideoDynamicSaveInfo return null.
        getDefaultPreferences(context, "pre_pushvideodynamicsaveinfo_id").edit().remove("pref_pushvideodynamicsaveinfo_id_key").apply();
    }

    // 保持 PushVideoDynamicSaveInfo
    public void persistentPushVideoDynamicSaveInfo(Context context, PushVideoDynamicSaveInfo pushVideoDynamicSaveInfo) {
        getDefaultPreferences(context, "pre_pushvideodynamicsaveinfo_id").edit().putString("pref_pushvideodynamicsaveinfo_id_key", objToString(pushVideoDynamicSaveInfo)).apply();
    }

    // 获取 PushVideoDynamicSaveInfo
    public PushVideoDynamicSaveInfo getPushVideoDynamicSaveInfo(Context context) {
        // Returns null when nothing is saved or deserialization fails.
        return (PushVideoDynamicSaveInfo) stringToObj(getDefaultPreferences(context, "pre_pushvideodynamicsaveinfo_id").getString("pref_pushvideodynamicsaveinfo_id_key", null));
    }


    /**
     * PushDynamicSaveInfo
     */
    // 删除 PushDynamicSaveInfo
    public void deletePushDynamicSaveInfo(Context context) {
        // Removing the key makes getPushDynamicSaveInfo return null.
        getDefaultPreferences(context, "pre_pushdynamicsaveinfo_id").edit().remove("pref_pushdynamicsaveinfo_id_key").apply();
    }

    // 保持 PushDynamicSaveInfo
    public void persistentPushDynamicSaveInfo(Context context, PushDynamicSaveInfo pushDynamicSaveInfo) {
        getDefaultPreferences(context, "pre_pushdynamicsaveinfo_id").edit().putString("pref_pushdynamicsaveinfo_id_key", objToString(pushDynamicSaveInfo)).apply();
    }

    // 获取 PushDynamicSaveInfo
    public PushDynamicSaveInfo getPushDynamicSaveInfo(Context context) {
        // Returns null when nothing is saved or deserialization fails.
        return (PushDynamicSaveInfo) stringToObj(getDefaultPreferences(context, "pre_pushdynamicsaveinfo_id").getString("pref_pushdynamicsaveinfo_id_key", null));
    }

    /**
     * AppBar Height
     */
    public void persistentApbarHeight(Context context, int height) {
        getDefaultPreferences(context, "pref_appbar_height_id").edit().putInt("pref_appbar_height_id_key", height).apply();
    }

    public int getApbarHeight(Context context) {
        // Returns 64 until a height has been saved.
        return getDefaultPreferences(context, "pref_appbar_height_id").getInt("pref_appbar_height_id_key", 64);
    }

    public void persistentIsActivityCreatWechatPay(Context context, int isActivityCreatWechatPay) {
        // Stored as an int in its own file; the meaning of each value is left to callers.
        getDefaultPreferences(context, "pref_wechat_pay").edit().putInt("pref_wechat_pay_key", isActivityCreatWechatPay).apply();
    }

    public int getIsActivityCreatWechatPay(Context context) {
        // Returns 64 when nothing is saved, the same default as the app bar height.
        return getDefaultPreferences(context, "pref_wechat_pay").getInt("pref_wechat_pay_key", 64);
    }

    public void persistentActivityCreatWechatPayOrderId(Context context, String order_id) {
        getDefaultPreferences(context, "pref_wechat_pay_order_id").edit().putString("pref_wechat_pay_order_id_key", order_id).apply();
    }

    public String getActivityCreatWechatPayOrderId(Context context) {
        // Returns null until an order id has been saved.
        return getDefaultPreferences(context, "pref_wechat_pay_order_id").getString("pref_wechat_pay_order_id_key", null);
    }

    public void persistentCreatActivityID(Context context, int activityID) {
        getDefaultPreferences(context, "pref_creatactivityid_id").edit().putInt("pref_creatactivityid_id_key", activityID).apply();
    }

    public int getCreatActivityID(Context context) {
        // Returns 0 until an activity id has been saved.
        return getDefaultPreferences(context, "pref_creatactivityid_id").getInt("pref_creatactivityid_id_key", 0);
    }

    /**
     *  缓存话题搜索历史
     */
    public void cacheHistorySearch(Context context, List<TopicSearchHistoryInfo> info) {
        // The whole list is serialized into one string, so each call replaces the earlier list
        // rather than adding to it; every element is serialized along with the list.
        getDefaultPreferences(context, "pref_topic_search_id").edit().putString("pref_topic_search_id_key", objToString(info)).apply();
    }

    public List<TopicSearchHistoryInfo> getHistorySearch(Context context) {
        // The cast cannot check element types at run time, so an element of the wrong type shows
        // up only when it is used. Returns null when no history is saved.
        return (List<TopicSearchHistoryInfo>) stringToObj(getDefaultPreferences(context, "pref_topic_search_id").getString("pref_topic_search_id_key", null));
    }

    /**
     *  缓存通用 搜索历史
     */

    public void cacheCommonHistorySearch(Context context, List<String> info) {
        // Kept in a separate file from the topic history; each call overwrites the stored list.
        getDefaultPreferences(context, "pref_search_id").edit().putString("pref_search_id_key", objToString(info)).apply();
    }

    public List<String> getCommonHistorySearch(Context context) {
        // Returns null, not an empty list, when nothing has been cached.
        return (List<String>) stringToObj(getDefaultPreferences(context, "pref_search_id").getString("pref_search_id_key", null));
    }



    /**
     *  是否要去 战区小组
     */
    public void persistentJumpTeam(Context context, int jump) {
        getDefaultPreferences(context, "pref_jump_warzone_id").edit().putInt("pref_jump_warzone_id_key", jump).apply();
    }

    public int getJumpTeam(Context context) {
        // Returns 0 until a value is saved.
        return getDefaultPreferences(context, "pref_jump_warzone_id").getInt("pref_jump_warzone_id_key", 0);
    }

    /**
     *  是否要去 活动同城详情
     */
    public void persistentJumpActivitySameCity(Context context, int id) {
        getDefaultPreferences(context, "pref_jump_activity_same_city_id").edit().putInt("pref_jump_activity_same_city_id_key", id).apply();
    }

    public int getJumpActivitySameCity(Context context) {
        // Returns 0 until a value is saved.
        return getDefaultPreferences(context, "pref_jump_activity_same_city_id").getInt("pref_jump_activity_same_city_id_key", 0);
    }

    /**
     * 缓存 全国城市 地址信息
     */
    public void cacheAddressAreaInfo(Context context, ArrayList<AddressAreaInfo> info) {
        // The full ArrayList is serialized into a single string entry, replacing any earlier
        // cache.
        getDefaultPreferences(context, "pref_address_area_info_id").edit().putString("pref_address_area_info_id_key", objToString(info)).apply();
    }

    public ArrayList<AddressAreaInfo> getAddressAreaInfo(Context context) {
        // Returns null when nothing is cached or the text cannot be deserialized.
        return (ArrayList<AddressAreaInfo>) stringToObj(getDefaultPreferences(context, "pref_address_area_info_id").getString("pref_address_area_info_id_key", null));
    }

    /**
     * 缓存 战区列表
     */
    public void cacheWarZoneInfo(Context context, ArrayList<WarZoneListInfo> info) {
        // Overwrites the earlier list with the serialized form of this one.
        getDefaultPreferences(context, "pref_war_zone_info_id").edit().putString("pref_war_zone_info_id_key", objToString(info)).apply();
    }

    public ArrayList<WarZoneListInfo> getWarZoneInfo(Context context) {
        // Returns null when nothing is cached or deserialization fails.
        return (ArrayList<WarZoneListInfo>) stringToObj(getDefaultPreferences(context, "pref_war_zone_info_id").getString("pref_war_zone_info_id_key", null));
    }


    /**
     *  缓存美颜 浓度
     */
    public void cacheHeavyBlur(Context context, float heavyBlur) {
        // Shares the "pref_video_id" file with the colour and red levels; the distinct keys keep
        // the three values apart.
        getDefaultPreferences(context, "pref_video_id").edit().putFloat("pref_video_heavy_blur_key", heavyBlur).apply();
    }

    public float getHeavyBlur(Context context) {
        // Returns 0.5 until a value is saved; the colour and red levels use the same default.
        return getDefaultPreferences(context, "pref_video_id").getFloat("pref_video_heavy_blur_key", 0.5f);
    }

    /**
     *  缓存 美白浓度
     */
    public void cacheColorLevel(Context context, float colorLevel) {
        getDefaultPreferences(context, "pref_video_id").edit().putFloat("pref_video_color_level_key", colorLevel).apply();
    }

    public float getColorLevel(Context context) {
        // Returns 0.5 when unset.
        return getDefaultPreferences(context, "pref_video_id").getFloat("pref_video_color_level_key", 0.5f);
    }

    /**
     *  缓存 红润浓度
     */
    public void cacheRedLevel(Context context, float redLevel) {
        getDefaultPreferences(context, "pref_video_id").edit().putFloat("pref_video_red_level_key", redLevel).apply();
    }

    public float getRedLevel(Context context) {
        // Returns 0.5 when unset.
        return getDefaultPreferences(context, "pref_video_id").getFloat("pref_video_red_level_key", 0.5f);
    }

    /**
     *  缓存头像
     */
    public void cacheAvatar(Context context, Bitmap avatar) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes the bitmap as PNG into the in-memory buffer; the resulting bytes are then turned
        // into text so they fit in a string preference.
        avatar.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] bitmapByte = baos.toByteArray();
        // Base64.DEFAULT output contains line breaks, and getAvatar decodes with the same flag, so
        // the two stay compatible.
        String temp = new String(Base64.encodeToString(bitmapByte, Base64.DEFAULT));
        getDefaultPreferences(context, "pref_avatar_id").edit().putString("pref_avatar_id_key", temp).apply();
    }

    /**
     *  缓存毛玻璃
     */
    public void cacheBlur(Context context, Bitmap blur) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Same PNG and Base64 path as cacheAvatar, written to its own file.
        blur.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] bitmapByte = baos.toByteArray();
        String temp = new String(Base64.encodeToString(bitmapByte, Base64.DEFAULT));
        getDefaultPreferences(context, "pref_blur_id").edit().putString("pref_blur_id_key", temp).apply();
    }

    /**
     *  获取毛玻璃
     */
    public Bitmap getBlur(Context context) {
        try {
            // Reads the text written by cacheBlur and decodes it. Any exception, for example from
            // a missing entry or bad Base64, is caught below and ends with null.
            byte[] blurByte = Base64.decode(getDefaultPreferences(context, "pref_blur_id").getString("pref_blur_id_key", null), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(blurByte);
            // decodeStream returns null when the bytes are not a readable image.
            return BitmapFactory.decodeStream(bais);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  删除毛玻璃
     */
    public void deleteBlur(Context context) {
        // After removal, getBlur has no text to decode and ends with null.
        getDefaultPreferences(context, "pref_blur_id").edit().remove("pref_blur_id_key").apply();
    }

    /**
     *  缓存city
     */
    public void cacheCity(Context context, CacheCity cacheCity) {
        // Stored through objToString like the other entity objects.
        getDefaultPreferences(context, "pref_city_id").edit().putString("pref_city_id_key", objToString(cacheCity)).apply();
    }

    public CacheCity getCity(Context context) {
        // Returns null when no city is cached or deserialization fails.
        return (CacheCity) stringToObj(getDefaultPreferences(context, "pref_city_id").getString("pref_city_id_key", null));
    }


    /**
     *  dynamic_or_raider_flag
     */
    // 持久化
    public void persistentDynamicOrRaiderFlag(Context context, int flag) {
        getDefaultPreferences(context, "pref_dynamic_or_raider_flag_id").edit().putInt("pref_dynamic_or_raider_flag_id_key", flag).apply();
    }

    // 获取
    public int getDynamicOrRaiderFlag(Context context) {
        // Returns 0 until a flag is saved.
        return getDefaultPreferences(context, "pref_dynamic_or_raider_flag_id").getInt("pref_dynamic_or_raider_flag_id_key", 0);
    }


    /**
     *  获取头像
     */
    public Bitmap getAvatar(Context context) {
        try {
            // Reverses cacheAvatar: Base64 text to PNG bytes to Bitmap. Any failure is printed and
            // gives null.
            byte[] avatarByte = Base64.decode(getDefaultPreferences(context, "pref_avatar_id").getString("pref_avatar_id_key", null), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(avatarByte);
            return BitmapFactory.decodeStream(bais);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     *  app第一次启动状态
     */
    public void persistentAppFirstStartStatus(Context context, int index) {
        getDefaultPreferences(context, "pref_app_first_start_id").edit().putInt("pref_app_first_start_id_key", index).apply();
    }

    public int getAppFirstStartStatus(Context context) {
        // Returns 0 until a status is saved.
        return getDefaultPreferences(context, "pref_app_first_start_id").getInt("pref_app_first_start_id_key", 0);
    }

    /**
     * 是否推送消息
     */
    // 保存
    public void persistentMessageNotify(Context context, int notity) {
        getDefaultPreferences(context, "pref_message_notify_id").edit().putInt("pref_message_notify_id_key", notity).apply();
    }

    // 获取状态
    public int getMessageNotify(Context context) {
        // Returns 1 when nothing is saved, unlike the other int flags here, which default to 0.
        return getDefaultPreferences(context, "pref_message_notify_id").getInt("pref_message_notify_id_key", 1);
    }


    /**
     * object 转 String 便于 存储到 SharedPreferences
     *
     * @param object 待转型对象
     */
    private String objToString(Object object) {
        // Serializes the object into an in-memory buffer and Base64-encodes the bytes. stringToObj
        // reverses this.
        ObjectOutputStream out = null;
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

        try {
            out = new ObjectOutputStream(byteOut);
            // On IOException the trace is printed and the method goes on, encoding whatever bytes
            // the buffer already holds.
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Encoded with Base64.DEFAULT, which stringToObj also uses when decoding.
        String temp = new String(Base64.encode(byteOut.toByteArray(), Base64.DEFAULT));

        try {
            byteOut.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * String 转 Object 便于  SharedPreferences 获取
     */
    private Object stringToObj(String str) {
        ObjectInputStream in;
        try {
            // Null or empty text means nothing is stored, so null is returned without attempting
            // to decode.
            if (str == null || str.equals("")) {
                return null;
            }
            // Decodes the string's bytes with the same Base64 flag objToString used.
            byte[] objectByte = Base64.decode(str.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(objectByte);
            in = new ObjectInputStream(byteIn);
            // readObject rebuilds the object graph. Bad Base64, an unknown class or a corrupt
            // stream throws here; the catch below turns that into null.
            Object object = in.readObject();
            byteIn.close();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
