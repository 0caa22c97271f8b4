package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lordeto.wogen.api.MessageApi;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.datasource.MessageDataSource;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 从远程服务器获取消息数据
 */
public class MessageDataSourceRemote extends BaseRemoteDataSource implements MessageDataSource {
    private static MessageDataSourceRemote sMessageDataSourceRemote;
    private MessageApi mMessageApi;

    private MessageDataSourceRemote(Context context) {
        mMessageApi = ServiceGenerator.createService(context, MessageApi.class);
    }

    public static MessageDataSourceRemote getInstance(Context context) {
        if (null == sMessageDataSourceRemote) {
            sMessageDataSourceRemote = new MessageDataSourceRemote(context);
        }
        return sMessageDataSourceRemote;
    }

    /**
     * 获取消息首页相关数据
     */
    @Override
    public void messageIndex(@NonNull final BaseLoginCallback<MessageIndexInfo> baseLoginCallback) {
        mMessageApi.messageIndex().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        MessageIndexInfo messageIndexInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), MessageIndexInfo.class);
                        baseLoginCallback.callbackSuccess(messageIndexInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 标记消息已读
     */
    @Override
    public void markRead(@NonNull final BaseLoginCallback<String> baseLoginCallback) {
        mMessageApi.markRead().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        baseLoginCallback.callbackSuccess("成功");
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 统计未读消息数量
     *
     * @param baseLoginCallback 包含消息数量
     */
    @Override
    public void countNoReadMessage(@NonNull final BaseLoginCallback<String> baseLoginCallback) {
        mMessageApi.countNoReadMessage().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        JsonObject data = result.get("data").getAsJsonObject();
                        String num = data.get("num").getAsString();
                        baseLoginCallback.callbackSuccess(num);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取系统活动消息列表
     */
    @Override
    public void getMessageBySystemActivity(int page, int pageSize, @NonNull final BaseLoginCallback<SystemActivityInfo> baseLoginCallback) {
        mMessageApi.getMessageBySystemActivity(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemActivityInfo systemActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemActivityInfo.class);
                        baseLoginCallback.callbackSuccess(systemActivityInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取系统消息首页相关数据
     *
     * @param baseLoginCallback 包含首页相关数据
     */
    @Override
    public void systemMessageIndex(@NonNull final BaseLoginCallback<SystemMessageIndexInfo> baseLoginCallback) {
        mMessageApi.systemMessageIndex().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemMessageIndexInfo systemMessageIndexInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemMessageIndexInfo.class);
                        baseLoginCallback.callbackSuccess(systemMessageIndexInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取系统消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     * @param baseLoginCallback 包含系统消息列表
     */
    @Override
    public void getMessageBySystem(int page, int pageSize, @NonNull final BaseLoginCallback<SystemSystemMessageInfo> baseLoginCallback) {
        mMessageApi.getMessageBySystem(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemSystemMessageInfo systemSystemMessageInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemSystemMessageInfo.class);
                        baseLoginCallback.callbackSuccess(systemSystemMessageInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取活动消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     */
    @Override
    public void getMessageByActivity(int page, int pageSize, @NonNull final BaseLoginCallback<SystemAssistantMessageInfo> baseLoginCallback) {
        mMessageApi.getMessageByActivity(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemAssistantMessageInfo systemAssistantMessageInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemAssistantMessageInfo.class);
                        baseLoginCallback.callbackSuccess(systemAssistantMessageInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取贡献消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     */
    @Override
    public void getMessageByContribution(int page, int pageSize, @NonNull final BaseLoginCallback<SystemContributionMessageInfo> baseLoginCallback) {
        mMessageApi.getMessageByContribution(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemContributionMessageInfo systemContributionMessageInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemContributionMessageInfo.class);
                        baseLoginCallback.callbackSuccess(systemContributionMessageInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取经验消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     */
    @Override
    public void getMessageByExperience(int page, int pageSize, @NonNull final BaseLoginCallback<SystemExperienceMessageInfo> baseLoginCallback) {
        mMessageApi.getMessageByExperience(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemExperienceMessageInfo systemExperienceMessageInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemExperienceMessageInfo.class);
                        baseLoginCallback.callbackSuccess(systemExperienceMessageInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取订单消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     */
    @Override
    public void getMessageByOrder(int page, int pageSize, @NonNull final BaseLoginCallback<SystemOrderMessageInfo> baseLoginCallback) {
        mMessageApi.getMessageByOrder(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemOrderMessageInfo systemOrderMessageInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemOrderMessageInfo.class);
                        baseLoginCallback.callbackSuccess(systemOrderMessageInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取结队消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     */
    @Override
    public void getMessageByRaiders(int page, int pageSize, @NonNull final BaseLoginCallback<RaiderMessageInfo> baseLoginCallback) {
        mMessageApi.getMessageByRaiders(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        RaiderMessageInfo raiderMessageInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), RaiderMessageInfo.class);
                        baseLoginCallback.callbackSuccess(raiderMessageInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取队伍通知消息
     *
     * @param page              页码
     * @param pageSize          分页大小
     */
    @Override
    public void getMessageByTeam(int page, int pageSize, @NonNull final BaseLoginCallback<SystemTeamMessageInfo> baseLoginCallback) {
        mMessageApi.getMessageByTeam(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        SystemTeamMessageInfo systemTeamMessageInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), SystemTeamMessageInfo.class);
                        baseLoginCallback.callbackSuccess(systemTeamMessageInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 查询该类型的未读消息数量
     *
     * @param type 消息类型
     */
    @Override
    public void countNoReadMessageByType(int type, @NonNull BaseLoginCallback<String> baseLoginCallback) {
        mMessageApi.countNoReadMessageByType(type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        String count = result.get("data").getAsString();
                        baseLoginCallback.callbackSuccess(count);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取评论动态消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     * @param type              评论类型
     */
    @Override
    public void getMessageByDynamicComment(int type, int page, int pageSize, @NonNull BaseLoginCallback<MessageDynamicCommentInfo> baseLoginCallback) {
        mMessageApi.getMessageByDynamicComment(type, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        MessageDynamicCommentInfo messageDynamicCommentInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), MessageDynamicCommentInfo.class);
                        baseLoginCallback.callbackSuccess(messageDynamicCommentInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取@我消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     * @param type              @我的类型
     */
    @Override
    public void getMessageByDynamicAtMe(int type, int page, int pageSize, @NonNull BaseLoginCallback<MessageDynamicAtMeInfo> baseLoginCallback) {
        mMessageApi.getMessageByDynamicAtMe(type, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        MessageDynamicAtMeInfo messageDynamicAtMeInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), MessageDynamicAtMeInfo.class);
                        baseLoginCallback.callbackSuccess(messageDynamicAtMeInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取粉丝消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     * @param type              关注类型
     */
    @Override
    public void getMessageByDynamicFans(int type, int page, int pageSize, @NonNull BaseLoginCallback<MessageDynamicFansInfo> baseLoginCallback) {
        mMessageApi.getMessageByDynamicFans(type, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        MessageDynamicFansInfo messageDynamicFansInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), MessageDynamicFansInfo.class);
                        baseLoginCallback.callbackSuccess(messageDynamicFansInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 获取点赞消息列表
     *
     * @param page              页码
     * @param pageSize          分页大小
     * @param type              点赞类型
     */
    @Override
    public void getMessageByDynamicLike(int type, int page, int pageSize, @NonNull BaseLoginCallback<MessageDynamicLikeInfo> baseLoginCallback) {
        mMessageApi.getMessageByDynamicLike(type, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        MessageDynamicLikeInfo messageDynamicLikeInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), MessageDynamicLikeInfo.class);
                        baseLoginCallback.callbackSuccess(messageDynamicLikeInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 审核队伍中用户
     *
     * @param teamId            队伍id
     * @param teamUserLogId            入队申请记录id
     * @param status            审核结果
     */
    @Override
    public void examineTeamUser(int teamId, int teamUserLogId, int status, @NonNull BaseLoginCallback<String> baseLoginCallback) {
        mMessageApi.examineTeamUser(teamId, teamUserLogId, status).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        baseLoginCallback.callbackSuccess("成功");
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }

    /**
     * 评论动态或给评论回复
     *
     * @param dynamicId         动态id
     * @param parentId         评论id
     * @param content           评论内容
     */
    @Override
    public void commentDynamic(Integer dynamicId, Integer parentId, String content, @NonNull BaseLoginCallback<MessageDynamicCommentAndAtMeBackInfo> baseLoginCallback) {
        mMessageApi.commentDynamic(dynamicId, parentId, content).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject result = response.body();
                if (isNotNull(result)) {
                    if (isSuccess(result)) {
                        MessageDynamicCommentAndAtMeBackInfo messageDynamicCommentAndAtMeBackInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(result), MessageDynamicCommentAndAtMeBackInfo.class);
                        baseLoginCallback.callbackSuccess(messageDynamicCommentAndAtMeBackInfo);
                    } else {
                        if (isLoginTimeOut(result)) {
                            baseLoginCallback.onLoginTimeOut();
                        } else {
                            String errorMessage = getMessage(result);
                            baseLoginCallback.callbackFail(errorMessage);
                        }
                    }
                } else {
                    baseLoginCallback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baseLoginCallback.callbackFail("网络异常");
            }
        });
    }


}
