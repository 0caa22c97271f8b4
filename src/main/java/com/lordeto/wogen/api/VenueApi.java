/*
 * Declares venue browsing, venue booking, collection, activity payment and content-reporting
 * endpoints for Retrofit. Like the other interfaces, it mixes raw Call<JsonObject> results, read
 * by hand, with lazily run Observable<ResponseModel<...>> results that Gson binds to typed value
 * objects.
 */
package com.lordeto.wogen.api;

import com.google.gson.JsonObject;
import com.lordeto.wogen.datasource.entity.ResponseModel;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;
import com.lordeto.wogen.datasource.entity.vo.VenueReportTypeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VenueApi {
    @GET("/api/venue/getVenueConfigList")
    Call<JsonObject> getVenueConfigList();

    /**
     * Every parameter except cityId is primitive, so each key is sent on every request, and a zero
     * coordinate goes out as 0.0 rather than being omitted. Only cityId disappears from the query
     * when null.
     */
    @GET("/api/venue/getVenueList")
    Call<JsonObject> getVenueList(@Query("page") int page, @Query("limit") int limit, @Query("sort") int sort, @Query("lat") double lat, @Query("lng") double lng,@Query("labelIds") String labelIds, @Query("areaId") int areaId, @Query("nearby") double nearby,@Query("nearbyType") int nearbyType,@Query("cityId") Integer cityId);

    @GET("/api/venue/getCountVenueCommentType")
    Call<JsonObject> getCountVenueCommentType(@Query("id") int id);

    @GET("/api/venue/getVenueDetail")
    Call<JsonObject> getVenueDetail(@Query("id") int id, @Query("commentNum") int num);

    @GET("/api/venue/getVenueNoticeList")
    Call<JsonObject> getVenueNoticeList(@Query("venueId") int id);

    @GET("/api/venue/getVenueCommentList")
    Call<JsonObject> getVenueCommentList(@Query("id") Integer id, @Query("page") Integer page, @Query("limit") Integer limit, @Query("searchType") Integer searchType);

    /**
     * This call and cancelCollection send the same two query keys, contentType and associatedId.
     * Both are primitive ints and always present.
     */
    @GET("/api/collection/collection")
    Call<JsonObject> collection(@Query("contentType") int type, @Query("associatedId") int id);

    @GET("/api/collection/cancelCollection")
    Call<JsonObject> cancelCollection(@Query("contentType") int type, @Query("associatedId") int associatedId);

    @GET("/api/venue/getVenuePeriodStock")
    Call<JsonObject> getVenuePeriodStock(@Query("venueId") Integer id);

    /**
     * A form-encoded POST in which activityId and payType are always sent and remark is dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("/api/activity/payActivity")
    Call<JsonObject>  payActivity(@Field("activityId") int id,@Field("payType") int type,
                                  @Field("remark") String remark);

    @POST("/api/activity/createActivity")
    Call<JsonObject>  createActivity(@Body Map<String, Object> param);

    @POST("/api/venue/scheduledVenue")
    Call<JsonObject>  scheduledVenue(@Body Map<String, Object> param);

    // 举报原因类型列表
    @GET("/api/venue/getVenueReportTypeList")
    Observable<ResponseModel<List<VenueReportTypeVo>>> getVenueReportTypeList();

    // 场地地址/区域列表
    @GET("/api/venue/getRegionList")
    Observable<ResponseModel<RegionListVo>> getRegionList(@Query("warZoneId") Integer warZoneId);

    // 检举场地
    @FormUrlEncoded
    @POST("/api/venue/reportVenue")
    Observable<ResponseModel<Object>> reportVenue(
            @Field("reportTypeId") Long reportTypeId,
            @Field("content") String content,
            @Field("imageUrls") String imageUrls,
            @Field("venueId") Long venueId
    );


    /**
     * Reads the report-type list from the reportlog path, separate from the venue-specific
     * getVenueReportTypeList, though both bind to List<VenueReportTypeVo>.
     */
    @GET("/api/reportlog/getReportTypeList")
    Observable<ResponseModel<List<VenueReportTypeVo>>> getReportTypeList();

    /**
     * Every field is a String, including the ids, so callers convert numbers to text themselves.
     * Any null field is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/reportlog/report")
    Observable<ResponseModel<Object>> report(
            @Field("associatedId") String associatedId,
            @Field("type") String type,
            @Field("reportTypeId") String reportTypeId,
            @Field("reason") String reason
    );

}
