/*
 * Declares the Retrofit endpoints for activities: listing city and system activities, loading one
 * activity's detail and the user's own activities, editing, signing up, and checking in by GPS or
 * QR code. Each method returns an unexecuted Call whose body arrives as a raw JsonObject, so
 * callers must enqueue or execute it and pick the fields out themselves.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActivityApi {
    /**
     * The Integer parameters are boxed so a caller may pass null, and Retrofit then leaves that
     * query parameter out of the URL entirely.
     */
    @GET("/api/activity/getCityActivity")
    Call<JsonObject> getCityActivity(
            @Query("type") Integer type,
            @Query("warZoneId") Integer warZoneId,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    @GET("/api/activity/getSystemActivity")
    Call<JsonObject> getSystemActivity(
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    @GET("/api/activity/getActivityDetail")
    Call<JsonObject> getActivityDetail(
            @Query("activityId") int activityId,
            @Query("num") int num
    );

    /**
     * Sits under the personal path rather than the activity one, and takes primitive ints, so none
     * of its parameters can be left out.
     */
    @GET("/api/personal/getMyActivity")
    Call<JsonObject> getMyActivity(
            @Query("userId") int userId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/activity/getNewNotCheckActivityJoinLog")
    Call<JsonObject> getNewNotCheckActivityJoinLog();

    /**
     * This is a form-encoded POST, and any null argument drops that field from the body instead of
     * sending an empty value.
     */
    @FormUrlEncoded
    @POST("/api/activity/editActivity")
    Call<JsonObject> editActivity(
            @Field("activityId") Integer activityId,
            @Field("qrCode") String qrCode,
            @Field("poster") String poster,
            @Field("content") String content,
            @Field("imageUrl") String imageUrl
    );

    @FormUrlEncoded
    @POST("/api/activity/signUpActivity")
    Call<JsonObject> signUpActivity(
            @Field("activityId") int activityId,
            @Field("remark") String remark,
            @Field("registrationContent") String registrationContent
    );

    /**
     * Longitude comes before latitude in this signature, so callers must pass the coordinates in
     * that order.
     */
    @FormUrlEncoded
    @POST("/api/activity/gpsCheckIn")
    Call<JsonObject> gpsCheckIn(
            @Field("longitude") Double longitude,
            @Field("latitude") Double latitude,
            @Field("activityId") Integer activityId
    );

    @FormUrlEncoded
    @POST("/api/activity/qrCodeCheckIn")
    Call<JsonObject> qrCodeCheckIn(
            @Field("qrCodeStr") String qrCodeStr
    );
}
