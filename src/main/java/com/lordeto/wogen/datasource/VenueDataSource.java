package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.entity.ActivityCreatSuccessInfo;
import com.lordeto.wogen.datasource.entity.CollectionActivityOrVenueBackInfo;
import com.lordeto.wogen.datasource.entity.NoticeInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.VenueCommentNumberInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.datasource.entity.contentList;
import com.lordeto.wogen.datasource.entity.venuePeriod;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;
import com.lordeto.wogen.datasource.entity.vo.VenueReportTypeVo;

import java.util.List;

/**
 * Venue calls. getVenueList is positional. Its order is page, pageSize, sort, lat,
 * lng, labelIds, areaId, nearby, nearbyType, cityId, which differs from the order of its doc tags.
 * lat, lng and nearby are primitive double, so a value must always be given; cityId is
 * boxed and can be null. scheduledVenue and createActivity both take a List of venuePeriod. In
 * createActivity, the venue coordinates are Strings while chargeMoney is a Double and totalSignNum an
 * Integer. The many adjacent String and Integer parameters there compile even when swapped.
 * reportVenue takes Long ids and answers through ApiRequireLoginCallBack. Most other calls here
 * use BaseLoginCallback.
 */
public interface VenueDataSource {

    /**
     * 获取营地列表
     *
     * @param page
     * @param pageSize
     * @param sort
     * @param areaId
     * @param lat
     * @param lng
     * @param callback
     */
    void getVenueList(int page,
                      int pageSize,
                      int sort,
                      double lat,
                      double lng,
                      String labelIds,
                      int areaId,
                      double nearby,
                      int nearbyType,
                      Integer cityId,
                      @NonNull BaseLoginCallback<VenueListInfo> callback);

    /**
     * 收藏
     *
     * @param contentType
     * @param callback
     */
    void collection(int contentType,
                    int associatedId,
                    @NonNull BaseLoginCallback<CollectionActivityOrVenueBackInfo> callback);

    /**
     * 取消收藏
     *
     * @param contentType
     * @param callback
     */
    void cancelCollection(int contentType,
                          int associatedId,
                          @NonNull BaseLoginCallback<CollectionActivityOrVenueBackInfo> callback
    );

    /**
     * 支付
     *
     * @param contact
     * @param contactInfo
     * @param remark
     * @param callback
     */
    void scheduledVenue(List<venuePeriod> venuePeriod,
                        String contact,
                        String contactInfo,
                        Integer payType,
                        String remark,
                        @NonNull BaseLoginCallback<PayOrderInfo> callback);

    /**
     * 举报
     *
     * @param reportTypeId
     * @param content
     * @param imageUrls
     * @param venueId
     * @param callback
     */
    void reportVenue(
            Long reportTypeId,
            String content,
            String imageUrls,
            Long venueId,
            ApiRequireLoginCallBack<String> callback);

    /**
     * 营地详情
     *
     * @param venueId
     * @param callback
     */
    void getVenueDetail(
            int venueId,
            int commentNum,
            @NonNull BaseLoginCallback<VenueDetailInfo> callback
    );

    /**
     * 查询营地时间段库存
     *
     * @param venueId
     * @param callback
     */
    void getVenuePeriodStock(int venueId,
                             @NonNull BaseLoginCallback<List<VenuePeriodStockInfo>> callback
    );

    /**
     * 查询营地评论列表
     *
     * @param venueId
     * @param page
     * @param pageSize
     * @param searchType
     * @param callback
     */
    void getVenueCommentList(Integer venueId,
                             Integer page,
                             Integer pageSize,
                             Integer searchType,
                             @NonNull BaseLoginCallback<VenueConmentInfo> callback);

    /**
     * 查询评论类型分类
     *
     * @param venueId
     * @param callback
     */
    void getCountVenueCommentType(int venueId,
                                  @NonNull BaseLoginCallback<VenueCommentNumberInfo> callback);

    /**
     * 查询营地公告列表
     *
     * @param venueId
     * @param callback
     */
    void getVenueNoticeList(int venueId,
                            @NonNull BaseLoginCallback<List<NoticeInfo>> callback
    );

    /**
     * 查询首页运动营地配置
     *
     * @param callback
     */
    void getVenueConfigList(@NonNull BaseLoginCallback<List<VenueConfigInfo>> callback);

    /**
     * 创建活动
     *
     * @param venuePeriod
     * @param activityEndTime
     * @param activityStartTime
     */
    void createActivity(List<venuePeriod> venuePeriod,

                        Long activityEndTime,
                        Long activityStartTime,
                        Long signEndTime,
                        String address,
                        String latitude,
                        String longitude,
                        String contact,
                        String contactInfo,
                        Integer idNumber,
                        Integer openPhone,
                        Integer realName,
                        Integer signVerify,
                        Integer lowestSignNum,
                        Integer needPay,
                        Integer onlinePay,
                        String title,
                        String content,
                        Integer totalSignNum,
                        Integer warZoneId,
                        String imageUrl,
                        String poster,
                        String qrCode,

                        List<contentList> contentList,

                        String code,Double chargeMoney,
                        @NonNull BaseLoginCallback<ActivityCreatSuccessInfo> callback
    );


    void getReportTypeList(
            ApiRequireLoginCallBack<List<VenueReportTypeVo>> callback);

    /**
     * 获取地址集合 区1, 市2,省3
     *
     * @param warZoneId
     * @param callback
     */
    void getRegionList(Integer warZoneId,
                       ApiRequireLoginCallBack<RegionListVo> callback);

    /**
     * Every identifying argument is a String, including associatedId and reportTypeId. reportVenue instead
     * takes Long ids and a content and imageUrls pair.
     */
    void report(String associatedId,
                String type,
                String reportTypeId,
                String reason,
                ApiRequireLoginCallBack<String> callback);

    /**
     * 获取举报类型列表（营地）
     *
     * @param callback
     */
    void getVenueReportTypeList(ApiRequireLoginCallBack<List<VenueReportTypeVo>> callback);

    /**
     * 发起活动支付
     *
     * @param callback
     */
    void payActivity(Integer activityId, Integer payType, String remark, @NonNull BaseLoginCallback<PayOrderInfo> callback);

}
