package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseHintCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BaseRegisterHintCallback;
import com.lordeto.wogen.common.base.BaseThirdPartyLoginHintCallback;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.CommonProblemInfo;
import com.lordeto.wogen.datasource.entity.GuideListInfo;
import com.lordeto.wogen.datasource.entity.KefuInfo;
import com.lordeto.wogen.datasource.entity.MedalDetailInfo;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.datasource.entity.PersonalLikeInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.entity.TeamNoticeInfo;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.VersionInfo;
import com.lordeto.wogen.datasource.entity.WarZoneCountryInfo;
import com.lordeto.wogen.datasource.entity.vo.ExperienceLogVo;
import com.lordeto.wogen.datasource.entity.vo.FanUserVo;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface UserDataSource {

    /**
     * 找回密码
     */
    void resetPassword(String phone,
                       String code,
                       String password,
                       Integer reLogin,
                       @NonNull BaseHintCallback<UserInfo> callback);

    /**
     * 找回密码的验证码的验证
     */
    void checkCode(String phone,
                   String code,
                   @NonNull BaseCallback<String> callback);

    /**
     * 获取国家战区列表
     */
    void getCountryList(@NonNull BaseLoginCallback<List<WarZoneCountryInfo>> callback);

    /**
     * 发送验证码
     */
    void sendPhoneCode(String phone,
                       String token,
                       @NonNull BaseCallback<String> callback);

    /**
     * 绑定手机
     */
    void bindPhone(String code, String phone, String openId, int openType, @NonNull BaseRegisterHintCallback<UserInfo> callback);

    /**
     * 登陆
     *
     * @param phone
     * @param password
     * @param callback
     */
    void loginByPassword(String phone, String password, @NonNull BaseHintCallback<UserInfo> callback);

    /**
     * qq登录
     *
     * @param openid
     * @param nickname
     * @param headImgUrl
     * @param callback
     */
    void loginByQQ(String openid, String nickname, String headImgUrl, BaseThirdPartyLoginHintCallback<UserInfo> callback);

    /**
     * 微信登录
     *
     * @param code
     * @param callback
     */
    void weChatLogin(String code, @NonNull BaseThirdPartyLoginHintCallback<UserInfo> callback);

    /**
     * 验证码登录
     *
     * @param phone
     * @param code
     * @param callback
     */
    void loginByCode(String phone, String code, @NonNull BaseRegisterHintCallback<UserInfo> callback);

    /**
     * 获取用户信息
     *
     * @param callback
     */
    void getUserInfo(@NonNull BaseCallback<UserInfo> callback);

    /**
     * 建议反馈
     *
     * @param content
     * @param type
     * @param callback
     */
    void submitFeedback(String content, int type, @NonNull BaseLoginCallback<String> callback);

    /**
     * 获取七牛token
     *
     * @param callback
     */
    void getQiNiuToken(@NonNull BaseLoginCallback<String> callback);


    /**
     * 完善个人信息
     *
     * @param sex
     * @param nickname
     * @param birthday
     * @param areaId
     * @param camp
     * @param wechat
     * @param file
     * @param callback
     */
    void perfectInfo(String sex,
                     String nickname,
                     String birthday,
                     String areaId,
                     String camp,
                     String wechat,
                     File file,
                     @NonNull BaseLoginCallback<String> callback
    );

    /**
     * 设置密码
     *
     * @param password
     * @param invitationCode
     * @param callback
     */
    void setPasswordAndInvitationCode(String password,
                                      String invitationCode,
                                      @NonNull BaseLoginCallback<String> callback
    );

    /**
     * 获取可编辑职业列表
     *
     * @param callback
     */
    void getUserJob(@NonNull BaseLoginCallback<String> callback);

    /**
     * 修改个人信息
     *
     * @param nickname
     * @param birthday
     * @param signature
     * @param camp
     * @param wechatShow
     * @param wechat
     * @param sex
     * @param messageNotify
     * @param watermarkSwitch
     * @param areaId
     * @param callback
     */
    void modifyUserInfo(String nickname,
                        Long birthday,
                        String signature,
                        String camp,
                        Integer wechatShow,
                        String wechat,
                        Integer sex,
                        Integer messageNotify,
                        Integer watermarkSwitch,
                        Integer areaId,
                        @NonNull BaseLoginCallback<String> callback
    );

    /**
     * 修改个性签名
     *
     * @param signPhone
     * @param realName
     * @param idCard
     * @param warZoneId
     * @param address
     * @param callback
     */
    void modifySignInfo(String signPhone,
                        String realName,
                        String idCard,
                        Integer warZoneId,
                        String address,
                        @NonNull BaseLoginCallback<String> callback
    );

    /**
     * 修改头像
     *
     * @param file
     * @param callback
     */
    void modifyAvatar(
            File file,
            @NonNull BaseLoginCallback<String> callback
    );

    /**
     * 用户拉黑列表
     *
     * @param callback
     */
    void getUserBlackList(@NonNull BaseLoginCallback<UserBlackListInfo> callback);

    /**
     * 上传图片
     *
     * @param file
     * @param callback
     */
    void uploadImage(File file,
                     @NonNull BaseLoginCallback<String> callback);

    /**
     * 他的粉丝列表
     *
     * @param page
     * @param pageSize
     * @param isFan
     * @param callback
     */
    void getTAFanLogList(int page,
                         int pageSize,
                         int isFan,
                         Integer isTeam,
                         Integer userId,
                         @NonNull BaseLoginCallback<PersonalAttentionOrFansInfo> callback
    );

    /**
     * 用户的粉丝列表
     *
     * @param page
     * @param pageSize
     * @param isFan
     * @param callback
     */
    void getUserFanLogList(int page,
                           int pageSize,
                           int isFan,
                           @NonNull BaseLoginCallback<PersonalAttentionOrFansInfo> callback
    );

    /**
     * 他的点赞列表
     *
     * @param isLike
     * @param page
     * @param pageSize
     * @param callback
     */
    void getUserPraiseLogList(int isLike,
                              int page,
                              int pageSize,
                              @NonNull BaseLoginCallback<PersonalLikeInfo> callback
    );

    /**
     * 关注用户
     *
     * @param userId
     * @param callback
     */
    void attentionUser(int userId,
                       @NonNull BaseLoginCallback<AttentionListOperateBackInfo> callback);

    /**
     * 删除黑名单用户
     *
     * @param blackUserId
     * @param callback
     */
    void deleteUserBlack(int blackUserId,
                         @NonNull BaseLoginCallback<String> callback);

    /**
     * 取消关注用户
     *
     * @param userId
     * @param callback
     */
    void cancelAttention(int userId,
                         @NonNull BaseLoginCallback<AttentionListOperateBackInfo> callback);

    /**
     * 获取介绍页
     *
     * @param callback
     */
    void getGuideList(@NonNull BaseLoginCallback<List<GuideListInfo>> callback);

    /**
     * 获取指定type的广告
     *
     * @param type
     * @param page
     * @param pageSize
     * @param callback
     */
    void getAdvertByType(
            Integer type,
            Integer page,
            Integer pageSize,
            @NonNull BaseLoginCallback<AdvertInfo> callback);

    /**
     * 我的收藏—活动列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMyCollectionActivity(Integer page,
                                 Integer pageSize,
                                 @NonNull BaseLoginCallback<SearchResultActivityInfo> callback);

    /**
     * 我的收藏—动态列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMyCollectionDynamic(Integer page,
                                Integer pageSize,
                                @NonNull BaseLoginCallback<SearchResultDynamicInfo> callback);

    /**
     * 我的收藏—营地列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMyCollectionVenue(Integer page,
                              Integer pageSize,
                              @NonNull BaseLoginCallback<VenueListInfo> callback);

    /**
     * 我的收藏—救援列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getMyCollectionRaiders(Integer page,
                                Integer pageSize,
                                @NonNull BaseLoginCallback<SearchResultRaiderInfo> callback);

    /**
     * 搜索运动营地
     *
     * @param keyword
     * @param lat
     * @param page
     * @param pageSize
     * @param callback
     */
    void searchItemForVenue(String keyword,
                            Double lat,
                            Double lng,
                            Integer page,
                            Integer pageSize,
                            Integer type,
                            @NonNull BaseLoginCallback<VenueListInfo> callback);

    /**
     * 根据id获取特定的说明类型
     *
     * @param type
     * @param callback
     */
    void getMinLevelByType(Integer type,
                           @NonNull BaseLoginCallback<String> callback);


    /**
     * 获取常见问题
     *
     * @param callback
     */
    void getCommonProblemList(@NonNull BaseLoginCallback<List<CommonProblemInfo>> callback);

    /**
     * 获取app版本信息
     *
     * @param type
     * @param callback
     */
    void getAppVersion(Integer type,
                       @NonNull BaseLoginCallback<VersionInfo> callback);

    /**
     * 获取客服信息
     *
     * @param callback
     */
    void getKefuInfo(@NonNull BaseLoginCallback<KefuInfo> callback);

    /**
     * 获取战队公告
     *
     * @param page
     * @param pageSize
     * @param teamId
     * @param callback
     */
    void getTeamNotice(
            Integer page,
            Integer pageSize,
            Integer teamId,
            @NonNull BaseLoginCallback<TeamNoticeInfo> callback
    );

    /**
     * 验证动态是否存在
     *
     * @param dynamicId
     * @param callback
     */
    void existDynamic(Long dynamicId,
                      ApiRequireLoginCallBack<Boolean> callback);

    /**
     * 获取经验日志
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getExperienceLogList(int page, int pageSize, ApiRequireLoginCallBack<PageModel<ExperienceLogVo>> callback);

    /**
     * 获取升级所需条件
     */
    void getUpgradeUserLevel(ApiRequireLoginCallBack<List<UserLevelVo>> callback);

    /**
     * @param page
     * @param pageSize
     * @param isFan      1关注，2粉丝关注，
     * @param isTeam
     * @param userId
     * @param callback
     */
    void getOtherUserFanLogList(int page, int pageSize, Integer isFan, Integer isTeam, Long userId, ApiRequireLoginCallBack<PageModel<FanUserVo>> callback);

    /**
     * 获取等级配置
     */
    void getUserLevelConfig(ApiRequireLoginCallBack<List<UserLevelVo>> callback);

    /**
     * 获取指定用户的勋章列表
     */
    void getMedalListById(Long userId, ApiRequireLoginCallBack<ArrayList<UserMedalVo.MedalInfoBean.MedalBean>> callback);

    /**
     * 获取用户勋章
     *
     * @param callback
     */
    void getUserMedal(ApiRequireLoginCallBack<UserMedalVo> callback);

    /**
     * @param medalId 勋章id
     */
    void getMedalByFirst(Integer medalId, @NonNull BaseLoginCallback<MedalDetailInfo> callback);

}
