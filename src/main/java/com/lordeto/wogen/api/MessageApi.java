/*
 * Retrofit endpoints for the message centre: unread counts, marking messages read, and paged lists
 * for each category (activities, contributions, dynamics, experience, raiders, system, team,
 * orders and system activities). It also covers commenting on a dynamic and examining a team join
 * request. Every call returns a raw JsonObject Call that the caller must run and parse.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    @GET("/api/message/messageIndex")
    Call<JsonObject> messageIndex();

    @GET("/api/message/countNoReadMessage")
    Call<JsonObject> countNoReadMessage();

    /**
     * Sends no parameters at all, so nothing in the request names which messages get marked.
     */
    @GET("/api/message/markRead")
    Call<JsonObject> markRead();

    @GET("/api/message/getMessageByActivity")
    Call<JsonObject> getMessageByActivity(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/getMessageByContribution")
    Call<JsonObject> getMessageByContribution(
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * These four methods all hit the same getMessageByDynamic path, and their names do not fix the
     * type. Each caller must pass the type value for likes, comments, mentions or fans itself,
     * because the method chosen changes nothing in the request.
     */
    @GET("/api/message/getMessageByDynamic")
    Call<JsonObject> getMessageByDynamicLike(
            @Query("type") int type,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/getMessageByDynamic")
    Call<JsonObject> getMessageByDynamicComment(
            @Query("type") int type,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/getMessageByDynamic")
    Call<JsonObject> getMessageByDynamicAtMe(
            @Query("type") int type,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/getMessageByDynamic")
    Call<JsonObject> getMessageByDynamicFans(
            @Query("type") int type,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Counts unread messages for one type, unlike countNoReadMessage, which sends no type.
     */
    @GET("/api/message/countNoReadMessageByType")
    Call<JsonObject> countNoReadMessageByType(
            @Query("type") int type
    );

    @GET("/api/message/getMessageByExperience")
    Call<JsonObject> getMessageByExperience(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/getMessageByRaiders")
    Call<JsonObject> getMessageByRaiders(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/getMessageBySystem")
    Call<JsonObject> getMessageBySystem(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/systemMessageIndex")
    Call<JsonObject> systemMessageIndex();

    @GET("/api/message/getMessageByTeam")
    Call<JsonObject> getMessageByTeam(
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * The boxed ids let a null parentId be left out of the form body entirely.
     */
    @FormUrlEncoded
    @POST("/api/dynamic/commentDynamic")
    Call<JsonObject> commentDynamic(
            @Field("dynamicId") Integer dynamicId,
            @Field("parentId") Integer parentId,
            @Field("content") String content
    );

    /**
     * Uses GET with all three values in the query string, so the approve or reject decision
     * travels in the URL.
     */
    @GET("/api/team/examineTeamUser") // 审核通过或拒绝
    Call<JsonObject> examineTeamUser(
            @Query("teamId") int teamId,
            @Query("teamUserLogId") int teamUserLogId,
            @Query("status") int status
    );

    @GET("/api/message/getMessageByOrder")
    Call<JsonObject> getMessageByOrder(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/message/getMessageBySystemActivity")
    Call<JsonObject> getMessageBySystemActivity(
            @Query("page") int page,
            @Query("limit") int limit
    );
}
