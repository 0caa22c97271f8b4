package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.AddressAreaInfo;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.FindTeamInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.RaiderListDetailinfo;
import com.lordeto.wogen.datasource.entity.RaiderListInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.entity.TeamBlackListInfo;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.WarZoneCountryInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.WarZoneTeamCreatInfo;
import com.lordeto.wogen.datasource.entity.getMessageByRaiderInfo;
import com.lordeto.wogen.datasource.entity.vo.FanUserVo;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;
import com.lordeto.wogen.datasource.entity.vo.TeamBlackVo;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;

import java.io.File;
import java.util.List;

/**
 * 描述: 战区 契约类
 */
public interface WarZoneContract {

    /**
     * teamId and type are boxed Integers, so a null argument compiles. What follows from null
     * depends on the implementation.
     */
    interface WarZonePresenter {

        /**
         * 判断是否有选中的球队
         *
         * @param teamId 球队id
         */
        void judgeUserTeam(Integer teamId);

        /**
         * 获得球队限制等级
         *
         * @param type 组队类型 TeamTypeEnum
         */
        void getMinLevelByType(final Integer type);

        /**
         *  用户统计未读消息数量
         */
        void countNoReadMessage();

        /**
         * 获取用户信息
         */
        void getUserInfo();

    }

    interface WarZoneView extends RequireLoginView {


        /**
         * 判断是否有选中球队成功
         *
         * @param judgeJoinTeamInfo info
         */
        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /**
         * 获得球队限制等级成功
         *
         * @param minLevel minLevel
         */
        void getMinLevelByTypeSuccess(String minLevel);

        /**
         *  用户统计未读消息数量成功
         * @param count
         */
        void countNoReadMessageSuccess(String count);

        /**
         * 获取用户信息成功
         *
         * @param userInfo info
         */
        void getUserInfoSuccess(UserInfo userInfo);
    }


    /**
     * getVenueList takes ten positional values, three of them doubles (lat, lng, nearby)
     * that the compiler cannot tell apart.
     */
    interface WarZoneVenuePresenter {

        /**
         * 获取附件场馆配置列表
         */
        void getVenueConfigList();

        /**
         * 获取区域列表
         *
         * @param warZoneId warZoneId
         */
        void getRegionList(final Integer warZoneId, final int isRefresh);

        /**
         * 获取传单列表
         *
         * @param type     传单位置:1-球场
         * @param page     页码
         */
        void getAdvertByType(final Integer type, final Integer page, final Integer pageSize);

        /**
         * 判断是否可以发布动态
         *
         * @param dynamicId  dynamicId
         *                动态类型   1 动态    2 竞猜    3 挑战    4 球员招募    5球队招募    6私信
         *                有效点赞方法  1 赞     2 取消 3 卡片点击
         */
        void existDynamic(Long dynamicId);

        /**
         * 获得场馆列表
         *
         * @param page     page
         * @param pageSize pageSize
         * @param sort     sort
         * @param lat      lat
         * @param lng      lng
         * @param labelIds labelIds
         * @param areaId   areaId
         */
        void getVenueList(int page, int pageSize, int sort, double lat, double lng, String labelIds, int areaId, double nearby, int nearbyType, Integer cityId);
    }


    /**
     * Views here extend RequireLoginView, so each screen also takes on that interface's methods.
     * The presenter side returns void throughout, so results come back only through the callbacks
     * declared on the paired view.
     */
    interface WarZoneVenueVeiw extends RequireLoginView {

        void getAdvertByTypeSuccess(AdvertInfo advertInfo);

        void getVenueConfigListSuccess(List<VenueConfigInfo> data);

        void getRegionListSuccess(RegionListVo regionListVo, int level);

        void existDynamicSuccess(Boolean isExist, Long dynamicId);

        void getVenueListSuccess(VenueListInfo info);

        void loadMoreGetVenueList(VenueListInfo info);
    }

    /**
     * getRaidersListByCategoryId takes (categoryId, page, pageSize, type) here, with categoryId
     * first as in RaiderMorePresenter, which has no type. All are ints, so a caller copying
     * arguments between the two gets no compiler warning if the order is wrong.
     */
    interface WarZoneRaiderPresenter {

        /**
         * 获取挑战分类列表
         *
         */
        void raidersCategoryList();

        /**
         * 判断是否可以发布动态
         *
         * @param dynamicId  dynamicId
         *                动态类型   1 动态    2 竞猜    3 挑战    4 球员招募    5球队招募    6私信
         *                有效点赞方法  1 赞     2 取消 3 卡片点击
         */
        void existDynamic(Long dynamicId);


        /**
         * 获得挑战列表
         *
         * @param categoryId     分类ID 0-全部
         * @param page           开始页
         * @param pageSize       多少行
         * @param type           列表项类型 不发送 随结果返回
         */
        void getRaidersListByCategoryId(int categoryId, int page, int pageSize, int type);

        /**
         * 获得传单数据
         * @param type
         * @param page
         * @param pageSize
         */
        void getAdvertByType(Integer type, Integer page, Integer pageSize);

        /**
         * 获得战区发布情况
         * @param page
         * @param pageSize
         */
        void getMessageByRaiders(int page,int pageSize);
    }

    /**
     * The categoryId and type of the request come back with the raider list. The view can decide
     * how to merge the result without keeping its own record of the last request.
     */
    interface WarZoneRaiderView extends RequireLoginView {
        void raidersCategoryListSuccess(List<RaiderListInfo> data);

        void existDynamicSuccess(Boolean isExist, Long dynamicId);

        void getRaidersListByCategoryIdSuccess(RaiderListDetailinfo info, int categoryId, int type);

        void getAdvertByTypeSuccess(AdvertInfo info);

        void getMessageByRaidersSuccess(getMessageByRaiderInfo data);
    }

    /**
     * This presenter declares no methods.
     */
    interface WarZoneRaiderDetailPresenter {


    }

    /**
     * This view declares no methods of its own, so an implementing screen needs only what
     * RequireLoginView requires.
     */
    interface WarZoneRaiderDetailView extends RequireLoginView {

    }

    /**
     * 点赞或取消点赞
     */
    interface WebLikeListPresenter {

    }

    /**
     * This view declares no methods of its own, beyond what RequireLoginView brings.
     */
    interface WebLikeListView extends RequireLoginView {

    }


    /**
     * This view declares no methods of its own, beyond what RequireLoginView brings.
     */
    interface WarZoneTeamQRCodeView extends RequireLoginView {

    }

    /**
     * This presenter declares no methods.
     */
    interface WarZoneTeamQRCodePresenter {

    }

    /**
     * This view declares no methods of its own, beyond what RequireLoginView brings.
     */
    interface WarZoneTeamContributionView extends RequireLoginView {

    }

    /**
     * This presenter declares no methods.
     */
    interface WarZoneTeamContributionPresenter {

    }

    /**
     * getRecommendTeam ends with number, as does the same name in
     * WarZoneTeamRecommendMorePresenter. getTeamBySort takes sort as its third argument.
     */
    interface WarZoneTeamPresenter {

        /**
         * 获取推荐球队列表
         * page        页码
         * pageSize    每页大小
         * sort        排序方式 0 综合  1 离我最近  2 人数最多 3 等级最高
         * lat         纬度
         * lng         经度
         *
         */
        void getTeamBySort(int page, int pageSize, int sort, double lat, double lng);

        /**
         * 获取推荐广场上面的轮播图,以及上面的球队
         * page                    页码
         * pageSize                每页大小
         * lat                     纬度
         * lng                     经度
         */
        void getRecommendTeam(int page, int pageSize, double lat, double lng, int number);

        /**
         * 判断是否有选中的球队
         *
         * @param type 0 代表 球员  1 代表球队 注意！！ 他娘的在这里 球员交换意义 二老我真是无力吐槽
         */
        void judgeUserTeam(Integer teamId, int type);
    }

    /**
     * judgeUserTeamSuccess and judgeUserTeamSuccess2 take the same JudgeJoinTeamInfo. The
     * implementer picks one per request, and the documented role of the second is refreshing the
     * screen.
     */
    interface WarZoneTeamView extends RequireLoginView {

        void getTeamBySortSuccess(FindTeamInfo findTeamInfo);

        void getRecommendTeamSuccess(RecommendTeamInfo recommendTeamInfo);

        void loadMorGetTeamBySort(FindTeamInfo info);

        void loadMoreGetRecommendTeam(RecommendTeamInfo info);

        void judgeUserTeamSuccess(JudgeJoinTeamInfo info);

        /**
         * 刷新界面用的重技能
         *
         * @param info
         */
        void judgeUserTeamSuccess2(JudgeJoinTeamInfo info);
    }


    /**
     * The last int of getRecommendTeam is number here, as in WarZoneTeamPresenter's same-shaped
     * method. Since the ints are all plain ints, a swapped value compiles silently.
     */
    interface WarZoneTeamRecommendMorePresenter {

        /**
         * 获取recommendMore推荐列表
         *
         * @param page     页码
         * @param pageSize     每页大小
         * @param lat        纬度
         * @param lng        经度
         * @param number     number
         */
        void getRecommendTeam(int page, int pageSize, double lat, double lng, int number);

        /**
         * 判断是否有选中的球队
         *
         * @param teamId 球队id
         * @param type  我刷新我自己
         */
        void judgeUserTeam(Integer teamId, int type);
    }

    /**
     * The paired callbacks follow the same split as WarZoneTeamView: one pair for a first load
     * versus further pages, and one pair for the two judgeUserTeam outcomes.
     */
    interface WarZoneTeamRecommendMoreView extends RequireLoginView {
        void getRecommendTeamSuccess(RecommendTeamInfo info);

        void loadMoreGetRecommendTeam(RecommendTeamInfo info);

        void judgeUserTeamSuccess(JudgeJoinTeamInfo info);

        void judgeUserTeamSuccess2(JudgeJoinTeamInfo info);
    }


    interface WarZoneCreatTeamSuccessPresenter {

        /**
         * 判断是否有选中的球队
         *
         * @param teamId 球队id
         */
        void judgeUserTeam(Integer teamId);

        /**
         * 获得球队限制等级
         *
         * @param type 组队类型 TeamTypeEnum
         */
        void getMinLevelByType(final Integer type);
    }

    interface WarZoneCreatTeamSuccessView extends RequireLoginView {

        /**
         * 判断是否有选中球队成功
         *
         * @param judgeJoinTeamInfo info
         */
        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);


        /**
         * 获得球队限制等级成功
         *
         * @param minLevel minLevel
         */
        void getMinLevelByTypeSuccess(String minLevel);


    }

    /**
     * existDynamic is overloaded by arity, so passing null for an argument never makes the call
     * ambiguous. The two-argument form also takes routeName, a String, which the one-argument form
     * lacks.
     */
    interface WarZoneTeamDynamicDetailPresenter {
        /**
         * 判断是否可以发布动态
         *
         * @param dynamicId  dynamicId
         * @param routeName  routeName
         *                动态类型   1 动态    2 竞猜    3 挑战    4 球员招募    5球队招募    6私信
         *                有效点赞方法  1 赞     2 取消 3 卡片点击
         */
        void existDynamic(Long dynamicId, String routeName);

        void existDynamic(Long dynamicId);
    }

    /**
     * Each overload mirrors one presenter overload and echoes its arguments back, so the view
     * knows which request a Boolean answer belongs to.
     */
    interface WarZoneTeamDynamicDetailView extends RequireLoginView {
        void existDynamicSuccess(Boolean isExist, Long dynamicId, String routeName);

        void existDynamicSuccess(Boolean isExist, Long dynamicId);
    }

    /**
     * judgeUserTeam takes two Integers, so teamId and jumpFlag can be swapped without a compile
     * error.
     * Both are boxed, so null also compiles.
     */
    interface WarZoneTeamDetailPresenter {
        /**
         * 判断是否有选中的球队
         *
         * @param teamId 球员id
         * @param jumpFlag   0 代表 球员  1 代表球队
         */
        void judgeUserTeam(Integer teamId, Integer jumpFlag);

        /**
         * 更改球队背景图片
         *
         * @param teamId        teamId
         * @param backgroundUrl backgroundUrl
         */
        void editTeamBackgroundUrl(final Long teamId, final String backgroundUrl);

        /**
         * 上传图片
         *
         * @param file file
         */
        void uploadImage(final File file);
    }

    /**
     * Four callbacks report the result of the same judgeUserTeam request. The presenter's
     * judgeUserTeam carries no parameter naming the target, so which one gets called is decided
     * inside the implementation.
     */
    interface WarZoneTeamDetailView extends RequireLoginView {

        /**
         * 判断是否有选中球队成功
         * 去动态列表 进入动态详情
         *
         * @param judgeJoinTeamInfo info
         */
        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /**
         * 判断是否有选中球队成功
         * 相册点击 需要鉴权球队 和球员
         */
        void judgeUserTeamSuccessToJumpAlnum(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /** 判断是否有选中球队成功
         * 成员管理
         * 球员鉴权到拥有球队
         */
        void judgeUserTeamSuccessToMemberManger(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /**
         * 判断是否有选中球队成功
         * 刷新页面用的方法 将其干掉 剥削它
         */
        void refreshJudgeTeamJoinSuccess(JudgeJoinTeamInfo info);

        /**
         * 更改球队背景图片成功
         *
         * @param result result
         */
        void editTeamBackgroundUrlSuccess(String result);

        /**
         * 上传图片成功
         *
         * @param imageUrl imageUrl
         */
        void uploadImageSuccess(String imageUrl);

        /**
         * 上传图片失败
         *
         * @param message message
         */
        void uploadImageFail(String message);
    }

    /**
     * The three list loaders take no arguments and each reports to its own view callback, so they
     * can be issued in any order.
     */
    interface WarZoneTeamCreatOnePresenter {

        /**
         * 上传图片
         *
         * @param file file
         */
        void uploadImage(File file);

        /**
         * 获得战区列表
         */
        void getWarZoneList();

        /**
         * 获得国家列表
         */
        void getCountryList();

        /**
         * 获得所有区域
         */
        void getAreaList();
    }

    interface WarZoneTeamCreatOneView extends RequireLoginView {

        /**
         * 上传图片成功
         *
         * @param imageUrl imageUrl
         */
        void uploadImageSuccess(String imageUrl);

        /**
         * 获得战区列表成功
         *
         * @param data data
         */
        void getWarZoneListSuccess(List<WarZoneListInfo> data);

        /**
         * 获得国家列表成功
         *
         * @param data data
         */
        void getCountryListSuccess(List<WarZoneCountryInfo> data);

        /**
         * 获取所有区域成功
         * @param data
         */
        void getAreaListSuccess(List<AddressAreaInfo> data);
    }


    /**
     * createTeam has seventeen positional parameters, and most are Strings. Swapping two of them
     * compiles without complaint, so a call must follow the declared order exactly. lat is
     * latitude and lng longitude, matching the other location-taking methods in this contract.
     */
    interface WarZoneTeamCreatTwoPresenter {

        /**
         * 编辑球队负责人信息
         *
         * @param teamId       teamId
         * @param realName     realName
         * @param phone        phone
         * @param email        email
         * @param wechat       wechat
         * @param idCard       idCard
         */
        void editTeamLeaderInfo(Integer teamId, String realName, String phone, String email, String wechat, String idCard);

        /**
         * 创建球队信息
         *
         * @param coverUrl     coverUrl
         * @param name         name
         * @param introduction introduction
         * @param lat          纬度
         * @param lng          经度
         * @param address      address
         * @param armsId       armsId
         * @param country      country
         * @param realName     realName
         * @param phone        phone
         * @param email        email
         * @param idCard       idCard
         * @param wechat       wechat
         * @param province     province
         * @param city         city
         * @param county       county
         * @param warzoneId    warzoneId
         */
        void createTeam(String coverUrl, String name, String introduction, Double lat, Double lng, String address, String armsId, String country, String realName, String phone, String email, String idCard, String wechat, String province, String city, String county, Integer warzoneId);
    }

    interface WarZoneTeamCreatTwoView extends RequireLoginView {

        /**
         * 编辑球队负责人信息成功
         *
         * @param result result
         */
        void editTeamLeaderInfoSuccess(String result);

        /**
         * 创建球队信息成功
         *
         * @param info info
         */
        void createTeamSuccess(WarZoneTeamCreatInfo info);

    }


    /**
     * getTeamInfo's two boolean flags are not used to build the request. They are handed back
     * unchanged in getTeamInfoSuccess to steer how the view redraws. editTeamSwitch takes teamId
     * first, like the other team calls here.
     */
    interface WarZoneTeamCaptainSetPresenter {

        /**
         * 退出球队
         *
         * @param teamId teamId
         */
        void signOutTeam(Long teamId);

        /**
         * 获得球队信息
         * @param teamId 球队id
         */
        void getTeamInfo(int teamId ,boolean isRefresh,boolean isShowExitDialog);

        /**
         * 获得球队黑名单列表
         * @param teamId
         * @param page
         * @param pageSize
         * @param name
         */
        void getBlackList(int teamId,int page,int pageSize,String name);

        /**
         * 上传图片
         * @param file
         */
        void uploadImage(File file);

        /**
         * 修改球队基础配置
         * joinIdentification     是否入队验证  0 不需要  1 需要
         * albumsOnlyTeammate     相册仅队员可见  0 否  1 是
         * messageNotify          消息通知  0 关闭  1 开启
         */
         void editTeamSwitch(Integer teamId, Integer joinIdentification, Integer albumsOnlyTeammate, Integer messageNotify);

        /**
         * 修改球队封面
         * @param teamId
         * @param avatar
         */
        void editTeamAvatar(String teamId, String avatar);

        /**
         * 获得所有区域
         */
        void getAreaList();

        /**
         * 更改球队地址 三级联动
         * @param teamId
         * @param province
         * @param city
         * @param county

         */
        void editTeamAddress(int teamId, int province, int city, int county);
    }

    /**
     * getTeamInfoSuccess returns the two flags given to getTeamInfo. An implementation must
     * forward them as received, or the view redraws the wrong parts.
     */
    interface WarZoneTeamCaptainSetView extends RequireLoginView {

        /**
         * 退出球队成功
         *
         * @param response response
         */
        void signOutTeamSuccess(String response);

        /**
         * 获得球队信息失败
         *
         * @param error error
         */
        void getTeamInfoFail(String error);

        /**
         * 获得球队信息成功
         *
         * @param data data
         */
        void getTeamInfoSuccess(TeamInfo data, boolean refreshView, boolean isShowExitDialog);

        /**
         * 获得球队黑名单列表成功
         * @param data
         */
        void getBlackListSuccess(TeamBlackListInfo data);

        /**
         * 上传图片成功
         *
         * @param data data
         */
        void uploadImageSuccess(String data);

        /**
         * 上传图片失败
         *
         * @param error error
         */
        void uploadImageFail(String error);


        /**
         * 修改球队基础配置成功
         * joinIdentification     是否入队验证  0 不需要  1 需要
         * albumsOnlyTeammate     相册仅队员可见  0 否  1 是
         * messageNotify          消息通知  0 关闭  1 开启
         */
        void editTeamSwitchSuccess(String result);

        /**
         * 修改球队封面成功
         * @param result
         */
        void editTeamAvatarSuccess(String result);

        /**
         * 获得所有区域成功
         * @param data
         */
        void getAreaListSuccess(List<AddressAreaInfo> data);

        /**
         * 修改球队地址成功
         * @param result
         */
        void editTeamAddressSuccess(String result);
    }

    /**
     * getTeamInfo takes an int teamId, while signOutTeam on the same presenter takes a Long.
     */
    interface WarZoneTeamMemberSetPresenter {

        /**
         * 我要退出球队
         *
         * @param teamId teamId
         */
        void signOutTeam(Long teamId);

        /**
         * 获得球队信息
         *
         * @param teamId teamId
         */
        void getTeamInfo(int teamId);

        /**
         * 编辑球员社交设置
         */
        void editTeamUserInfo(Integer teamId, Integer userPagehomeShow, Integer messageNotify);
    }

    interface WarZoneTeamMemberSetView extends RequireLoginView {

        /**
         * 退出球队成功
         *
         * @param response response
         */
        void signOutTeamSuccess(String response);

        /**
         * 编辑球队成员信息成功
         *
         * @param response response
         */
        void editTeamUserInfoSuccess(String response);

        /**
         * 获得球队信息失败
         *
         * @param error error
         */
        void getTeamInfoFail(String error);


        /**
         * 获得球队信息成功
         *
         * @param data data
         */
        void getTeamInfoSuccess(TeamInfo data);
    }

    /**
     * The same four-argument editTeamInfo appears in the name, introduction and newcomer content
     * screens. Every call carries all three text fields, and what a screen sends for the fields it
     * does not edit is decided by the implementation.
     */
    interface WarZoneTeamCaptainSetNamePresenter {

        void editTeamInfo(Integer teamId, String name, String introduction, String newcomerContent);
    }

    interface WarZoneTeamCaptainSetNameView extends RequireLoginView {

        /**
         * 编辑球队名称成功
         *
         * @param result result
         */
        void editTeamInfoSuccess(String result);

    }

    interface WarZoneTeamCaptainSetIntroductionPresenter {

        void editTeamInfo(Integer teamId, String name, String introduction, String newcomerContent);
    }

    interface WarZoneTeamCaptainSetIntroductionView extends RequireLoginView {

        /**
         * 编辑球队简介成功
         *
         * @param result result
         */
        void editTeamInfoSuccess(String result);
    }

    interface WarZoneTeamCaptainSetWriteToNewPresenter {

        void editTeamInfo(Integer teamId, String name, String introduction, String newcomerContent);
    }

    interface WarZoneTeamCaptainSetWriteToNewView extends RequireLoginView {

        void editTeamInfoSuccess(String result);
    }



    /**
     * The index passed to uploadImage comes back unchanged in AlbumView.uploadImageSuccess. This
     * lets several uploads run at once with each URL landing in its own slot, so an implementation
     * has to pass it through as given. addTeamAlbumImage expects the addresses joined with commas
     * into one String.
     */
    interface AlbumPresenter {


        /**
         * 上传图片
         *
         * @param file file
         * @param index 需要用到一个进度 是哪里上传动态照片
         */
        void uploadImage(final File file , final int index);
        /**
         * 判断是否有选中的球队
         *
         * @param teamId 球员id
         */
        void judgeUserTeam(final Integer teamId);

        /**
         * 新增球队相册图片
         *
         * @param albumId       albumId
         * @param imageUrl 图片地址列表 逗号分隔符
         */
        void addTeamAlbumImage(final Integer albumId, final String imageUrl);
    }

    /**
     * uploadImageSuccess carries the same index the presenter received, pairing each returned URL
     * with the upload that produced it.
     */
    interface AlbumView extends RequireLoginView {

        /**
         * 上传图片成功
         *
         * @param imageUrl imageUrl
         * @param index 需要用到一个进度 是哪里上传动态照片
         */
        void uploadImageSuccess(String imageUrl , int index);

        /**
         * 判断是否有选中球队成功
         *
         * @param judgeJoinTeamInfo info
         */
        void judgeUserTeamSuccess(JudgeJoinTeamInfo judgeJoinTeamInfo);

        /**
         * 新增球队相册图片成功
         *
         * @param response response
         */
        void addTeamAlbumImageSuccess(String response);
    }

    interface CreateAnAlbumPresenter {

        /**
         * 上传图片
         *
         * @param image image
         */
        void uploadImage(final File image);
    }

    interface CreateAnAlbumView extends RequireLoginView {
        /**
         * 上传图片成功
         *
         * @param imageUrl imageUrl
         */
        void uploadImageSuccess(String imageUrl);
    }



    /**
     * getTeamUser has the same signature in TeamMemberPresenter, MemberWeChatPresenter and
     * TeamMemberManagerPresenter, and each reports through its own view's success and fail pair.
     */
    interface TransferCaptainPresenter {

        /**
         * 获得球队成员列表
         *
         * @param teamId       球队id
         * @param page  当前页
         * @param pageSize     页大小
         * @param name 搜索字符串
         */
        void getTeamUser(Long teamId, int page, int pageSize, String name);

        /**
         * 转让队长
         * @param teamId
         * @param userId
         */
        void transferCaptain(Long teamId, Long userId);
    }

    /**
     * Failure to load members has its own callback, separate from the transfer result.
     */
    interface TransferCaptainView extends RequireLoginView {

        /**
         * 获得球队成员列表成功
         *
         * @param pageModel response
         */
        void getTeamUserSuccess(PageModel<TeamUserVo> pageModel);

        /**
         * 获得球队成员列表失败
         * @param message message
         */
        void getTeamUserFail(String message);

        /**
         * 转让队长成功
         * @param result result
         */
        void transferCaptainSuccess(String result);
    }


    /**
     * teamId is a Long, and inviteUserIds carries the invited users' ids as one String.
     */
    interface InviteFriendsPresenter {
        /**
         * 发送私信
         * @param teamId     球队id
         * @param inviteUserIds   被邀请人
         */
        void inviteJoinTeam(Long teamId, String inviteUserIds);
    }
    interface InviteFriendsView extends RequireLoginView {
        /**
         * 发送私信成功
         * @param result
         */
        void inviteJoinTeamSuccess(String result);
    }

    /**
     * isFan selects fans (1) or followed users (2).
     */
    interface InviteFriendsContentPresenter {
        /**
         * 邀请进入球队
         * @param page                      当前页
         * @param pageSize                         页大小
         * @param isFan                             搜索类型 1-粉丝  2-关注
         * @param isTeam                         isTeam
         * @param userId                           用户ID
         * */
        void getOtherUserFanLogList(int page, int pageSize, Integer isFan, Integer isTeam, Long userId);


        /**
         * 发送私信
         * @param teamId     球队id
         * @param inviteUserIds   被邀请人
         */
        void inviteJoinTeam(Long teamId, String  inviteUserIds);

    }

    interface InviteFriendsContentView extends RequireLoginView {
        /**
         * 邀请进入球队成功
         * @param pageModel        列表
         */
        void getOtherUserFanLogListSuccess(PageModel<FanUserVo> pageModel);

        /**
         * 邀请进入球队失败
         * @param message  msg
         */
        void getOtherUserFanLogListFail(String message);

        /**
         * 发送私信成功
         * @param result
         */
         void inviteJoinTeamSuccess(String result);
    }

    /**
     * attentionUser and cancelAttention take userId as an int, whereas user ids elsewhere in
     * this contract are Long. Callers holding a Long must narrow it. The index is echoed in the
     * success callback as position so the view can update that row.
     */
    interface TeamMemberPresenter {

        /**
         * 获得球队成员列表
         *
         * @param teamId       球队id
         * @param page  当前页
         * @param pageSize     页大小
         * @param name 搜索字符串
         */
        void getTeamUser(Long teamId, int page, int pageSize, String name);

        /**
         * 关注用户
         * @param userId
         */
        void attentionUser(int userId,int index);

        /**
         * 取消关注用户
         * @param userId
         * @param index
         */
        void cancelAttention(int userId,int index);
    }

    /**
     * The int position in the attention callbacks is the list index given to the presenter, not an
     * id.
     */
    interface TeamMemberView extends RequireLoginView {

        /**
         * 获得球队成员列表成功
         * @param pageModel response
         */
        void getTeamUserSuccess(PageModel<TeamUserVo> pageModel);

        /**
         * 获得球队成员列表失败
         * @param message message
         */
        void getTeamUserFail(String message);

        /**
         * 关注用户成功
         * @param data
         * @param position
         */
        void attentionUserSuccess(AttentionListOperateBackInfo data,int position);

        /**
         * 取消关注用户成功
         * @param data
         * @param position
         */
        void cancelAttentionSuccess(AttentionListOperateBackInfo data,int position);

    }

    /**
     * The index passed to deleteTeamBlackList is returned in deleteTeamBlackListSuccess, so the
     * view can drop that row without reloading the page.
     */
    interface TeamBlacklistPresenter {

        /**
         * 获得球队黑名单列表
         *
         * @param teamId       球队id
         * @param page  当前页
         * @param pageSize     页大小
         * @param name 搜索字符串
         */
        void getTeamBlackList(Long teamId, int page, int pageSize, String name);

        /**
         * 从黑名单中删除
         *
         * @param userId        删除用户id
         * @param teamId   球队ID
         * @param index       所在列表位置
         */
        void deleteTeamBlackList(Long userId, Long teamId,int index);
    }

    /**
     * The position in deleteTeamBlackListSuccess refers to the list as it stood when the delete
     * was requested.
     */
    interface TeamBlacklistView extends RequireLoginView {

        /**
         * 获得球队黑名单列表成功
         * @param pageModel pageModel
         */
        void getTeamBlackListSuccess(PageModel<TeamBlackVo> pageModel);

        /**
         * 获得球队黑名单列表失败
         *
         * @param message message
         */
        void getTeamBlackListFail(String message);

        /**
         * 从黑名单中删除成功
         *
         * @param result   msg
         * @param position 所在列表位置
         */
        void deleteTeamBlackListSuccess(String result, int position);
    }


    interface MemberWeChatPresenter {

        /**
         * 获得球队成员列表
         *
         * @param teamId       球队id
         * @param page  当前页
         * @param pageSize     页大小
         * @param name 搜索字符串
         */
        void getTeamUser(Long teamId, int page, int pageSize, String name);
    }

    interface MemberWeChatView extends RequireLoginView {

        /**
         * 获得球队成员列表成功
         *
         * @param pageModel response
         */
        void getTeamUserSuccess(PageModel<TeamUserVo> pageModel);

        /**
         * 获得球队成员列表失败
         *
         * @param message message
         */
        void getTeamUserFail(String message);
    }


    interface AddressSelectPresenter {

        /**
         * 获得战区列表
         */
        void getWarZoneList();
    }

    interface AddressSelectView extends RequireLoginView {

        /**
         * 获得战区列表成功
         *
         * @param data data
         */
        void getWarZoneListSuccess(List<WarZoneListInfo> data);
    }



    interface TeamMemberManagerPresenter {

        /**
         * 获得球队成员列表
         *
         * @param teamId       球队id
         * @param page  当前页
         * @param pageSize     页大小
         * @param name 搜索字符串
         */
        void getTeamUser(Long teamId, int page, int pageSize, String name);

        /**
         * 将用户移除球队
         *
         * @param teamId       teamId
         * @param userId userId
         */
        void outTeamUser(Long teamId, Long userId);

        /**
         * 加入黑名单
         *
         * @param userId       userId
         * @param teamId， teamId
         */
        void joinBlackList(Long userId, Long teamId);

        /**
         * 设置副队长
         *
         * @param teamId  teamId
         * @param userId, userId
         */
        void setViceCaptain(Long teamId, Long userId);

        /**
         * 取消球队成员头衔
         *
         * @param teamId teamId
         * @param userId userId
         */
        void cancelTeamUserTitle(Long teamId, Long userId);
    }

    /**
     * Every member action reports success through its own callback taking a String result. The
     * member list keeps a separate fail path.
     */
    interface TeamMemberManagerView extends RequireLoginView {
        /**
         * 获得球队成员列表成功
         *
         * @param pageModel response
         */
        void getTeamUserSuccess(PageModel<TeamUserVo> pageModel);

        /**
         * 获得球队成员列表失败
         *
         * @param message message
         */
        void getTeamUserFail(String message);

        /**
         * 将用户移除球队成功
         *
         * @param result result
         */
        void outTeamUserSuccess(String result);

        /**
         * 加入黑名单成功
         *
         * @param result result
         */
        void joinBlackListSuccess(String result);

        /**
         * 设置副队长成功
         *
         * @param result result
         */
        void setViceCaptainSuccess(String result);

        /**
         * 取消球队成员头衔成功
         *
         * @param result result
         */
        void cancelTeamUserTitleSuccess(String result);
    }


    /**
     * title is a String here, while team and user ids are Long.
     */
    interface SetTitlePresenter {

        /**
         * 设置球队成员题目
         *
         * @param teamId  teamId
         * @param userId  userId
         * @param title title
         */
        void setTeamUserTitle(Long teamId, Long userId, String title);
    }

    interface SetTitleView extends RequireLoginView {

        /**
         * 设置球队成员题目成功
         *
         * @param result result
         */
        void setTeamUserTitleSuccess(String result);

    }

    /**
     * message is the text sent with the join request, and userJoinTeamSuccess is the only callback
     * for it here.
     */
    interface ApplyForVerificationPresenter {

        /**
         * 申请入队
         *
         * @param teamId  teamId
         * @param description, 描述
         */
        void userJoinTeam(Long teamId, String description);

    }


    interface ApplyForVerificationView extends RequireLoginView {

        /**
         * 申请入队
         *
         * @param result result
         */
        void userJoinTeamSuccess(String result);

    }



    /**
     * The argument order is (categoryId, page, pageSize), as in WarZoneRaiderPresenter, which adds
     * a type. Results go to two callbacks, so the implementer decides which one a given page is
     * reported through.
     */
    interface RaiderMorePresenter {
        /**
         * 获得挑战列表
         *
         * @param categoryId 分类ID 0-全部
         */
        void getRaidersListByCategoryId(int categoryId, int page, int pageSize);
    }


    interface RaiderMoreView extends RequireLoginView {

        /**
         * 获得挑战列表成功
         * @param info
         */
        void getRaidersListByCategoryIdSuccess(RaiderListDetailinfo info);

        /**
         * 获得挑战列表成功
         * @param info
         */
        void loadMoregetRaidersListByCategoryIdSuccess(RaiderListDetailinfo info);
    }
}
