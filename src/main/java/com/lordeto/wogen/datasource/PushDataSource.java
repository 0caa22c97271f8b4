package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.entity.CreatTopicInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderClassifyInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderSuccessInfo;
import com.lordeto.wogen.datasource.entity.RaidersContentArrayInfo;
import com.lordeto.wogen.datasource.entity.SearchTopicListInfo;

import java.io.File;
import java.util.List;

/**
 * Publishing calls. pushDynamic and pushVideoDynamic take every value as a String, including ids,
 * coordinates and the crop box X, Y, W and H, so callers must format numbers themselves. Images go
 * as a List of File. pushVideoDynamic repeats the first twelve parameters of pushDynamic in the
 * same order. It then adds coverUrl before videoUrl, followed by dynamicType and
 * firstFrameUrl. Because all of these are Strings, swapping two of them still compiles. pushRaiders
 * takes both a title and a categoryId, plus raidersContentList as RaidersContentArrayInfo entries.
 */
public interface PushDataSource {

    /**
     * 添加话题
     *
     * @param title 话题名称
     */
    void addTopic(
            String title,
            @NonNull BaseLoginCallback<CreatTopicInfo> callback);

    /**
     * 获取当前热门话题
     *
     * @param page      页码
     * @param pageSize 多少条
     */
    void getHotTopicList(
            int page,
            int pageSize,
            @NonNull BaseLoginCallback<HotTopicListInfo> callback);

    /**
     * 搜索话题
     *
     * @param page
     */
    void searchTopicList(
            String title,
            int page,
            int pageSize,
            @NonNull BaseLoginCallback<SearchTopicListInfo> callback);

    /**
     * 发布动态
     *
     * @param latitude
     * @param longitude
     * @param address
     * @param showLocation
     * @param content
     * @param pushTeam
     * @param topicIds
     */
    void pushDynamic(
            String latitude,
            String longitude,
            String address,
            String showLocation,
            String content,
            String pushTeam,
            String topicIds,
            List<File> images
            ,
            String type,
            String associatedId,
            String provinceName,
            String cityName,

            @NonNull BaseLoginCallback<PushDynamicSuccessInfo> callback
    );

    /**
     * 视频上传
     *
     * @param latitude
     * @param longitude
     * @param address
     * @param showLocation
     * @param content
     * @param pushTeam
     * @param topicIds
     */
    void pushVideoDynamic(
            String latitude,
            String longitude,
            String address,
            String showLocation,
            String content,
            String pushTeam,
            String topicIds,
            List<File> images
            ,
            String type,
            String associatedId,
            String provinceName,
            String cityName,
            String coverUrl,
            String videoUrl,
            String dynamicType,
            String firstFrameUrl,

            @NonNull BaseLoginCallback<PushDynamicSuccessInfo> callback
    );

    /**
     * 添加救援
     *
     * @param title
     * @param categoryId
     * @param topicIds
     * @param raidersContentList
     * @param callback
     */
    void pushRaiders
    (
            String title,
            int categoryId,
            String topicIds,
            List<RaidersContentArrayInfo> raidersContentList,
            @NonNull BaseLoginCallback<PushRaiderSuccessInfo> callback
    );

    /**
     * 获取救援分类列表
     *
     * @param parentId
     * @param callback
     */
    void getRaidersCategoryList(int parentId,
                                @NonNull BaseLoginCallback<List<PushRaiderClassifyInfo>> callback);
}
