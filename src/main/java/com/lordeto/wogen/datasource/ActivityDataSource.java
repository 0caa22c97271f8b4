package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.signUpActivityBackInfo;

/**
 * Activity calls. Every method returns void and reports its outcome only through the callback
 * passed last. All of them use BaseLoginCallback except getCityActivity, which takes a plain
 * BaseCallback. Integer and Double parameters can be passed as null. int parameters always carry a
 * value, so a caller cannot leave them unset.
 */
public interface ActivityDataSource {

    /**
     * 获取同城活动
     *
     * @param type
     * @param warZoneId
     * @param page
     * @param pageSize
     * @param callback
     */
    void getCityActivity(Integer type, Integer warZoneId, Integer page, Integer pageSize,
                         @NonNull BaseCallback<CityActivityInfo> callback);

    /**
     * 我的报名的活动列表
     *
     * @param userId
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMyActivity(int userId,
                       int page,
                       int pageSize,
                       @NonNull BaseLoginCallback<SearchResultActivityInfo> callback);

    /**
     * 签到
     *
     * @param callback
     */
    void qrCodeCheckIn(String qrCodeStr,
                       @NonNull BaseLoginCallback<ActivityDetailInfo> callback);

    /**
     * 活动详情
     *
     * @param activityId
     * @param userId
     * @param callback
     */
    void getActivityDetail(
            int activityId,
            int userId,
            @NonNull BaseLoginCallback<ActivityDetailInfo> callback);

    /**
     * 获取未校验的用户参加的最新的一个活动详情
     * @param callback
     */
    void getNewNotCheckActivityJoinLog(@NonNull BaseLoginCallback<ActivityDetailInfo> callback);

    /**
     * 地图签到
     *
     * @param longitude
     * @param latitude
     * @param activityId
     * @param callback
     */
    void gpsCheckIn(
            Double longitude,
            Double latitude,
            Integer activityId,
            @NonNull BaseLoginCallback<String> callback
    );

    /**
     * 系统官方活动列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getSystemActivity(Integer page,
                           Integer pageSize,
                           @NonNull BaseLoginCallback<CityActivityInfo> callback);

    /**
     * Sign up for an activity. remark and registrationContent are passed as
     * already-serialized strings, and the result arrives as signUpActivityBackInfo.
     */
    void signUpActivity(
            int activityId,
            String remark,
            String registrationContent,
            @NonNull BaseLoginCallback<signUpActivityBackInfo> callback);

    /**
     * 修改活动
     *
     * @param activityId
     * @param qrCode
     * @param poster
     * @param content
     * @param imageUrl
     */
    void editActivity(
            Integer activityId,
            String qrCode,
            String poster,
            String content,
            String imageUrl,
            BaseLoginCallback<String> callback
    );

}
