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
 * same order. It then adds videoHeight before videoWidth, followed by videoDuration and
 * actionType. Because all of these are Strings, swapping two of them still compiles. pushRaiders
 * takes both a categoryName and a categoryId, plus pictures as RaidersContentArrayInfo entries.
 */
public interface PushDataSource {

    /**
     * 添加话题
     *
     * @param topic 话题名称
     */
    void addTopic(
            String topic,
            @NonNull BaseLoginCallback<CreatTopicInfo> callback);

    /**
     * 获取当前热门话题
     *
     * @param num      条数
     * @param pageSize 多少条
     */
    void getHotTopicList(
            int num,
            int pageSize,
            @NonNull BaseLoginCallback<HotTopicListInfo> callback);

    /**
     * 搜索话题
     *
     * @param pageNum
     */
    void searchTopicList(
            String topicName,
            int pageNum,
            int pageSize,
            @NonNull BaseLoginCallback<SearchTopicListInfo> callback);

    /**
     * 发布动态
     *
     * @param dynamicId
     * @param userId
     * @param cityId
     * @param longitude
     * @param latitude
     * @param dynamicVo
     * @param jsonArrayOfDynamic_content
     */
    void pushDynamic(
            String dynamicId,
            String userId,
            String cityId,
            String longitude,
            String latitude,
            String dynamicVo,
            String jsonArrayOfDynamic_content,
            List<File> multipartBodyOfImage_front
            ,
            String changeUserImageX,
            String changeUserImageY,
            String changeUserImageW,
            String changeUserImageH,

            @NonNull BaseLoginCallback<PushDynamicSuccessInfo> callback
    );

    /**
     * 视频上传
     *
     * @param dynamicId
     * @param userId
     * @param cityId
     * @param longitude
     * @param latitude
     * @param dynamicVo
     * @param jsonArrayOfDynamic_content
     */
    void pushVideoDynamic(
            String dynamicId,
            String userId,
            String cityId,
            String longitude,
            String latitude,
            String dynamicVo,
            String jsonArrayOfDynamic_content,
            List<File> multipartBodyOfImage_front
            ,
            String changeUserImageX,
            String changeUserImageY,
            String changeUserImageW,
            String changeUserImageH,
            String videoHeight,
            String videoWidth,
            String videoDuration,
            String actionType,

            @NonNull BaseLoginCallback<PushDynamicSuccessInfo> callback
    );

    /**
     * 添加救援
     *
     * @param categoryName
     * @param categoryId
     * @param dynamicContent
     * @param pictures
     * @param callback
     */
    void pushRaiders
    (
            String categoryName,
            int categoryId,
            String dynamicContent,
            List<RaidersContentArrayInfo> pictures,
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
