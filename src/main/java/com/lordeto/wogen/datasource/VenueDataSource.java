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
 * Venue calls. getVenueList is positional. Its order is type, pageNum, pageSize, longitude,
 * latitude, city, sort, distance, isDistance, isHot, which differs from the order of its doc tags.
 * Longitude, latitude and distance are primitive double, so a value must always be given; isHot is
 * boxed and can be null. scheduledVenue and createActivity both take a List of venuePeriod. In
 * createActivity, the venue coordinates are Strings while venueAllFee is a Double and price an
 * Integer. The many adjacent String and Integer parameters there compile even when swapped.
 * reportVenue takes Long ids and answers through ApiRequireLoginCallBack. Most other calls here
 * use BaseLoginCallback.
 */
public interface VenueDataSource {

    /**
     * 获取营地列表
     *
     * @param type
     * @param pageNum
     * @param pageSize
     * @param sort
     * @param longitude
     * @param latitude
     * @param callback
     */
    void getVenueList(int type,
                      int pageNum,
                      int pageSize,
                      double longitude,
                      double latitude,
                      String city,
                      int sort,
                      double distance,
                      int isDistance,
                      Integer isHot,
                      @NonNull BaseLoginCallback<VenueListInfo> callback);

    /**
     * 收藏
     *
     * @param id
     * @param callback
     */
    void collection(int id,
                    int userVisitorId,
                    @NonNull BaseLoginCallback<CollectionActivityOrVenueBackInfo> callback);

    /**
     * 取消收藏
     *
     * @param id
     * @param callback
     */
    void cancelCollection(int id,
                          int userVisitorId,
                          @NonNull BaseLoginCallback<CollectionActivityOrVenueBackInfo> callback
    );

    /**
     * 支付
     *
     * @param venueId
     * @param venuePayType
     * @param ip
     * @param callback
     */
    void scheduledVenue(List<venuePeriod> venuePeriod,
                        String venueId,
                        String venuePayType,
                        Integer status,
                        String ip,
                        @NonNull BaseLoginCallback<PayOrderInfo> callback);

    /**
     * 举报
     *
     * @param venueId
     * @param reason
     * @param content
     * @param userId
     * @param callback
     */
    void reportVenue(
            Long venueId,
            String reason,
            String content,
            Long userId,
            ApiRequireLoginCallBack<String> callback);

    /**
     * 营地详情
     *
     * @param id
     * @param callback
     */
    void getVenueDetail(
            int id,
            int userId,
            @NonNull BaseLoginCallback<VenueDetailInfo> callback
    );

    /**
     * 查询营地时间段库存
     *
     * @param id
     * @param callback
     */
    void getVenuePeriodStock(int id,
                             @NonNull BaseLoginCallback<List<VenuePeriodStockInfo>> callback
    );

    /**
     * 查询营地评论列表
     *
     * @param pageNum
     * @param pageSize
     * @param id
     * @param variety
     * @param callback
     */
    void getVenueCommentList(Integer pageNum,
                             Integer pageSize,
                             Integer id,
                             Integer variety,
                             @NonNull BaseLoginCallback<VenueConmentInfo> callback);

    /**
     * 查询评论类型分类
     *
     * @param id
     * @param callback
     */
    void getCountVenueCommentType(int id,
                                  @NonNull BaseLoginCallback<VenueCommentNumberInfo> callback);

    /**
     * 查询营地公告列表
     *
     * @param id
     * @param callback
     */
    void getVenueNoticeList(int id,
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
     * @param venuePeriodList
     * @param venueId
     * @param activityId
     */
    void createActivity(List<venuePeriod> venuePeriodList,

                        Long venueId,
                        Long activityId,
                        Long serviceId,
                        String venueName,
                        String venuePayType,
                        String venueType,
                        String venueTitle,
                        String venueIntroduce,
                        Integer venueJoinNum,
                        Integer venueMastNum,
                        Integer venueIsPriceChart,
                        Integer venueIsIdentityAuthentication,
                        Integer venueIsHealthy,
                        Integer venueIsSafety,
                        Integer venueIsMoney,
                        String venueActivityTitle,
                        String venueActivityIntroduce,
                        Integer price,
                        Integer venueIsClose,
                        String venueAddress,
                        String venueLongitude,
                        String venueLatitude,

                        List<contentList> findContentDetailVos,

                        String venueJson,Double venueAllFee,
                        @NonNull BaseLoginCallback<ActivityCreatSuccessInfo> callback
    );


    void getReportTypeList(
            ApiRequireLoginCallBack<List<VenueReportTypeVo>> callback);

    /**
     * 获取地址集合 区1, 市2,省3
     *
     * @param id
     * @param callback
     */
    void getRegionList(Integer id,
                       ApiRequireLoginCallBack<RegionListVo> callback);

    /**
     * Every identifying argument is a String, including id and reportTypeId. reportVenue instead
     * takes Long ids and a reason and content pair.
     */
    void report(String id,
                String reportType,
                String reportTypeId,
                String reportKeyword,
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
    void payActivity(Integer activityId, Integer payType, String openId, @NonNull BaseLoginCallback<PayOrderInfo> callback);

}
