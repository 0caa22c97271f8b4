/*
 * Declares the account, login, profile, social, collection and user-level HTTP endpoints, and
 * Retrofit builds the implementation from the annotations at runtime. Each path starts with "/",
 * so Retrofit resolves it against the host of the base URL and drops any path the base URL itself
 * carries. A method returning Call<JsonObject> hands back the raw parsed body, which the caller
 * must enqueue or execute and then read field by field. A method returning
 * Observable<ResponseModel<...>> needs an RxJava2 call adapter, sends nothing until subscribed,
 * and lets Gson bind the body to the generic type read from the return type.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.ResponseModel;
import com.lordeto.wogen.datasource.entity.vo.ExperienceLogVo;
import com.lordeto.wogen.datasource.entity.vo.FanUserVo;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface UserApi {

    @GET("/api/personal/getUserInfo")
    Call<JsonObject> getUserInfo();

    @FormUrlEncoded
    @POST("/api/common/sendPhoneCode")
    Call<JsonObject> sendPhoneCode(@Field("phone") String phone,
                                    @Field("token") String token);

    @FormUrlEncoded
    @POST("/api/common/checkCode")
    Call<JsonObject> checkCode(@Field("phone") String phone,
                               @Field("code") String code);

    @FormUrlEncoded
    @POST("/api/login/loginByCode")
    Call<JsonObject> loginByCode(@Field("phone") String phone,
                                  @Field("code") String code);

    @FormUrlEncoded
    @POST("/api/login/loginByPassword")
    Call<JsonObject> loginByPassword(@Field("phone") String phone,
                                      @Field("password") String password);

    @GET("/api/common/getGuideList")
    Call<JsonObject> getGuideList();

    @GET("/api/common/getCountryList")
    Call<JsonObject> getCountryList();

    @GET("/api/common/getKefuInfo")
    Call<JsonObject> getKefuInfo();

    @GET("/api/common/getAppVersion")
    Call<JsonObject> getAppVersion(@Query("type") int type);

    /**
     * In a multipart upload the MultipartBody.Part argument carries its own form name and
     * filename, so the annotation names no part and the caller must build it fully.
     */
    @Multipart
    @POST("/api/common/uploadImage")
    Call<JsonObject> uploadImage(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/api/login/setPasswordAndInvitationCode")
    Call<JsonObject> setPasswordAndInvitationCode(@Field("password") String password, @Field("invitationCode") String invitationCode);

    /**
     * openType is a primitive int and is always sent, whereas any of the three String fields is
     * dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("/api/login/bindPhone")
    Call<JsonObject> bindPhone(@Field("code") String code, @Field("phone") String phone, @Field("openId") String openId, @Field("openType") int openType);

    @FormUrlEncoded
    @POST("/api/login/weChatLogin")
    Call<JsonObject> weChatLogin(@Field("code") String code);

    @FormUrlEncoded
    @POST("/api/login/loginByQQ")
    Call<JsonObject> loginByQQ(@Field("openid") String openid, @Field("nickname") String nickname, @Field("headImgUrl") String headImgUrl);

    /**
     * Each map entry becomes its own part named by its key, and the file part follows in the same
     * multipart request. The caller supplies every field name through the map keys.
     */
    @Multipart
    @POST("/api/login/perfectInfo")
    Call<JsonObject> perfectInfo(@PartMap Map<String, RequestBody> param, @Part MultipartBody.Part file);


    @GET("/api/personal/getCommonProblemList")
    Call<JsonObject> getCommonProblemList();

    /**
     * The Java parameter named type travels under the query key isLike. The server sees only the
     * annotation key, so renaming the Java parameter changes nothing on the wire.
     */
    @GET("/api/personal/getUserPraiseLogList")
    Call<JsonObject> getUserPraiseLogList(@Query("isLike") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * In this typed variant Gson maps the body straight onto ResponseModel<UserMedalVo>, and the
     * request starts only when the Observable is subscribed.
     */
    @GET("/api/medal/getUserMedal")
    Observable<ResponseModel<UserMedalVo>> getUserMedal();

    /**
     * The int argument is sent as the query key medalId and, being primitive, is never omitted.
     */
    @GET("/api/medal/getMedalByFirst")
    Call<JsonObject> getMedalByFirst(@Query("medalId") int id);

    //勋章等级
    @FormUrlEncoded
    @POST("/api/medal/getMedalListById")
    Observable<ResponseModel<ArrayList<UserMedalVo.MedalInfoBean.MedalBean>>> getMedalListById(@Field("medalId") Long id);

    //个人主页编辑
    @FormUrlEncoded
    @POST("/api/personal/modifyUserInfo")
    Call<JsonObject> modifyUserInfo(@Field("nickname") String nickname, @Field("birthday") Long birthday,
                                    @Field("signature") String signature, @Field("camp") String camp,
                                    @Field("wechat_show") Integer wechat_show, @Field("wechat") String wechat, @Field("sex") Integer sex, @Field("message_notify") Integer message_notify, @Field("watermark_switch") Integer watermark_switch, @Field("area_id") Integer area_id);

    /**
     * Uses the same multipart pattern as uploadImage: the caller-built part holds the form name,
     * filename and media type of the avatar.
     */
    @Multipart
    @POST("/api/personal/modifyAvatar")
    Call<JsonObject> modifyAvatar(@Part MultipartBody.Part file);

    /**
     * warZoneId is a boxed Integer, so like the String fields it can be passed as null to leave
     * that key out of the form.
     */
    @FormUrlEncoded
    @POST("/api/personal/modifySignInfo")
    Call<JsonObject> modifySignInfo(@Field("signPhone") String signPhone, @Field("realName") String realName, @Field("idCard") String idCard, @Field("warZoneId") Integer warZoneId, @Field("address") String address);

    @FormUrlEncoded
    @POST("/api/personal/submitFeedback")
    Call<JsonObject> submitFeedback(@Field("content") String content, @Field("type") int type);

    /**
     * Every parameter is boxed, so a search without a location can pass null lat and lng. Those
     * keys are then left out entirely rather than sent as 0.0.
     */
    @FormUrlEncoded
    @POST("/api/search/searchItem")
    Call<JsonObject> searchItem(@Field("keyword") String keyword, @Field("lat") Double lat, @Field("lng") Double lng, @Field("page") Integer page, @Field("limit") Integer limit, @Field("type") Integer type);

    @GET("/api/userBlack/getUserBlackList")
    Call<JsonObject> getUserBlackList();

    @GET("/api/userBlack/deleteUserBlack")
    Call<JsonObject> deleteUserBlack(@Query("blackUserId") int blackUserId);


    @GET("/api/personal/attentionUser")
    Call<JsonObject> attentionUser(@Query("userId") int userId);

    @GET("/api/personal/cancelAttention")
    Call<JsonObject> cancelAttention(@Query("userId") int userId);

    @GET("/api/personal/getUserFanLogList")
    Call<JsonObject> getUserFanLogList(@Query("page") int page, @Query("limit") int limit, @Query("isFan") int isFan);

    /**
     * Hits the same path as getOtherUserFanLogList below but returns the raw JsonObject. Because
     * all five arguments are boxed, any null one is dropped from the query.
     */
    @GET("/api/personal/getOtherUserFanLogList")
    Call<JsonObject> getTAFanLogList(@Query("page") Integer page, @Query("limit") Integer limit, @Query("isFan") Integer isFan, @Query("isTeam") Integer isTeam, @Query("userId") Integer userId);

    /**
     * In the typed variant page and limit are primitives and always sent, while isFan, isTeam and
     * userId may be null and then omitted.
     */
    @GET("/api/personal/getOtherUserFanLogList")
    Observable<ResponseModel<PageModel<FanUserVo>>> getOtherUserFanLogList(@Query("page") int page, @Query("limit") int limit, @Query("isFan") Integer isFan, @Query("isTeam") Integer isTeam, @Query("userId") Long userId);

    /**
     * This method and the next three send the Java parameter limit under the query key pageSize,
     * unlike the other paged calls here, which use limit.
     */
    @GET("/api/activity/getMyCollectionActivity")
    Call<JsonObject> getMyCollectionActivity(
            @Query("page") int page,
            @Query("pageSize") int limit);

    @GET("/api/dynamic/getMyCollectionDynamic")
    Call<JsonObject> getMyCollectionDynamic(
            @Query("page") int page,
            @Query("pageSize") int limit);


    @GET("/api/raiders/getMyCollectionRaiders")
    Call<JsonObject> getMyCollectionRaiders(
            @Query("page") int page,
            @Query("pageSize") int limit);

    @GET("/api/venue/getMyCollectionVenue")
    Call<JsonObject> getMyCollectionVenue(
            @Query("page") int page,
            @Query("pageSize") int limit);

    /**
     * The page of entries comes wrapped twice: PageModel inside ResponseModel, both bound by Gson
     * from the generic return type.
     */
    @GET("/api/personal/getExperienceLogList")
    Observable<ResponseModel<PageModel<ExperienceLogVo>>> getExperienceLogList(
            @Query("page") int page,
            @Query("limit") int limit);

    @GET("/api/personal/getUserJob")
    Call<JsonObject> getUserJob();


    /**
     * The payload type is Object, so Gson produces plain maps, lists, strings or numbers for it.
     * Callers work from the ResponseModel envelope rather than a typed payload.
     */
    @GET("/api/dynamic/existDynamic")
    Observable<ResponseModel<Object>> existDynamic(@Query("dynamicId") Long dynamicId);

    /**
     * This method and getUserLevelConfig share the same List<UserLevelVo> payload type but call
     * different paths.
     */
    @GET("/api/userlevel/getUpgradeUserLevel")
    Observable<ResponseModel<List<UserLevelVo>>> getUpgradeUserLevel();

    @GET("/api/userlevel/getUserLevelConfig")
    Observable<ResponseModel<List<UserLevelVo>>> getUserLevelConfig();

    @GET("/api/common/getMinLevelByType")
    Call<JsonObject> getMinLevelByType(@Query("type") Integer type);

    @GET("/api/advert/getAdvertByType")
    Call<JsonObject> getAdvertByType(@Query("type") int type,@Query("page") int page, @Query("limit") int limit);

    @GET("/api/team/getTeamNotice")
    Call<JsonObject> getTeamNotice(@Query("page") Integer page, @Query("limit") Integer limit, @Query("teamId") Integer teamId);

    @GET("/api/common/getQiNiuToken")
    Call<JsonObject> getQiNiuToken();

    /**
     * reLogin is a boxed Integer and is left out of the form when null. The three String fields
     * behave the same way.
     */
    @FormUrlEncoded
    @POST("/api/login/resetPassword")
    Call<JsonObject> resetPassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password, @Field("reLogin") Integer reLogin);

}
