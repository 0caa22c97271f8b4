/*
 * Retrofit endpoints for publishing: browsing, searching and creating topics, loading raiders
 * categories, and posting dynamics or raiders. The two posting calls use different encodings, with
 * multipart for dynamics and a converter-serialized body for raiders.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface PushApi {
    @GET("/api/topic/getHotTopicList")
    Call<JsonObject> getHotTopicList(
        @Query("page") int page,
        @Query("limit") int limit
    );

    @FormUrlEncoded
    @POST("/api/topic/searchTopicList")
    Call<JsonObject> searchTopicList(
            @Field("title") String title,
            @Field("page") int page,
            @Field("limit") int limit
    );

    @FormUrlEncoded
    @POST("/api/topic/addTopic")
    Call<JsonObject> addTopic(
        @Field("title") String title
    );

    @GET("/api/raiders/getRaidersCategoryList")
    Call<JsonObject> getRaidersCategoryList(
            @Query("parentId") int parentId
    );

    @Multipart
    @POST("/api/dynamic/pushDynamic")
    Call<JsonObject> pushDynamic(
            @PartMap Map<String, RequestBody> map,
            @Part MultipartBody.Part[] imgList
            );

    /**
     * The configured converter serializes the map into the request body, so its entries are not
     * sent as form fields.
     */
    @POST("/api/raiders/pushRaiders")
    Call<JsonObject> pushRaiders(
        @Body Map<String, Object> map
    );
}
