package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicAtMeInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentAndAtMeBackInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicCommentInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicFansInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageDynamicLikeInfo;
import com.lordeto.wogen.datasource.entity.Message.MessageIndexInfo;
import com.lordeto.wogen.datasource.entity.Message.RaiderMessageInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemActivityInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemAssistantMessageInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemContributionMessageInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemExperienceMessageInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemMessageIndexInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemOrderMessageInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemSystemMessageInfo;
import com.lordeto.wogen.datasource.entity.Message.SystemTeamMessageInfo;

public interface MessageDataSource {

    /**
     * 获取@我 列表
     *
     * @param type
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageByDynamicAtMe(int type,
                                 int page,
                                 int pageSize,
                                 @NonNull BaseLoginCallback<MessageDynamicAtMeInfo> callback);

    /**
     * 获取评论动态列表
     *
     * @param type
     * @param page
     * @param callback
     */
    void getMessageByDynamicComment(int type,
                                    int page,
                                    int pageSize,
                                    @NonNull BaseLoginCallback<MessageDynamicCommentInfo> callback);

    /**
     * 被点赞动态列表
     *
     * @param type
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageByDynamicLike(int type,
                                 int page,
                                 int pageSize,
                                 @NonNull BaseLoginCallback<MessageDynamicLikeInfo> callback);

    /**
     * 关注列表
     *
     * @param type
     * @param page
     * @param callback
     */
    void getMessageByDynamicFans(int type,
                                 int page,
                                 int pageSize,
                                 @NonNull BaseLoginCallback<MessageDynamicFansInfo> callback);

    /**
     * 获取消息首页
     *
     * @param callback
     */
    void messageIndex(@NonNull BaseLoginCallback<MessageIndexInfo> callback);

    /**
     * 获取系统消息首页初始化数据
     *
     * @param callback
     */
    void systemMessageIndex(@NonNull BaseLoginCallback<SystemMessageIndexInfo> callback);

    /**
     * 评论+@我
     *
     * @param dynamicId
     * @param parentId
     * @param content
     * @param callback
     */
    void commentDynamic(Integer dynamicId,
                        Integer parentId,
                        String content,
                        @NonNull BaseLoginCallback<MessageDynamicCommentAndAtMeBackInfo> callback);

    /**
     * 系统消息 ——> 经验及等级列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageByExperience(int page,
                                int pageSize,
                                @NonNull BaseLoginCallback<SystemExperienceMessageInfo> callback);

    /**
     * 系统消息 ——> 周边救援列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageByRaiders(int page,
                             int pageSize,
                             @NonNull BaseLoginCallback<RaiderMessageInfo> callback);

    /**
     * 系统消息 ——> 系统消息
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageBySystem(int page,
                            int pageSize,
                            @NonNull BaseLoginCallback<SystemSystemMessageInfo> callback);

    /**
     * 系统消息 ——> 贡献值
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageByContribution(int page,
                                  int pageSize,
                                  @NonNull BaseLoginCallback<SystemContributionMessageInfo> callback);

    /**
     * 系统消息 ——> 活动助手
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageByActivity(int page,
                              int pageSize,
                              @NonNull BaseLoginCallback<SystemAssistantMessageInfo> callback);

    /**
     * 系统消息 ——> 我的订单
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageByOrder(int page,
                           int pageSize,
                           @NonNull BaseLoginCallback<SystemOrderMessageInfo> callback);

    /**
     * 系统消息 ——> 活动消息
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMessageBySystemActivity(int page,
                                    int pageSize,
                                    @NonNull BaseLoginCallback<SystemActivityInfo> callback);

    /**
     * 系统消息 ——> 我的战队
     *
     * @param callback
     */
    void getMessageByTeam(int page,
                          int pageSize,
                          @NonNull BaseLoginCallback<SystemTeamMessageInfo> callback);

    /**
     * 计算未读消息条数
     *
     * @param callback
     */
    void countNoReadMessage(@NonNull BaseLoginCallback<String> callback);

    /**
     * 统计未读数量根据类型
     *
     * @param type
     * @param callback
     */
    void countNoReadMessageByType(int type,
                                  @NonNull BaseLoginCallback<String> callback);

    /**
     * 标记消息已读
     *
     * @param callback
     */
    void markRead(@NonNull BaseLoginCallback<String> callback);

    /**
     * 审核战队成员
     *
     * @param teamId
     * @param teamUserLogId
     * @param status
     * @param backResult
     */
    void examineTeamUser(int teamId,
                         int teamUserLogId,
                         int status,

                         @NonNull BaseLoginCallback<String> backResult
    );


}
