/*
 * Retrofit endpoints for the discovery feeds: selected, video, city and followed dynamics,
 * per-city user counts and lists, detail lookup, like and collection toggles, and an ad read
 * counter. All but one return a raw JsonObject Call. getAllCityDynamicUser instead returns an
 * RxJava Observable of a typed ResponseModel, so the Retrofit instance needs an RxJava call
 * adapter and a converter able to build that model.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;
import com.lordeto.wogen.datasource.entity.ResponseModel;
import com.lordeto.wogen.datasource.entity.vo.DynamicUserVo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FindApi {
    @GET("/api/dynamic/selectedDynamic")
    Call<JsonObject> selectedDynamic(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/dynamic/videoDynamic")
    Call<JsonObject> selectedVideoDynamic(
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/dynamic/cityDynamic")
    Call<JsonObject> cityDynamic(
            @Query("warZoneId") int warZoneId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("/api/dynamic/getFollowDynamic")
    Call<JsonObject> getFollowDynamic(
            @Query("page") int page,
            @Query("limit") int limit
    );


    @GET("/api/dynamic/countCityDynamicUser")
    Call<JsonObject> countCityDynamicUser(
            @Query("warZoneId") int warZoneId
    );

    /**
     * Takes a boxed Long warZoneId, unlike the int used by cityDynamic, and a null leaves the
     * parameter off the URL.
     */
    @GET("/api/dynamic/getAllCityDynamicUser")
    Observable<ResponseModel<List<DynamicUserVo>>> getAllCityDynamicUser(
            @Query("warZoneId") Long warZoneId
    );

    @GET("/api/dynamic/getDynamicDetail")
    Call<JsonObject> getDynamicDetail(
            @Query("id") Long id
    );

    /**
     * Like, unlike, collect and uncollect all change state through GET requests that carry only
     * the dynamic id.
     */
    @GET("/api/dynamic/likeDynamic")
    Call<JsonObject> likeDynamic(
            @Query("id") int id
    );

    @GET("/api/dynamic/cancelLikeDynamic")
    Call<JsonObject> cancelLikeDynamic(
            @Query("id") int id
    );

    @GET("/api/dynamic/collectionDynamic")
    Call<JsonObject> collectionDynamic(
            @Query("id") int id
    );

    @GET("/api/dynamic/cancelCollectionDynamic")
    Call<JsonObject> cancelCollectionDynamic(
            @Query("id") int id
    );

    @GET("/api/ad/incrReadNum")
    Call<JsonObject> incrReadNum(
        @Query("id") Long id
    );
}
