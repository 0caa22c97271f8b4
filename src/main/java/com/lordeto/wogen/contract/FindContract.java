/*
 * Pairs view and presenter interfaces for the discovery screens: main page, same-city feed,
 * followed feed, hot feed, topic list, video list and city positioning. Presenter methods return
 * void; most requests have a matching view callback, named with a Success suffix or with a
 * loadMore prefix for pages after the first. Several screens share the same dynamic actions
 * (existence check, like, cancel like, detail fetch) with the same argument types. Detail
 * callbacks pass back the position the caller gave, so a view can tell which row the fetched
 * detail belongs to.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.SameWarZonePushDynamicUserInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.vo.DynamicUserVo;

import java.util.List;

/**
 * 发现相关页面Contract接口封装类
 */

public interface FindContract {

    /**
     * 发现主页接口
     */
    interface FindView extends RequireLoginView {

        //得到用户信息成功
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoFail(String message);

        /**
         * The unread count arrives as a String, not a number, so a view must parse it before any
         * arithmetic.
         */
        void countNoReadMessageSuccess(String count);

        void refreshUserInfoSuccess(UserInfo userInfo);
    }

    interface FindPresenter {

        /**
         * getUserInfo can answer through getUserInfoSuccess or refreshUserInfoSuccess, both taking
         * UserInfo; the int flag is its only argument, so nothing else in the request can pick
         * between them.
         */
        void getUserInfo(int flag);

        void countNoReadMessage();

    }

    // 同城动态

    interface FindSameCityView extends RequireLoginView {
        void getDynamicDetailSuccess(int position, AttentionDynamicInfo.Rows row);

        void cityDynamicSuccess(AttentionDynamicInfo list);

        void loadMoreCityDynamic(AttentionDynamicInfo list);

        void getWarZoneListSuccess(List<WarZoneListInfo> list);

        void countCityDynamicUserSuccess(SameWarZonePushDynamicUserInfo info);

        /**
         * The dynamic id comes back boxed as a Long, matching the primitive long passed to
         * existDynamic.
         */
        void existDynamicSuccess(Boolean exist,Long dynamicId);

        /**
         * Like and cancel-like results are plain message strings, with no like count or state
         * object.
         */
        void likeDynamicSuccess(String message);

        void cancelLikeDynamicSuccess(String message);

        void getCityActivitySuccess(CityActivityInfo activityInfo);



    }

    interface FindSameCityPresenter {
        /**
         * Dynamic ids are long here and in getDynamicDetail, but int in likeDynamic and
         * cancelLikeDynamic.
         */
        void existDynamic(long dynamicId);
        void getDynamicDetail(long dynamicId, int position);
        /**
         * Paging is int here but Integer in getCityActivity, so only getCityActivity accepts null
         * paging values.
         */
        void cityDynamic(int warZoneId, int page, int pageSize);
        void getWarZoneList();
        void countCityDynamicUser(int warZoneId);
        void likeDynamic(int dynamicId);
        void cancelLikeDynamic(int dynamicId);
        /**
         * No view callback in this pair answers incrReadNum, so its outcome never reaches the
         * view.
         */
        void incrReadNum(long dynamicId);
        void getCityActivity(Integer type, Integer warZoneId, Integer page, Integer pageSize);

    }

    // 关注

    interface FindAttentionView extends RequireLoginView {
        void getDynamicDetailSuccess(int position, AttentionDynamicInfo.Rows row);

        void getFollowDynamicSuccess(AttentionDynamicInfo list);

        void loadMoreGetFollowDynamic(AttentionDynamicInfo list);

        void existDynamicSuccess(Boolean exist, Long dynamicId);

        void likeDynamicSuccess(String message);

        void cancelLikeDynamicSuccess(String message);

        /**
         * Collection results, like the like results, come back only as message strings.
         */
        void collectionDynamicSuccess(String message);

        void cancelCollectionDynamicSuccess(String message);

        /**
         * The only callback in this contract that takes no data.
         */
        void dismissDialog();
    }

    interface FindAttentionPresenter {
        void getFollowDynamic(int page, int pageSize);

        void existDynamic(long dynamicId);

        void likeDynamic(int dynamicId);

        void cancelLikeDynamic(int dynamicId);

        void collectionDynamic(int dynamicId);

        void cancelCollectionDynamic(int dynamicId);

        /**
         * The second parameter is named index here, while the matching callback names it position.
         */
        void getDynamicDetail(long dynamicId, int index);
    }


    // 热门

    interface FindHotView extends RequireLoginView {
        void selectedDynamicSuccess(SelecteDynamicInfo list);

        void loadMoreSelectedDynamic(SelecteDynamicInfo list);

        void getHotTopicListSuccess(HotTopicListInfo topicListInfo);

        /**
         * The row type is SelecteDynamicInfo.Rows, not the AttentionDynamicInfo.Rows of the
         * same-city and followed views, so their detail handlers cannot be shared.
         */
        void getDynamicDetailSuccess(int position, SelecteDynamicInfo.Rows row);

        void getAdvertByTypeSuccess(AdvertInfo advertInfo);

        void existDynamicSuccess(Boolean exist,Long dynamicId);

        void likeDynamicSuccess(String message);

        void cancelLikeDynamicSuccess(String message);


    }

    interface FindHotPresenter {
        void selectedDynamic(int page, int pageSize);

        void existDynamic(long dynamicId);

        void likeDynamic(int dynamicId);

        void cancelLikeDynamic(int dynamicId);

        void incrReadNum(long dynamicId);

        void getDynamicDetail(long dynamicId, int index);

        void getHotTopicList(int page, int pageSize);

        /**
         * Takes boxed Integer paging after a leading type, unlike the int paging of this pair's
         * feed requests.
         */
        void getAdvertByType(Integer type, Integer page, Integer pageSize);
    }

    interface FindHotTopicMoreView extends RequireLoginView {
        /**
         * One callback serves every page of topics, and failures come back separately as a message
         * string.
         */
        void getHotTopicListSuccess(HotTopicListInfo list);

        void getHotTopicListFail(String message);
    }

    interface FindHotTopicMorePresenter {
        void getHotTopicList(int page, int pageSize);
    }

    //精选
    interface VideoDetailListView extends RequireLoginView {
        /**
         * isShowMessage is passed back from selectedVideoDynamic, so one callback serves both the
         * first page and later pages.
         */
        void selectedDynamicSuccess(SelecteDynamicInfo list, boolean isShowMessage);

        void getDynamicDetailSuccess(int position, SelecteDynamicInfo.Rows row);

        /**
         * Unlike the other existDynamicSuccess callbacks, this one also passes back the video
         * type.
         */
        void existDynamicSuccess(Boolean exist, Long dynamicId, int videoType);

        void likeDynamicSuccess(String message);

        void cancelLikeDynamicSuccess(String message);

        void collectionDynamicSuccess(String message);

        void cancelCollectionDynamicSuccess(String message);

        /**
         * Follow and unfollow results are AttentionListOperateBackInfo, the same type that
         * MessageContract's fans screen receives.
         */
        void attentionUserSuccess(AttentionListOperateBackInfo info);

        void cancelAttentionSuccess(AttentionListOperateBackInfo info);
    }

    interface VideoDetailListPresenter {
        /**
         * The isShowMessage flag given here is the one reported back in selectedDynamicSuccess.
         */
        void selectedVideoDynamic(int page, int pageSize, boolean isShowMessage);

        /**
         * Takes a boxed Long id, unlike the primitive long of the other existDynamic requests in
         * this contract.
         */
        void existDynamic(Long dynamicId, int videoType);

        void likeDynamic(int dynamicId);

        void cancelLikeDynamic(int dynamicId);

        void collectionDynamic(int dynamicId);

        void cancelCollectionDynamic(int dynamicId);

        void attentionUser(int userId);

        void cancelAttention(int userId);

        void getDynamicDetail(Long dynamicId, int index);
    }
    //同城定位
    interface CityPositioningView extends RequireLoginView{
        /**
         * Receives a plain List of DynamicUserVo, not a paged info object, and its request takes
         * no page arguments.
         */
        void getAllCityDynamicUserSuccess(List<DynamicUserVo> list);
    }

    interface CityPositioningPresenter{
        /**
         * The war zone id is a Long here, whereas getCityActivity takes an Integer warZoneId.
         */
        void getAllCityDynamicUser(Long warZoneId);
    }
}
