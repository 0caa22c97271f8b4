/*
 * Retrofit endpoints for search: hot keywords, a combined search, and a search limited to one
 * type, with both searches sending the location alongside the keyword.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SearchApi {
    @GET("/api/search/getHotKeyword")
    Call<JsonObject> getHotKeyword();

    @FormUrlEncoded
    @POST("/api/search/searchAll")
    Call<JsonObject> searchAll(
            @Field("keyword") String keyword,
            @Field("lat") Double lat,
            @Field("lng") Double lng,
            @Field("page") Integer page,
            @Field("limit") Integer limit
    );

    /**
     * Sends the same form fields as searchAll plus type, and a null lat, lng or type is dropped
     * from the body.
     */
    @FormUrlEncoded
    @POST("/api/search/searchItem")
    Call<JsonObject> searchItem(
            @Field("keyword") String keyword,
            @Field("lat") Double lat,
            @Field("lng") Double lng,
            @Field("page") Integer page,
            @Field("limit") Integer limit,
            @Field("type") Integer type
    );
}
