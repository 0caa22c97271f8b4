/*
 * Pairs view and presenter interfaces for the message screens: the main message page, the dynamic
 * notices (likes, mentions, comments, fans) and the system categories such as team, order,
 * experience, contribution, article and official activity messages. Presenter methods return void,
 * and results come back through view callbacks, with most lists split between a first-page Success
 * callback and a loadMore callback for later pages. The dynamic notice list requests take a
 * leading int type before paging, while the system category list requests take only page and
 * pageSize. Every view extends RequireLoginView.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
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
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;

import java.util.ArrayList;

/**
 * 消息模块相关的 mvp 接口
 */
public interface MessageContract {

    /**
     * 消息模块主页
     */
    interface MessageView extends RequireLoginView{
        void getUserInfoSuccess(UserInfo userInfo);
        /**
         * The failure side carries only an error string, with no code or partial UserInfo.
         */
        void getUserInfoFail(String error);
        void messageIndexSuccess(MessageIndexInfo info);
        /**
         * Carries no data, so any changed unread counts have to come from another request, such as
         * messageIndex.
         */
        void markReadSuccess();
    }
    interface MessagePresenter{
        /**
         * None of the three requests takes an argument.
         */
        void getUserInfo();
        void messageIndex();
        void markRead();
    }
    /**
     * 消息模块主页 -点赞
     */
    interface MessageDynamicLikeView extends RequireLoginView{

        void getMessageByDynamicLikeSuccess(MessageDynamicLikeInfo likeInfo);

        void loadMoregetMessageByDynamicLike(MessageDynamicLikeInfo likeInfo);
        void existDynamicSuccess(Boolean exist ,Long dynamicId);


    }
    interface MessageDynamicLikePresenter{
        void getMessageByDynamicLike(int type, int page,int pageSize);
        void existDynamic(Long dynamicId);


    }

    /**
     * 消息模块主页 -@me
     */
    interface MessageDynamicAtMeView extends RequireLoginView{
        void getMessageByDynamicAtMeSuccess(MessageDynamicAtMeInfo atMeInfo);

        void loadMoregetMessageByDynamicAtMe(MessageDynamicAtMeInfo atMeInfo);
        void existDynamicSuccess(Boolean exist ,Long dynamicId);
        void commentDynamicSuccess(MessageDynamicCommentAndAtMeBackInfo backInfo);


    }
    interface MessageDynamicAtMePresenter{
        void getMessageByDynamicAtMe(int type, int page, int pageSize);
        void existDynamic(Long dynamicId);
        /**
         * The ids are boxed Integers, so a null parentId can be passed; what null means is left to
         * the implementation.
         */
        void commentDynamic(Integer dynamicId, Integer parentId, String content);


    }

    /**
     * 消息模块主页 -评论
     */

    interface MessageDynamicCommentView extends RequireLoginView{
        void getMessageByDynamicCommentSuccess(MessageDynamicCommentInfo commentInfo);

        void loadMoreGetMessageByDynamicComment(MessageDynamicCommentInfo commentInfo);
        void existDynamicSuccess(Boolean exist ,Long dynamicId);
        void commentDynamicSuccess(MessageDynamicCommentAndAtMeBackInfo backInfo);


    }
    interface MessageDynamicCommentPresneter{
        void getMessageByDynamicComment(int type, int page, int pageSize);

        void existDynamic(Long dynamicId);
        void commentDynamic(Integer dynamicId, Integer parentId, String content);


    }

    /**
     * 消息模块主页 -粉丝
     */
    interface MessageDynamicFansView extends RequireLoginView{
        void getMessageByDynamicFansSuccess(MessageDynamicFansInfo fansInfo);
        void loadMoreGetMessageByDynamicFans(MessageDynamicFansInfo fansInfo);
        void attentionUserSuccess(AttentionListOperateBackInfo info);
        void cancelAttentionSuccess(AttentionListOperateBackInfo info);
    }
    interface MessageDynamicFansPresenter{

        void  getMessageByDynamicFans(int type, int page, int pageSize);

        /**
         * Follow and unfollow take a primitive int userId, and their results arrive as
         * AttentionListOperateBackInfo.
         */
        void attentionUser(int userId);
        void cancelAttention(int userId);
    }

    /**
     * 系统消息
     */
    /**
     * 消息模块主页
     */
    interface MessageSystemView extends RequireLoginView{
        /**
         * The system message index comes back in one callback, with no paging and no failure
         * callback.
         */
        void systemMessageIndexSuccess(SystemMessageIndexInfo indexInfo);
    }
    interface MessageSystemPresenter{

        void systemMessageIndex();
    }


    /**
     * 消息模块主页
     */
    interface MessageSystemSystemView extends RequireLoginView{
        /**
         * First page of system messages; later pages arrive through loadMoregetMessageBySystem
         * with the same SystemSystemMessageInfo type.
         */
        void getMessageBySystemSuccess(SystemSystemMessageInfo systemInfo);

       void loadMoregetMessageBySystem(SystemSystemMessageInfo systemInfo);

        void judgeUserTeamSuccess(JudgeJoinTeamInfo info);

        /**
         * The medal list is typed as an ArrayList of the nested
         * UserMedalVo.MedalInfoBean.MedalBean, not as a List.
         */
        void getMedalListByIdSuccess(ArrayList<UserMedalVo.MedalInfoBean.MedalBean> list);
    }

    interface MessageSystemSystemPresenter{

        void getMessageBySystem(int page, int pageSize);

        /**
         * The teamId is an int here, but an Integer in MessageSystemTeamPresenter.judgeUserTeam.
         */
        void judgeUserTeam(int teamId);
        /**
         * Takes the user id as a boxed Long, while attentionUser and cancelAttention take an int
         * userId.
         */
        void getMedalListById(Long currentUserId);
    }

    /**
     * 消息模块主页  - 小助手活动
     */
    interface MessageSystemAssistantView extends RequireLoginView{
        /**
         * Assistant activity messages use SystemAssistantMessageInfo for both first and later
         * pages.
         */
        void getMessageByActivitySuccess(SystemAssistantMessageInfo messageInfo);

        void loadMoregetMessageByActivity(SystemAssistantMessageInfo messageInfo);
    }

    interface MessageSystemAssistantPresenter{

        void getMessageByActivity(int page, int pageSize);
    }
    //系统团队
    interface MessageSystemTeamView extends RequireLoginView{
        void getMessageByTeamSuccess(SystemTeamMessageInfo teamInfo);

        /**
         * Later pages of team messages arrive here, with the same SystemTeamMessageInfo type as
         * the first page.
         */
        void loadMorGetMessageByTeam(SystemTeamMessageInfo teamInfo);

        void judgeUserTeamSuccess(JudgeJoinTeamInfo info);
        /**
         * examineTeamUser has one int status argument but two outcome callbacks,
         * examineTeamInviteLogAgree and examineTeamInviteLogRefuce, each taking a message string.
         */
        void examineTeamInviteLogAgree(String message);
        void examineTeamInviteLogRefuce(String message);

    }
    interface MessageSystemTeamPresenter{
        void getMessageByTeam(int page, int pageSize);
        void judgeUserTeam(Integer teamId);
        /**
         * All three arguments are primitive ints, the team, the team user log entry and the
         * status, so swapping them still compiles.
         */
        void examineTeamUser(int teamId, int teamUserLogId, int status);

    }
        //体验消息
    interface MessageSystemExperienceView extends RequireLoginView{
        /**
         * Experience messages use SystemExperienceMessageInfo for both first and later pages.
         */
        void getMessageByExperienceSuccess(SystemExperienceMessageInfo messageInfo);
        void loadMoreGetMessageByExperience(SystemExperienceMessageInfo messageInfo);
    }

    interface MessageSystemExperiencePresenter {
        void getMessageByExperience(int page, int pageSize);

    }
    /**
     * 官方活动
     */
    interface MessageOfficialView extends RequireLoginView
    {
       /**
        * Official activity messages use SystemActivityInfo for both the first page and later
        * pages.
        */
       void getMessageBySystemActivitySuccess(SystemActivityInfo activityInfo);
       void loadMoregetMessageBySystemActivity(SystemActivityInfo activityInfo);
    }
    interface MessageOfficialPresenter{
        void getMessageBySystemActivity(int page, int pageSize);
    }

    /*订单消息*/
    interface MessageSystemOrderView extends RequireLoginView{
       /**
        * Order messages use SystemOrderMessageInfo for both first and later pages.
        */
       void getMessageByOrderSuccess(SystemOrderMessageInfo messageInfo);
       void loadMoreGetMessageByOrder(SystemOrderMessageInfo messageInfo);
    }

    interface MessageSystemOrderPresenter {
        void getMessageByOrder(int page, int pageSize);
    }

    /*文章消息*/
    interface MessageArticleView extends RequireLoginView{
        /**
         * Article messages arrive as RaiderMessageInfo for both first and later pages.
         */
        void getMessageByRaidersSuccess(RaiderMessageInfo messageInfo);
        void loadMoreGetMessageByRaiders(RaiderMessageInfo messageInfo);
    }

    interface MessageArticlePresenter{
        void getMessageByRaiders(int page, int pageSize);
    }


    /*贡献值消息*/
    interface MessageSystemContributionView extends RequireLoginView {
        /**
         * Contribution messages use SystemContributionMessageInfo for both first and later pages.
         */
        void getMessageByContributionSuccess(SystemContributionMessageInfo messageInfo);

        void loadMoregetMessageByContribution(SystemContributionMessageInfo messageInfo);
    }

    interface MessageSystemContributionPresenter {
        /**
         * Like the other system category requests, it takes only int paging and no type argument.
         */
        void getMessageByContribution(int page, int pageSize);
    }
}
