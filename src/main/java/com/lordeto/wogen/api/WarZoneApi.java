/*
 * Declares area and war-zone lookups, team listing, team creation and editing, membership, title
 * and blacklist management, and raiders category endpoints for Retrofit. Some paths are declared
 * twice: once returning a raw Call<JsonObject> and once an Observable<ResponseModel<...>>, with
 * different id types, so both calling styles reach the same server route. Primitive parameters are
 * always sent. Boxed and String parameters are omitted from the query or form when null, which
 * lets one method send only some fields. Observable methods need an RxJava2 call adapter and send
 * nothing until subscribed.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.ResponseModel;
import com.lordeto.wogen.datasource.entity.vo.TeamBlackVo;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WarZoneApi {

    @GET("/api/common/getAreaList")
    Call<JsonObject> getAreaList();

    @GET("/api/common/getWarZoneList")
    Call<JsonObject> getWarZoneList();


    /**
     * Shares its path with getTeamBlackList below. Here teamId, page and limit are ints and always
     * present, and name is left out of the query when null.
     */
    @GET("/api/team/getBlackList")
    Call<JsonObject> getBlackList(@Query("teamId") int teamId, @Query("page") int page,
                                   @Query("limit") int limit, @Query("name") String name);

    /**
     * In the typed variant of the same route, teamId is a Long and is omitted when null. Gson
     * binds the page of entries into PageModel<TeamBlackVo>.
     */
    @GET("/api/team/getBlackList")
    Observable<ResponseModel<PageModel<TeamBlackVo>>> getTeamBlackList(@Query("teamId") Long teamId,
                                                                       @Query("page") int page,
                                                                       @Query("limit") int limit,
                                                                       @Query("name") String name);


    /**
     * All five parameters are primitives, so coordinates and number are always sent, even as zero.
     */
    @GET("/api/team/getRecommendTeam")
    Call<JsonObject> getRecommendTeam(@Query("page") int page,
                                      @Query("limit") int limit,
                                      @Query("lat") double lat,
                                      @Query("lng") double lng,
                                      @Query("number") int number);

    @GET("/api/team/getTeamBySort")
    Call<JsonObject> getTeamBySort(@Query("page") int page,
                                   @Query("limit") int limit,
                                   @Query("sort") int sort,
                                   @Query("lat") double lat,
                                   @Query("lng") double lng);

    /**
     * Both switches are boxed Integers, so a caller can pass null for one and send only the other.
     * teamId is dropped in the same way when null.
     */
    @FormUrlEncoded
    @POST("/api/team/editTeamUserInfo")
    Call<JsonObject> editTeamUserInfo(@Field("teamId") Integer teamId,
                                      @Field("userPagehomeShow") Integer userPagehomeShow,
                                      @Field("messageNotify") Integer messageNotify);

    /**
     * The form keys are sent exactly as written in the annotations. Renaming a Java parameter is
     * harmless, but changing an annotation string changes what the server receives.
     */
    @FormUrlEncoded
    @POST("/api/team/editTeamSwitch")
    Call<JsonObject> editTeamSwitch(@Field("teamId") Integer teamId,
                                    @Field("joinIdentification") Integer joinIdentification,
                                    @Field("blbumsOnlyTeammate") Integer blbumsOnlyTeammate,
                                    @Field("messageNotify") Integer messageNotify);


    @FormUrlEncoded
    @POST("/api/team/editTeamLeaderInfo")
    Call<JsonObject> editTeamLeaderInfo(@Field("teamId") Integer teamId,
                                        @Field("realName") String realName,
                                        @Field("phone") String phone,
                                        @Field("email") String email,
                                        @Field("wechat") String wechat,
                                        @Field("idCard") String idCard);

    /**
     * All 17 fields are String, Double or Integer, so any null one is left out of the form.
     * province, city and county are Strings here but ints in editTeamAddress, and the key
     * warzoneId differs in case from warZoneId used elsewhere; keys must match the server exactly.
     */
    @FormUrlEncoded
    @POST("/api/team/createTeam")
    Call<JsonObject> createTeam(@Field("coverUrl") String coverUrl,
                                @Field("name") String name,
                                @Field("introduction") String introduction,
                                @Field("lat") Double lat,
                                @Field("lng") Double lng,
                                @Field("address") String address,
                                @Field("armsId") String armsId,
                                @Field("country") String country,
                                @Field("realName") String realName,
                                @Field("phone") String phone,
                                @Field("email") String email,
                                @Field("card") String card,
                                @Field("weChat") String weChat,
                                @Field("province") String province,
                                @Field("city") String city,
                                @Field("county") String county,
                                @Field("warzoneId") Integer warzoneId
    );

    /**
     * teamId is a String here, whereas the other team calls take Integer, int or Long, so callers
     * convert the id to text first.
     */
    @FormUrlEncoded
    @POST("/api/team/editTeamAvatar")
    Call<JsonObject> editTeamAvatar(@Field("teamId") String teamId,
                                    @Field("avatar") String avatar);

    /**
     * Typed and lazy, unlike editTeamAvatar above: the POST is sent only when the returned
     * Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("/api/team/editTeamBackgroundUrl")
    Observable<ResponseModel<Object>> editTeamBackgroundUrl(@Field("teamId") Long teamId,
                                                            @Field("backgroundUrl") String backgroundUrl);

    /**
     * Every parameter is a primitive int, so all four keys are always sent and none can be left
     * out.
     */
    @FormUrlEncoded
    @POST("/api/team/editTeamAddress")
    Call<JsonObject> editTeamAddress(@Field("teamId") int teamId,
                                     @Field("province") int province,
                                     @Field("city") int city,
                                     @Field("county") int county);

    @GET("/api/team/getTeamInfo")
    Call<JsonObject> getTeamInfo(@Query("teamId") int teamId);

    /**
     * teamId is boxed and is dropped from the query when null.
     */
    @GET("/api/team/judgeUserTeam")
    Call<JsonObject> judgeUserTeam(@Query("teamId") Integer teamId);

    @FormUrlEncoded
    @POST("/api/team/editTeamInfo")
    Call<JsonObject> editTeamInfo(@Field("teamId") Integer teamId,
                                  @Field("name") String name,
                                  @Field("introduction") String introduction,
                                  @Field("newcomerContent") String newcomerContent);

    @FormUrlEncoded
    @POST("/api/team/addTeamAlbumImage")
    Call<JsonObject> addTeamAlbumImage(@Field("albumId") Integer albumId,
                                       @Field("imageUrl") String imageUrl);


    /**
     * Paged member listing bound by Gson into PageModel<TeamUserVo>. A null name or teamId is
     * omitted from the query.
     */
    @GET("/api/team/getTeamUser")
    Observable<ResponseModel<PageModel<TeamUserVo>>> getTeamUser(@Query("teamId") Long teamId,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit,
                                                                 @Query("name") String name);

    /**
     * This state-changing call carries both ids as query parameters on a GET and returns an
     * Observable, so nothing is sent until subscription.
     */
    @GET("/api/team/setViceCaptain")
    Observable<ResponseModel<Object>> setViceCaptain(@Query("teamId") Long teamId,
                                                         @Query("setUserId") Long setUserId);

    /**
     * Returns a raw Call, while setTeamUserTitle below returns an Observable, so a caller handling
     * titles works with both result styles.
     */
    @FormUrlEncoded
    @POST("/api/team/cancelTeamUserTitle")
    Call<JsonObject> cancelTeamUserTitle(@Field("teamId") Long teamId,
                                         @Field("setUserId") Long setUserId);


    @FormUrlEncoded
    @POST("/api/team/setTeamUserTitle")
    Observable<ResponseModel<Object>> setTeamUserTitle(@Field("teamId") Long teamId,
                                           @Field("setUserId") Long setUserId,
                                           @Field("title") String title);

    /**
     * The new captain's id goes under the key transferUserId, next to teamId.
     */
    @GET("/api/team/transferCaptain")
    Observable<ResponseModel<Object>> transferCaptain(@Query("teamId") Long teamId,
                                                                   @Query("transferUserId") Long transferUserId);


    @GET("/api/team/outTeamUser")
    Observable<ResponseModel<Object>> outTeamUser(@Query("teamId") Long teamId,
                                                                @Query("outUserId") Long outUserId);


    /**
     * The user id comes first and the team id second, the reverse of most team methods here. Both
     * are Long, so swapped arguments still compile.
     */
    @GET("/api/team/joinBlackList")
    Observable<ResponseModel<Object>> joinBlackList(@Query("joinUserId") Long joinUserId,
                                                                  @Query("teamId") Long teamId);

    /**
     * Uses the same user-then-team argument order as joinBlackList, which is easy to swap
     * unnoticed for the same reason.
     */
    @GET("/api/team/deleteBlackList")
    Observable<ResponseModel<Object>> deleteTeamBlackList(@Query("deleteUserId") Long deleteUserId,
                                                               @Query("teamId") Long teamId);


    /**
     * All invitees travel in the single String inviteUserIds; how several ids are packed into it
     * is up to the caller.
     */
    @GET("/api/team/inviteJoinTeam")
    Observable<ResponseModel<Object>> inviteJoinTeam(@Query("teamId") Long teamId,
                                               @Query("inviteUserIds") String inviteUserIds);


    /**
     * A form-encoded join request; description is dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("/api/team/userJoinTeam")
    Observable<ResponseModel<Object>> userJoinTeam(@Field("teamId") Long teamId,
                                                 @Field("description") String description);
    @GET("/api/raiders/raidersCategoryList")
    Call<JsonObject> raidersCategoryList();

    /**
     * All three query parameters are primitive ints and always sent.
     */
    @GET("/api/raiders/getRaidersListByCategoryId")
    Call<JsonObject> getRaidersListByCategoryId(@Query("categoryId") int categoryId, @Query("page") int page, @Query("limit") int limit);

    @GET("/api/message/getMessageByRaiders")
    Call<JsonObject> getMessageByRaiders(@Query("page") int page, @Query("limit") int limit);

    /**
     * This call sends only teamId as a query parameter and binds the reply to
     * ResponseModel<Object>, so callers read the envelope rather than a typed payload.
     */
    @GET("/api/team/signOutTeam")
    Observable<ResponseModel<Object>> signOutTeam(@Query("teamId") Long teamId);
}
