/*
 * Declares, as nested interfaces of UserContract, paired View and Presenter types: presenter
 * methods take request arguments such as ids, paging values, phone numbers, codes or a File, and
 * view methods take a result entity, a list, a PageModel or a String message. Every method returns
 * void, so each result declared here travels back through a view-side method rather than a return
 * value. View types extend BaseContractView or RequireLoginView, and no presenter type extends
 * anything. Several pairs repeat the same signatures under different names, and some pairs declare
 * no members at all.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.BaseContractView;
import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.CommonProblemInfo;
import com.lordeto.wogen.datasource.entity.CreatTopicInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.KefuInfo;
import com.lordeto.wogen.datasource.entity.MedalDetailInfo;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.datasource.entity.PersonalLikeInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.entity.SearchTopicListInfo;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.TeamNoticeInfo;
import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.VersionInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.vo.ExperienceLogVo;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;

import java.io.File;
import java.util.List;

/**
 * @program: wogen
 * @description: 个人中心个人详情 用户基础信息规约类
 */
public interface UserContract {
    /**
     * 主界面规约类
     */
    public interface MainView extends BaseContractView {
    }

    /**
     * MainView adds nothing to BaseContractView and MainPresenter declares nothing, so any
     * behaviour of this pair comes from the base type or from implementing classes.
     */
    public interface MainPresenter {
    }

    /**
     * 主界面-个人页规约类
     */
    public interface PersonalView extends RequireLoginView {
        /**
         * The success callback takes the UserInfo entity and the failure callback a String
         * message. The same getUserInfoSuccess(UserInfo) signature appears in EditDataView,
         * ExperienceLogView and EditDataCompleteView, so one class implementing several of these
         * views would satisfy all of them with one method.
         */
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoFail(String msg);

        /**
         * Receives a JudgeJoinTeamInfo, the same type invitFriendJudgeUserTeamSuccess receives.
         */
        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /**
         * 邀请好友时判断是否可以提交
         *
         * @param judgeJoinTeamInfo
         */
        void invitFriendJudgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /**
         * A single TeamNoticeInfo comes back for the page requested through getTeamNotice; unlike
         * the fan and like lists, this view has no separate load-more callback.
         */
        void getTeamNoticeSuccess(TeamNoticeInfo teamNoticeInfo);

        /**
         * Takes ActivityDetailInfo, the same type PushAddView.qrCodeCheckInSuccess receives.
         */
        void getNewNotCheckActivityJoinLogSuccess(ActivityDetailInfo activityDetailInfo);

        /**
         * The count arrives as a String, not a number; code that needs arithmetic must parse it,
         * and Integer.parseInt throws NumberFormatException on non-digit text.
         */
        void countNoReadMessageSuccess(String count);
    }

    public interface PersonalPresenter {
        /**
         * Takes no argument, so the caller does not choose which user's info is fetched through
         * this contract.
         */
        void getUserInfo();

        /**
         * teamId is an Integer and may be null, but flag is a primitive int. Passing a null Integer
         * for flag throws NullPointerException when it is unboxed at the call site.
         */
        void judgeUserTeam(Integer teamId, int flag);

        /**
         * All three arguments are boxed, so null is a legal value for page, pageSize and teamId here.
         */
        void getTeamNotice(Integer page, Integer pageSize, Integer teamId);

        /**
         * Takes no argument; its result type, ActivityDetailInfo, is declared on
         * getNewNotCheckActivityJoinLogSuccess.
         */
        void getNewNotCheckActivityJoinLog();

        void countNoReadMessage();
    }

    /**
     * 个人中心-设置规约信息
     */
    public interface SetView extends RequireLoginView {
        /**
         * Identical in name and type to BlacklistView.getUserBlackListSuccess.
         */
        void getUserBlackListSuccess(UserBlackListInfo userBlackListInfo);

        /**
         * Only this modifyUserInfoSuccess takes a flag. It matches the trailing int flag
         * that SetPresenter.modifyUserInfo adds, which the other modifyUserInfo presenters in this
         * file lack.
         */
        void modifyUserInfoSuccess(String message, int flag);
    }

    public interface SetPresenter {
        /**
         * Same signature as BlacklistPresenter.getUserBlackList.
         */
        void getUserBlackList();

        /**
         * The first ten parameters match EditDataPresenter.modifyUserInfo in order and type.
         * Several neighbours share a type (signature and camp; sex, messageNotify, watermarkSwitch and
         * areaId), so a swapped argument still compiles.
         */
        void modifyUserInfo(String nickname, Long birthday, String signature, String camp,
                            Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId, int flag);
    }

    /**
     * 个人中心-意见反馈内容规约信息
     */
    public interface FeedbackView extends RequireLoginView {
        /**
         * This pair declares only a success callback carrying a String message; no failure method
         * exists in FeedbackView.
         */
        void submitFeedbackSuccess(String message);
    }

    public interface FeedbackPresenter {
        /**
         * type is a primitive int, so it cannot be null, while content is a String that can be.
         */
        void submitFeedback(String content, int type);
    }

    /**
     * 个人中心-常见问题列表内容规约信息
     */
    public interface CommonProblemView extends RequireLoginView {
        /**
         * getCommonProblemList takes no paging arguments, so the whole list arrives in this one
         * callback and there is no load-more counterpart.
         */
        void getCommonProblemListSuccess(List<CommonProblemInfo> commonProblemInfos);
    }

    public interface CommonProblemPresenter {
        void getCommonProblemList();
    }

    /**
     * 个人中心-关于我们内容规约信息
     */
    public interface AboutUsView extends RequireLoginView {
        /**
         * Two independent success callbacks, one per presenter method; neither pair has a failure
         * callback here.
         */
        void getAppVersionSuccess(VersionInfo versionInfo);

        void getKefuInfoSuccess(KefuInfo kefuInfo);
    }

    public interface AboutUsPresenter {
        /**
         * type is boxed, so null compiles; this contract does not define what its values mean.
         */
        void getAppVersion(Integer type);

        void getKefuInfo();
    }

    /**
     * 个人中心-黑名单内容规约信息
     */
    public interface BlacklistView extends RequireLoginView {
        void getUserBlackListSuccess(UserBlackListInfo userBlackListInfo);

        /**
         * The callback carries only a String message, not an updated UserBlackListInfo, so a
         * refreshed list needs a fresh getUserBlackList call.
         */
        void deleteUserBlackSuccess(String message);
    }

    public interface BlacklistPresenter {
        void getUserBlackList();

        /**
         * blackUserId is a primitive int and cannot be null.
         */
        void deleteUserBlack(int blackUserId);
    }

    /**
     * 个人中心-修改三修改密码规约信息
     */
    public interface ModifyPasswordOneView extends RequireLoginView {
        /**
         * Four callbacks, a success and a failure for each of the two presenter methods, all
         * taking a String.
         */
        void sendPhoneCodeSuccess(String message);

        void sendPhoneCodeFail(String msg);

        void checkCodeFail(String msg);

        void checkCodeSuccess(String message);
    }

    public interface ModifyPasswordOnePresenter {
        /**
         * token is a String here. The Integer last argument of
         * ModifyPasswordTwoPresenter.resetPassword is reLogin, not a token.
         */
        void sendPhoneCode(String phone, String token);

        /**
         * The arguments are phone then code, as in
         * LoginVerificationCodePresenter.checkCode(phone, code). Both are String, so a swapped
         * call compiles.
         */
        void checkCode(String phone, String code);
    }

    /**
     * 个人中心-修改四修改密码规约信息
     */
    public interface ModifyPasswordTwoView extends RequireLoginView {
        /**
         * Success hands back a UserInfo rather than a message, as
         * LoginForgetPasswordResetView.resetPasswordSuccess does.
         */
        void resetPasswordSuccess(UserInfo userInfo);

        void resetPasswordFail(String msg);
    }

    public interface ModifyPasswordTwoPresenter {
        /**
         * code comes before password, as in LoginForgetPasswordResetPresenter.resetPassword.
         * All are String, so the compiler will not catch a mix-up.
         */
        void resetPassword(String phone, String code,
                           String password, Integer reLogin);
    }

    /**
     * 个人中心-我的片区内容规约信息
     */
    public interface MyCardView extends RequireLoginView {
        /**
         * The job arrives as a plain String, while the team result has both a TeamInfo success and
         * a String failure callback.
         */
        void getUserJobSuccess(String job);

        void getTeamInfoSuccess(TeamInfo teamInfo);

        void getTeamInfoFail(String msg);
    }

    public interface MyCardPresenter {
        void getUserJob();

        /**
         * teamId is a primitive int here and in EditDataPresenter.getTeamInfo, whereas
         * PersonalPresenter.judgeUserTeam takes a nullable Integer teamId.
         */
        void getTeamInfo(int teamId);
    }

    /**
     * 个人详情-个人粉丝列表规约信息
     */
    public interface PersonalFansListView extends RequireLoginView {
        /**
         * The first page and later pages arrive through separate callbacks of the same type, so
         * the view can tell replacement from appending by which method is called.
         * PersonalAttentionListView and both Ta views declare these same four callbacks.
         */
        void getUserFanLogListSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);
    }

    public interface PersonalFansListPresenter {
        /**
         * PersonalAttentionListPresenter declares this exact name and signature; in the types,
         * nothing separates the two lists beyond the values passed, isFan among them.
         */
        void getUserFanLogList(int page, int pageSize, int isFan);

        /**
         * Both follow actions take a primitive int userId; their results come back as
         * AttentionListOperateBackInfo via attentionUserSuccess and cancelAttentionSuccess.
         */
        void attentionUser(int userId);

        void cancelAttention(int userId);
    }

    /**
     * 他的粉丝列表规约信息
     */
    public interface TaPersonalFansListView extends RequireLoginView {
        /**
         * Same four callbacks with the same types as PersonalFansListView.
         */
        void getUserFanLogListSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);
    }

    public interface TaPersonalFansListPresenter {
        /**
         * The view callbacks are the same as in PersonalFansListView. Only this presenter differs:
         * after the same page, pageSize and isFan it also takes nullable Integer isTeam and userId.
         */
        void getTAFanLogList(int page, int pageSize, int isFan, Integer isTeam, Integer userId);

        /**
         * Same follow and unfollow signatures as PersonalFansListPresenter.
         */
        void attentionUser(int userId);

        void cancelAttention(int userId);
    }

    /**
     * 个人详情-个人关注列表规约信息
     */
    public interface PersonalAttentionListView extends RequireLoginView {
        /**
         * Callback names say FanLog even in this attention-list view; they match
         * PersonalFansListView one for one.
         */
        void getUserFanLogListSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);
    }

    public interface PersonalAttentionListPresenter {
        /**
         * Same signature as PersonalFansListPresenter.getUserFanLogList.
         */
        void getUserFanLogList(int page, int pageSize, int isFan);

        void attentionUser(int userId);

        void cancelAttention(int userId);
    }

    /**
     * 他的关注列表规约信息
     */
    public interface TaPersonalAttentionListView extends RequireLoginView {
        /**
         * Identical callback set to TaPersonalFansListView.
         */
        void getUserFanLogListSuccess(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void loadMoreGetUserFanLogList(PersonalAttentionOrFansInfo personalAttentionOrFansInfo);

        void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);
    }

    public interface TaPersonalAttentionListPresenter {
        /**
         * Identical to TaPersonalFansListPresenter.getTAFanLogList, including the nullable Integer
         * isTeam and userId.
         */
        void getTAFanLogList(int page, int pageSize, int isFan, Integer isTeam, Integer userId);

        void attentionUser(int userId);

        void cancelAttention(int userId);
    }

    /**
     * 个人详情-喜欢列表规约信息
     */
    public interface PersonalLikeListView extends RequireLoginView {
    }

    /**
     * PersonalLikeListPresenter and PersonalLikeListView declare no members.
     */
    public interface PersonalLikeListPresenter {

    }

    /**
     * 个人详情-我的喜欢列表规约信息
     */
    public interface PersonalMeLikeView extends RequireLoginView {
        /**
         * First page and later pages arrive through separate callbacks, both taking
         * PersonalLikeInfo.
         */
        void getUserPraiseLogListSuccess(PersonalLikeInfo personalLikeInfo);

        void loadMoreGetUserPraiseLogList(PersonalLikeInfo personalLikeInfo);
    }

    public interface PersonalMeLikePresenter {
        /**
         * The flag isLike comes first, before page and pageSize, whereas in getUserFanLogList the
         * flag isFan comes last; all three are int, so a misordered call compiles.
         */
        void getUserPraiseLogList(int isLike, int page, int pageSize);
    }

    /**
     * 个人详情-喜欢我的列表规约信息
     */
    public interface PersonalLikeMeView extends RequireLoginView {
        /**
         * Same callbacks as PersonalMeLikeView.
         */
        void getUserPraiseLogListSuccess(PersonalLikeInfo personalLikeInfo);

        void loadMoreGetUserPraiseLogList(PersonalLikeInfo personalLikeInfo);
    }

    public interface PersonalLikeMePresenter {
        /**
         * Same signature as PersonalMeLikePresenter.getUserPraiseLogList.
         */
        void getUserPraiseLogList(int isLike, int page, int pageSize);
    }

    /**
     * 登录界面规约类
     */
    public interface LoginView extends BaseContractView {
        /**
         * loginByPassword here is a view callback taking UserInfo with no Success suffix; it
         * shares its name with LoginPresenter.loginByPassword(String, String), so a class
         * implementing both interfaces would hold two overloads.
         */
        void loginByQQSuccess(UserInfo userInfo);

        void loginByPassword(UserInfo userInfo);

        void loginByPasswordFail(String msg);

        /**
         * Takes a String message, while the verification-code view's hint callbacks take UserInfo.
         */
        void loginHint(String msg);

        /**
         * Hands over ThirdPartyLoginInfo instead of UserInfo, for the case where a phone binding
         * is still needed.
         */
        void goToBindPhone(ThirdPartyLoginInfo thirdPartyLoginInfo);
    }

    public interface LoginPresenter {
        void loginByPassword(String phone, String password);

        /**
         * All three parameters are String, so swapping openId, nickname or headImgUrl compiles.
         */
        void loginByQQ(String openId, String nickname, String headImgUrl);
    }

    /**
     * 登录界面规约类
     */
    public interface LoginSecondView extends BaseContractView {
        /**
         * LoginSecondView repeats LoginView's five callbacks exactly.
         */
        void loginByQQSuccess(UserInfo userInfo);

        void loginByPassword(UserInfo userInfo);

        void loginByPasswordFail(String msg);

        void loginHint(String msg);

        void goToBindPhone(ThirdPartyLoginInfo thirdPartyLoginInfo);
    }

    public interface LoginSecondPresenter {
        /**
         * LoginSecondPresenter repeats LoginPresenter's two methods exactly.
         */
        void loginByPassword(String phone, String password);

        void loginByQQ(String openId, String nickname, String headImgUrl);
    }

    /**
     * 登录-验证码登录规约信息
     */
    public interface LoginVerificationCodeView extends BaseContractView {
        /**
         * Both the success and the hint callback receive UserInfo, not a String message like
         * LoginView.loginHint.
         */
        void loginByCodeSuccess(UserInfo userInfo);

        void loginByCodeHint(UserInfo userInfo);

        void sendPhoneCodeSuccess(String message);

        void checkCodeSuccess(String message);

        /**
         * bindPhone likewise has a success and a hint callback, both taking UserInfo.
         */
        void bindPhoneSuccess(UserInfo userInfo);

        void bindPhoneHint(UserInfo userInfo);

    }

    public interface LoginVerificationCodePresenter {

        /**
         * phone then code, the same order as checkCode below.
         */
        void loginByCode(String phone, String code);

        /**
         * Same signature as ModifyPasswordOnePresenter.sendPhoneCode and VenueContract's
         * ActivityCreatThreePresenter.sendPhoneCode.
         */
        void sendPhoneCode(String phone, String token);

        void checkCode(String phone, String code);

        /**
         * code comes before phone here, the reverse of loginByCode and checkCode; code, phone and
         * openId are all String, so a swap compiles. openType is a primitive int.
         */
        void bindPhone(String code, String phone, String openId, int openType);

    }

    /**
     * 登录-忘记密码规约信息
     */
    public interface LoginForgetPasswordFindView extends BaseContractView {
    }

    /**
     * LoginForgetPasswordFindView and LoginForgetPasswordFindPresenter declare no members.
     */
    public interface LoginForgetPasswordFindPresenter {
    }

    /**
     * 登录-忘记密码规约信息
     */
    public interface LoginForgetPasswordResetView extends BaseContractView {

        void resetPasswordSuccess(UserInfo user);

        /**
         * Unlike ModifyPasswordTwoView, the non-success path here is a hint taking a String, not a
         * Fail method.
         */
        void resetPasswordHint(String msg);
    }

    public interface LoginForgetPasswordResetPresenter {

        /**
         * code comes before password, as in ModifyPasswordTwoPresenter.resetPassword. The last
         * argument is a primitive int, so it cannot be null.
         */
        void resetPassword(String phone, String code, String password, int reLogin);
    }

    /**
     * 登录-注册set password规约信息
     */
    public interface LoginRegisteredSetPasswordView extends RequireLoginView {


        void setPasswordAndInvitationCodeSuccess(String message);
    }

    public interface LoginRegisteredSetPasswordPresenter {

        /**
         * password and invitationCode are both String, so a swap compiles.
         */
        void setPasswordAndInvitationCode(String password, String invitationCode);
    }

    /**
     * 登录-注册完善资料规约信息
     */
    public interface LoginRegisteredCompleteDataView extends RequireLoginView {
        /**
         * The same List<WarZoneListInfo> callback appears in EditDataView, EditDataCompleteView
         * and VenueContract's ActivityCreatThreeView.
         */
        void getWarZoneListSuccess(List<WarZoneListInfo> warZoneListInfos);

        void perfectInfoSuccess(String message);
    }

    public interface LoginRegisteredCompleteDataPresenter {
        /**
         * No arguments, so the whole war-zone list arrives in one callback.
         */
        void getWarZoneList();

        /**
         * sex is a String here, while modifyUserInfo takes sex as an Integer. The File photo
         * comes last, after six String arguments.
         */
        void perfectInfo(String sex, String nickname, String birthday, String areaId,
                         String camp, String wechat, File photo);
    }

    /**
     * 登录-绑定手机号规约信息
     */
    public interface LoginBindPhoneView extends BaseContractView {
    }

    /**
     * LoginBindPhonePresenter and LoginBindPhoneView declare no members.
     */
    public interface LoginBindPhonePresenter {

    }

    /**
     * 个人中心-个人信息-签到-分享-我的二维码规约信息
     */
    public interface PushAddView extends RequireLoginView {
        /**
         * minLevel arrives as a String; PersonalDetailView declares the same callback.
         */
        void getMinLevelByTypeSuccess(String minLevel);

        void qrCodeCheckInSuccess(ActivityDetailInfo activityDetailInfo);
    }

    public interface PushAddPresenter {
        void getMinLevelByType(Integer type);

        /**
         * The scanned code is passed as a raw String; the result comes back as ActivityDetailInfo.
         */
        void qrCodeCheckIn(String qrCodeStr);
    }

    /**
     * 话题选择规约信息
     */
    public interface PushTopicView extends RequireLoginView {
        /**
         * Hot topics and search results each have a first-page and a load-more callback, four in
         * all, plus one for topic creation.
         */
        void getHotTopicListSuccess(HotTopicListInfo hotTopicListInfo);

        void loadMoreGetHotTopicList(HotTopicListInfo hotTopicListInfo);

        void searchTopicListSuccess(SearchTopicListInfo searchTopicListInfo);

        void loadMoreSearchTopicList(SearchTopicListInfo searchTopicListInfo);

        void addTopicSuccess(CreatTopicInfo creatTopicInfo);
    }

    public interface PushTopicPresenter {
        void getHotTopicList(int page, int pageSize);

        /**
         * title comes first and paging after it; page and pageSize are primitive ints, as in
         * getHotTopicList.
         */
        void searchTopicList(String title, int page, int pageSize);

        /**
         * Only a title is passed; the created topic comes back as CreatTopicInfo through
         * addTopicSuccess.
         */
        void addTopic(String title);
    }

    /**
     * 编辑资料规约信息
     */
    public interface EditDataView extends RequireLoginView {
        void getUserInfoSuccess(UserInfo userInfo);

        void getWarZoneListSuccess(List<WarZoneListInfo> warZoneListInfos);

        void getTeamInfoSuccess(TeamInfo teamInfo);

        /**
         * This one-argument modifyUserInfoSuccess differs from SetView's two-argument form.
         */
        void modifyUserInfoSuccess(String message);

        /**
         * The avatar result is a String URL, not an entity.
         */
        void modifyAvatarSuccess(String avatarUrl);

        void getTeamInfoFail(String msg);
    }

    public interface EditDataPresenter {
        void getUserInfo();

        void getWarZoneList();

        void getTeamInfo(int teamId);

        /**
         * This is the same parameter list as SetPresenter.modifyUserInfo, minus the trailing
         * flag.
         */
        void modifyUserInfo(String nickname, Long birthday, String signature, String camp,
                            Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId);

        /**
         * Takes just a File, while PersonalDetailPresenter.uploadImage also takes a File and
         * reports a String imageUrl.
         */
        void modifyAvatar(File file);
    }

    /**
     * 作战-编辑资料修改昵称信息
     */
    public interface ModifyNicknameView extends RequireLoginView {
        /**
         * Same one-argument success callback as EditDataView.modifyUserInfoSuccess.
         */
        void modifyUserInfoSuccess(String message);
    }

    public interface ModifyNicknamePresenter {
        /**
         * Even a nickname-only change must pass all ten arguments; the boxed ones compile with
         * null.
         */
        void modifyUserInfo(String nickname, Long birthday, String signature, String camp,
                            Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId);

    }

    /**
     * 作战-编辑资料修改签名
     */
    public interface ModifySignatureView extends RequireLoginView {
        void modifyUserInfoSuccess(String message);
    }

    public interface ModifySignaturePresenter {
        /**
         * Same ten-parameter signature as EditDataPresenter.modifyUserInfo.
         */
        void modifyUserInfo(String nickname, Long birthday, String signature, String camp,
                            Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId);
    }

    /**
     * 作战-编辑资料修改微信号
     */
    public interface ModifyWechatNumberView extends RequireLoginView {
        void modifyUserInfoSuccess(String message);
    }

    public interface ModifyWechatNumberPresenter {
        /**
         * Same ten-parameter signature as EditDataPresenter.modifyUserInfo.
         */
        void modifyUserInfo(String nickname, Long birthday, String signature, String camp,
                            Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId);
    }

    /**
     * 作战话题详情
     */
    public interface TopicDetailView extends RequireLoginView {
    }

    /**
     * TopicDetailView and TopicDetailPresenter declare no members.
     */
    public interface TopicDetailPresenter {
    }

    /**
     * 个人详情
     */
    public interface PersonalDetailView extends RequireLoginView {
        void getMinLevelByTypeSuccess(String minLevel);

        /**
         * Besides the Boolean result, this carries parameters with the same types as
         * PersonalDetailPresenter.existDynamic takes. Boolean is boxed and may be null.
         */
        void existDynamicSuccess(Boolean isExist, Long dynamicId, String jumpUrl, Boolean isJumpAll);

        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /**
         * The upload has a success callback with a String URL and a failure callback with a String
         * message.
         */
        void uploadImageSuccess(String imageUrl);

        void uploadImageFail(String msg);
    }

    public interface PersonalDetailPresenter {
        void getMinLevelByType(Integer type);

        /**
         * All three arguments are boxed, so each may be null.
         */
        void existDynamic(Long dynamicId, String jumpUrl, Boolean isJumpAll);

        /**
         * Takes only teamId, whereas PersonalPresenter.judgeUserTeam also takes an int flag.
         */
        void judgeUserTeam(Integer teamId);

        /**
         * No index parameter, unlike VenueContract's ReportPresenter.uploadImage(File, int).
         */
        void uploadImage(File file);
    }

    /**
     * 个人最新二维码
     */
    public interface MyQRCodeView extends RequireLoginView {
    }

    /**
     * MyQRCodePresenter declares no members.
     */
    public interface MyQRCodePresenter {
    }

    /**
     * 个人-收藏信息
     */
    public interface CollectionDynamicPresenterView extends RequireLoginView {

        void getMyCollectionDynamicSuccess(SearchResultDynamicInfo searchResultDynamicInfo);

        void loadMoregetMyCollectionDynamic(SearchResultDynamicInfo searchResultDynamicInfo);

        /**
         * This carries only a Long dynamicId, without the jumpUrl and isJumpAll of
         * PersonalDetailView.existDynamicSuccess.
         */
        void existDynamicSuccess(Boolean isExist, Long dynamicId);

        /**
         * Follow results use AttentionListOperateBackInfo, as in the fan lists, while the like and
         * collection callbacks below take only a String message.
         */
        void attentionUserSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void cancelAttentionSuccess(AttentionListOperateBackInfo attentionListOperateBackInfo);

        void likeDynamicSuccess(String message);

        void cancelLikeDynamicSuccess(String message);

        void collectionDynamicSuccess(String message);

        void cancelCollectionDynamicSuccess(String message);
    }

    public interface CollectionDynamicPresenterPresenter {
        /**
         * page and pageSize are boxed Integers here and in the other getMyCollection methods,
         * while getHotTopicList takes primitive ints.
         */
        void getMyCollectionDynamic(Integer page, Integer pageSize);

        /**
         * existDynamic takes a Long dynamicId, while the like and collection calls below take
         * primitive int ids.
         */
        void existDynamic(Long dynamicId);

        void attentionUser(int userId);

        void cancelAttention(int userId);

        void likeDynamic(int dynamicId);

        void cancelLikeDynamic(int dynamicId);

        void collectionDynamic(int dynamicId);

        void cancelCollectionDynamic(int dynamicId);
    }

    /**
     * 个人-收藏攻略信息
     */
    public interface CollectionRaiderView extends RequireLoginView {

        void getMyCollectionRaidersSuccess(SearchResultRaiderInfo searchResultRaiderInfo);

        void loadMoregetMyCollectionRaiders(SearchResultRaiderInfo searchResultRaiderInfo);
    }

    public interface CollectionRaiderPresenter {
        /**
         * Same boxed paging as getMyCollectionDynamic.
         */
        void getMyCollectionRaiders(Integer page, Integer pageSize);
    }

    /**
     * 个人-收藏场地信息
     */
    public interface CollectionVenueView extends RequireLoginView {

        /**
         * First page and load-more both take VenueListInfo.
         */
        void getMyCollectionVenueSuccess(VenueListInfo venueListInfo);

        void loadMoregetMyCollectionVenue(VenueListInfo venueListInfo);
    }

    public interface CollectionVenuePresenter {
        void getMyCollectionVenue(Integer page, Integer pageSize);
    }

    /**
     * 个人-收藏活动信息
     */
    public interface CollectionActivityView extends RequireLoginView {


        /**
         * First page and load-more both take SearchResultActivityInfo.
         */
        void getMyCollectionActivitySuccess(SearchResultActivityInfo searchResultActivityInfo);

        void loadMoregetMyCollectionActivity(SearchResultActivityInfo searchResultActivityInfo);
    }

    public interface CollectionActivityPresenter {
        void getMyCollectionActivity(Integer page, Integer pageSize);
    }

    /**
     * 个人-我的等级信息
     */
    public interface MyRankPresenter {
        /**
         * RankUpdatePresenter declares the same two methods with the same signatures.
         */
        void getUserLevelConfig();

        void getUpgradeUserLevel();
    }

    public interface MyRankView extends RequireLoginView {
        /**
         * Both callbacks receive List<UserLevelVo>; RankUpdateView declares the same pair.
         */
        void getUserLevelConfigSuccess(List<UserLevelVo> userLevelVos);

        void getUpgradeUserLevelSuccess(List<UserLevelVo> userLevelVos);
    }

    /**
     * 个人-经验日志信息
     */
    public interface ExperienceLogPresenter {
        /**
         * Paging here uses primitive ints, unlike the collection lists.
         */
        void getExperienceLogList(int page, int pageSize);

        void getUserInfo();
    }

    public interface ExperienceLogView extends RequireLoginView {
        void getUserInfoSuccess(UserInfo userInfo);

        /**
         * The page arrives wrapped in PageModel<ExperienceLogVo> rather than a dedicated info
         * class, and a String failure callback exists alongside it.
         */
        void getExperienceLogListSuccess(PageModel<ExperienceLogVo> experienceLogPageModel);

        void getExperienceLogListFail(String msg);
    }

    /**
     * 个人-邀请好友信息
     */
    public interface InviteFriendPresenter {
    }

    /**
     * The three invite-friend pairs declare no members.
     */
    public interface InviteFriendView extends RequireLoginView {
    }

    public interface InviteFriendRewardPresenter {
    }

    public interface InviteFriendRewardView extends RequireLoginView {
    }

    /**
     * 个人-邀请好友信息
     */
    public interface InviteFriendRewardSuccessPresenter {
    }

    public interface InviteFriendRewardSuccessView extends RequireLoginView {
    }

    /**
     * 个人-我的勋章信息
     */
    public interface MyMedalPresenter {
        /**
         * No arguments; the result arrives as UserMedalVo through getUserMedalSuccess.
         */
        void getUserMedal();


    }

    public interface MyMedalView extends RequireLoginView {
        void getUserMedalSuccess(UserMedalVo userMedalVo);
    }

    /**
     * 个人-完善资料信息
     */
    public interface EditDataCompletePresenter {
        /**
         * getWarZoneList and getUserInfo repeat the signatures in EditDataPresenter.
         */
        void getWarZoneList();

        void getUserInfo();

        /**
         * The arguments differ from modifyUserInfo's: phone comes first and address last.
         * The four String arguments can be swapped without a compile error.
         */
        void modifySignInfo(String phone, String realName, String idCard, Integer warZoneId, String address);
    }

    public interface EditDataCompleteView extends RequireLoginView {
        void getWarZoneListSuccess(List<WarZoneListInfo> warZoneListInfos);

        void getUserInfoSuccess(UserInfo userInfo);

        /**
         * A String message is the only result of modifySignInfo.
         */
        void modifySignInfoSuccess(String message);

    }

    /**
     * 个人-获得勋章信息
     */
    public interface GetTheMedalPresenter {
        /**
         * medalId is boxed, so null compiles.
         */
        void getMedalByFirst(Integer medalId);
    }

    public interface GetTheMedalView extends RequireLoginView {
        void getMedalByFirstSuccess(MedalDetailInfo medalDetailInfo);
    }

    /**
     * 个人-升级全量信息
     */
    public interface RankUpdatePresenter {
        /**
         * Same two methods as MyRankPresenter.
         */
        void getUserLevelConfig();

        void getUpgradeUserLevel();
    }

    public interface RankUpdateView extends RequireLoginView {
        void getUserLevelConfigSuccess(List<UserLevelVo> userLevelVos);

        void getUpgradeUserLevelSuccess(List<UserLevelVo> userLevelVos);
    }

    /**
     * 个人-WebView信息
     */
    public interface WebDeclarationClausePresenter {
    }

    /**
     * Unlike WebCookingInstructionView, this view extends BaseContractView rather than
     * RequireLoginView.
     */
    public interface WebDeclarationClauseView extends BaseContractView {
    }

    /**
     * 个人-WebView信息
     */
    public interface WebCookingInstructionPresenter {
        /**
         * This takes (venueId, commentNum), as does VenueContract's
         * VenueDetailPresenter.getVenueDetail. Both are int pairs, and both views receive a
         * VenueDetailInfo.
         */
        void getVenueDetail(int venueId, int commentNum);
    }

    public interface WebCookingInstructionView extends RequireLoginView {
        /**
         * Same signature as VenueContract's VenueDetailView.getVenueDetailSuccess.
         */
        void getVenueDetailSuccess(VenueDetailInfo venueDetailInfo);
    }
}
