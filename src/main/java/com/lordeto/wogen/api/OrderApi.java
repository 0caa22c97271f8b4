/*
 * Retrofit endpoints for venue orders: listing by status, detail, paying, cancelling, requesting a
 * refund and posting a review, plus fetching experience comments. All of them return raw
 * JsonObject Calls.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Status, page and limit are boxed, so a null status leaves that filter out of the query.
     */
    @GET("/api/venue/getVenueOrderList")
    Call<JsonObject> getVenueOrderList(
            @Query("status") Integer status,
            @Query("page") Integer page,
            @Query("limit") Integer limit
    );

    @GET("/api/venue/getVenueOrderDetail")
    Call<JsonObject> getVenueOrderDetail(
            @Query("orderId") int orderId
    );

    /**
     * Payment is a GET, with the order id and pay type carried in the URL query.
     */
    @GET("/api/venue/payVenueOrder")
    Call<JsonObject> payVenueOrder(
            @Query("orderId") int orderId,
            @Query("payType") int payType
    );

    @GET("/api/venue/cancelVenueOrder")
    Call<JsonObject> cancelVenueOrder(
            @Query("orderId") int orderId
    );

    @GET("/api/comment/getCommentExperience")
    Call<JsonObject> getCommentExperience();

    @FormUrlEncoded
    @POST("/api/venue/requestRefund")
    Call<JsonObject> requestRefund(
            @Field("venueOrderId") int venueOrderId,
            @Field("title") String title,
            @Field("content") String content
    );

    /**
     * anonymous and star are plain ints and imageUrls is a single string, so several images have
     * to be packed into that one value by the caller.
     */
    @FormUrlEncoded
    @POST("/api/venue/commentVenueOrder")
    Call<JsonObject> commentVenueOrder(
            @Field("orderId") int orderId,
            @Field("content") String content,
            @Field("anonymous") int anonymous,
            @Field("star") int star,
            @Field("imageUrls") String imageUrls
    );
}
