package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.datasource.entity.SameWarZonePushDynamicUserInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.vo.DynamicUserVo;

import java.util.List;

public interface FindDataSource {

    /**
     * 热门推荐
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getFollowDynamic(int page,
                          int pageSize,
                          @NonNull BaseLoginCallback<AttentionDynamicInfo> callback);

    /**
     * 更新浏览量
     *
     * @param dynamicId
     */
    void incrReadNum(Long dynamicId);

    /**
     * 点赞动态
     *
     * @param dynamicId
     * @param callback
     */
    void likeDynamic(int dynamicId,
                     @NonNull BaseLoginCallback<String> callback);

    /**
     * 取消点赞
     *
     * @param dynamicId
     * @param callback
     */
    void cancelLikeDynamic(int dynamicId,
                           @NonNull BaseLoginCallback<String> callback);

    /**
     * 动态收藏
     *
     * @param dynamicId
     * @param callback
     */
    void collectionDynamic(int dynamicId,
                           @NonNull BaseLoginCallback<String> callback);

    /**
     * 取消收藏
     *
     * @param dynamicId
     * @param callback
     */
    void cancelCollectionDynamic(int dynamicId,
                                 @NonNull BaseLoginCallback<String> callback);

    /**
     * 同城动态
     *
     * @param warZoneId
     * @param page
     * @param pageSize
     * @param callback
     */
    void cityDynamic(int warZoneId,
                     int page,
                     int pageSize,
                     @NonNull BaseLoginCallback<AttentionDynamicInfo> callback);

    /**
     * 统计同城动态用户数
     *
     * @param warZoneId
     * @param callback
     */
    void countCityDynamicUser(int warZoneId,
                              @NonNull BaseLoginCallback<SameWarZonePushDynamicUserInfo> callback);

    /**
     * 优选动态
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void selectedDynamic(int page,
                         int pageSize,
                         @NonNull BaseCallback<SelecteDynamicInfo> callback);

    /**
     * 优选视频动态
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void selectedVideoDynamic(int page,
                              int pageSize,
                              @NonNull BaseCallback<SelecteDynamicInfo> callback);

    /**
     * 动态详情（查询数据库中的表）
     *
     * @param dynamicId
     * @param callback
     */
    void getDynamicDetail(Long dynamicId,
                          @NonNull BaseCallback<SelecteDynamicInfo.Rows> callback);

    /**
     * 动态详情（查询sql中的表）
     *
     * @param dynamicId
     * @param callback
     */
    void getDynamicDetail2(Long dynamicId,
                           @NonNull BaseCallback<AttentionDynamicInfo.Rows> callback);

    /**
     * 获取同城在线用户信息
     *
     * @param warZoneId
     * @param callback
     */
    void getAllCityDynamicUser(Long warZoneId, ApiRequireLoginCallBack<List<DynamicUserVo>> callback);
}
