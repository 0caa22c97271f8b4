/*
 * Groups the activity screens' view and presenter interfaces into pairs, reached as nested types
 * such as ActivityContract.ActivityPayCostView. Presenter methods return void, so a result can
 * reach a screen only through a callback on its view interface. Paged lists usually split results
 * between a first-page callback and a loadMore callback, so a view can tell a fresh load from a
 * further page. Every view extends RequireLoginView except ActivityView and ActivityEndView, which
 * extend BaseContractView.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.BaseContractView;
import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.signUpActivityBackInfo;

import java.io.File;

public interface ActivityContract {

    /**
     * Declares no methods of its own, so an implementer owes only what BaseContractView requires.
     */
    interface ActivityView extends BaseContractView{

    }

    interface ActivityPresenter{

    }
    /**
     * 活动 - 发起活动加载校场或校场预留信息
     */
    interface  ActivityCreatVenueReserveEditContactView extends RequireLoginView{

    }
    interface ActivityCreatVenueReserveEditContactPresenter{

    }

    /**
     * 活动 - 发起活动 2
     */
    interface ActivityCreatTwoView extends RequireLoginView{

    }
    interface ActivityCreatTwoPresenter{

    }


    /**
     * 活动 - 发起活动 1
     */
    interface ActivityCreatOneView extends RequireLoginView{
         /**
          * The view gets only the URL here, without the id that uploadDetailImageSuccess carries.
          */
         void uploadImageSuccess(String imageUrl);
         /**
          * The id is passed back with the URL so the view knows which detail image the
          * result belongs to.
          */
         void uploadDetailImageSuccess(String imageUrl, int id);
         /**
          * A finished edit is reported as a message string, with no entity, so a view needing the
          * saved values has to keep what it sent.
          */
         void editActivitySuccess(String message);

    }
    interface ActivityCreatOnePresenter{
        /**
         * Both flag and id are plain ints.
         */
        void uploadImage(File file, int flag, int id);
        /**
         * The last four arguments are all String, so callers must keep the order qrCode, poster,
         * content, imageUrl; a swap still compiles.
         */
        void editActivity(Integer activityId, String qrCode, String poster, String content,String imageUrl);
    }
    /**
     * 活动  - 报名活动 - 支付费用
     */
    interface ActivityPayCostView extends RequireLoginView{
        /**
         * This pair declares no failure callback, only the PayOrderInfo result of payActivity.
         */
        void payActivitySuccess(PayOrderInfo info);
    }

    interface ActivityPayCostPresenter{
        void payActivity(Integer activityId,Integer payType,String remark);
    }

    /**
     * 活动 - 活动报名确认
     */
    interface ActivityEnrollView extends RequireLoginView{
        void signUpActivitySuccess(signUpActivityBackInfo info);
    }

    interface ActivityEnrollPresenter{
        /**
         * Takes a primitive int activityId, unlike payActivity's Integer, so a null id cannot be
         * passed.
         */
        void signUpActivity(int activityId, String remark, String registrationContent);
    }

    /**
     * 活动 - 内置活动 饺子，  面试
     */

    interface ActivityActivityView extends  RequireLoginView{

        /**
         * The success callback shares its CityActivityInfo type with the same-city screens;
         * failure comes back as a message string.
         */
        void getSystemActivitySuccess(CityActivityInfo activityInfo);

        void getSystemActivityFail(String message);
    }

    interface ActivityActivityPresenter{
        /**
         * Paged, yet every page arrives through getSystemActivitySuccess, since this view has no
         * loadMore callback.
         */
        void getSystemActivity( Integer page, Integer pageSize) ;
    }


    /**
     * 活动 - 同城活动
     */

    interface ActivitySameCityView extends RequireLoginView{
        void getCityActivitySuccess(CityActivityInfo activityInfo);

        void loadMoreGetCityActivitySuccess(CityActivityInfo activityInfo);

         /**
          * The only callback in this contract that takes no arguments.
          */
         void closeRefresh();

        void judgeUserTeamSuccess(JudgeJoinTeamInfo info);
    }

    interface ActivitySameCityPresenter{
        /**
         * Same signature as ActivityEndPresenter.getCityActivity. The type argument is what
         * separates the two requests.
         */
        void getCityActivity(Integer type, Integer warZoneId, Integer page, Integer pageSize) ;
        void judgeUserTeam(Integer teamId);
    }


    /**
     * 活动 - 已结束的同城活动
     */

    interface ActivityEndView extends BaseContractView{
        /**
         * Has the same two list callbacks as ActivitySameCityView, but without closeRefresh or a
         * team check.
         */
        void getCityActivitySuccess(CityActivityInfo activityInfo);

        void loadMoreGetCityActivitySuccess(CityActivityInfo activityInfo);
    }

    interface ActivityEndPresenter{
        void getCityActivity(Integer type, Integer warZoneId, Integer page, Integer pageSize) ;
    }

    /**
     * 活动 - 我创建的活动
     */

    interface  ActivityMyView extends  RequireLoginView{
        void getMyActivitySuccess(SearchResultActivityInfo activityInfo);
        void loadMoregetMyActivity(SearchResultActivityInfo activityInfo);
    }

    interface ActivityMyPresenter{
         /**
          * Paging is primitive int here, so unlike getCityActivity's Integer arguments it cannot
          * be null.
          */
         void getMyActivity(int userId, int page, int pageSize) ;
    }


    /**
     * 活动 发布活动2 - 里Ta的活动
     */

    interface TaActivityView extends RequireLoginView {
        /**
         * TaActivityView and TaActivityPresenter declare exactly the same methods as the
         * ActivityMy pair, so one class could implement both.
         */
        void getMyActivitySuccess(SearchResultActivityInfo activityInfo);

        void loadMoregetMyActivity(SearchResultActivityInfo activityInfo);
    }

    interface TaActivityPresenter{
        void getMyActivity(int userId, int page, int pageSize) ;
    }

    /**
     * 活动 - 已约活动
     */

    interface ActivityOfficialReviewView extends RequireLoginView{
        /**
         * The teamId is passed back with the team info, unlike the other
         * judgeUserTeamSuccess callbacks.
         */
        void judgeUserTeamSuccess(JudgeJoinTeamInfo info,Integer teamId);

    }

    interface ActivityOfficialReviewPresenter{
        void judgeUserTeam(Integer teamId);
    }
    /**
     * 校场 二维码签到
     * 校场 GPS 签到
     * 约球活动 二维码签到
     */

    interface OrdinaryActivityDetailView extends RequireLoginView{
        /**
         * QR check-in has only a success callback, which returns the full ActivityDetailInfo; GPS
         * check-in has success and failure callbacks carrying messages.
         */
        void qrCodeCheckInSuccess(ActivityDetailInfo activityDetailInfo);
        void gpsCheckInSuccess(String message);
        void gpsCheckInFailure(String message);

    }

    interface OrdinaryActivityDetailPresenter {
        void qrCodeCheckIn(String qrCodeStr);
        /**
         * Takes longitude before latitude, whereas searchItemForVenue takes lat before lng, so
         * callers must order coordinates to suit each method.
         */
        void gpsCheckIn(Double longitude, Double latitude,Integer activityId);
    }
//    同城活动二维码签到

    interface OfficialActivityDetailView extends RequireLoginView{
        void qrCodeCheckInSuccess(ActivityDetailInfo activityDetailInfo);


    }

    interface OfficialActivityDetailPresenter {
        void qrCodeCheckIn(String qrCodeStr);
    }

    /**
     * 校场 - 搜索校场
     */
    interface ActivityCreatSearchVenueView extends RequireLoginView{
        void searchItemForVenueSuccess(VenueListInfo infoList);

        void loadMoreSearchItemForVenue(VenueListInfo infoList);
    }

    interface ActivityCreatSearchVenuePresenter{
        /**
         * Paging arguments come before the trailing type, unlike the other paged calls in this
         * contract, where they come last.
         */
        void searchItemForVenue(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type);
    }
}
