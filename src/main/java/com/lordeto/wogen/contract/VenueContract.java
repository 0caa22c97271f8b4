/*
 * Declares paired View and Presenter interfaces around venue data: details, notices, period stock,
 * comments, collection, reservation and payment orders, activity creation and reports. Presenter
 * methods take ids, paging values, period lists, Strings and Files; view methods receive entity
 * objects, lists or String messages. Every view here extends RequireLoginView, and every method
 * returns void, so results are declared only as view-side calls.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.ActivityCreatSuccessInfo;
import com.lordeto.wogen.datasource.entity.CollectionActivityOrVenueBackInfo;
import com.lordeto.wogen.datasource.entity.NoticeInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.VenueCommentNumberInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.contentList;
import com.lordeto.wogen.datasource.entity.venuePeriod;
import com.lordeto.wogen.datasource.entity.vo.VenueReportTypeVo;

import java.io.File;
import java.util.List;

/**
 * @program: wogen
 * @description: 场地
 */
public interface VenueContract {

    /**
     * 场地详情
     */
    public interface VenueDetailView extends RequireLoginView {

        /**
         * Same signature as UserContract's WebCookingInstructionView.getVenueDetailSuccess.
         */
        void getVenueDetailSuccess(VenueDetailInfo venueDetailInfo);

        void getVenueNoticeListSuccess(List<NoticeInfo> noticeInfos);

        void getVenueConfigListSuccess(List<VenueConfigInfo> venueConfigInfos);

        void getVenuePeriodStockSuccess(List<VenuePeriodStockInfo> venuePeriodStockInfos);

        void getVenueCommentListSuccess(VenueConmentInfo venueConmentInfo);

        void getVenueCommentAllListSuccess(VenueConmentInfo venueConmentInfo);

        /**
         * Collecting and cancelling both return CollectionActivityOrVenueBackInfo.
         */
        void collectionSuccess(CollectionActivityOrVenueBackInfo collectionActivityOrVenueBackInfo);

        void cancelCollectionSuccess(CollectionActivityOrVenueBackInfo collectionActivityOrVenueBackInfo);
    }

    public interface VenueDetailPresenter {

        void getVenueDetail(int venueId, int commentNum);

        void getVenueNoticeList(int venueId);

        /**
         * Unlike its neighbours, this takes no venueId.
         */
        void getVenueConfigList();

        void getVenuePeriodStock(int venueId);

        /**
         * Unlike VenueUserCommentPresenter.getVenueCommentList, this adds a trailing int useType.
         * Its view has two callbacks taking VenueConmentInfo: getVenueCommentListSuccess and
         * getVenueCommentAllListSuccess.
         */
        void getVenueCommentList(Integer venueId, Integer page, Integer pageSize, Integer searchType, int useType);

        /**
         * contentType and associatedId are both int, so a swapped pair compiles.
         */
        void collection(int contentType, int associatedId);

        void cancelCollection(int contentType, int associatedId);
    }

    /**
     * 场地-预约
     */
    public interface ActivityCreatVenueReserveView extends RequireLoginView {

        /**
         * All three callbacks receive PayOrderInfo.
         */
        void payVenueOrderSuccess(PayOrderInfo payOrderInfo);

        void payActivitySuccess(PayOrderInfo payOrderInfo);

        void scheduledVenueSuccess(PayOrderInfo payOrderInfo);
    }

    public interface ActivityCreatVenueReservePresenter {

        /**
         * payVenueOrder takes primitive ints. payActivity below takes boxed Integers, which may be
         * null, plus a String remark.
         */
        void payVenueOrder(int orderId, int payType);

        /**
         * Same signature as ActivityCreatThreePresenter.payActivity.
         */
        void payActivity(Integer activityId, Integer payType, String remark);

        /**
         * contact, contactInfo and remark are all String, so the compiler does not check their order.
         */
        void scheduledVenue(List<venuePeriod> periods, String contact,
                            String contactInfo, Integer payType, String remark);
    }

    /**
     * 场地-创建活动
     */
    public interface ActivityCreatThreeView extends RequireLoginView {

        void sendPhoneCodeSuccess(String message);

        void getWarZoneListSuccess(List<WarZoneListInfo> warZoneListInfos);

        void payActivitySuccess(PayOrderInfo payOrderInfo);

        /**
         * This view has success callbacks only; no failure method is declared.
         */
        void createActivitySuccess(ActivityCreatSuccessInfo activityCreatSuccess);
    }

    public interface ActivityCreatThreePresenter {
        /**
         * Same as LoginVerificationCodePresenter.sendPhoneCode.
         */
        void sendPhoneCode(String phone, String token);

        void getWarZoneList();

        void payActivity(Integer activityId, Integer payType, String remark);

        /**
         * There are twenty-six positional parameters with long same-typed runs: Longs activityEndTime
         * through signEndTime, Strings address through lxfs, and Integers idNumber
         * through onlinePay. A reordering at a call site compiles and silently mismatches
         * values.
         */
        void createActivity(List<venuePeriod> venuePeriod, Long activityEndTime, Long activityStartTime, Long signEndTime,
                            String address, String latitude, String longitude, String contact,
                            String lxfs, Integer idNumber, Integer openPhone, Integer realName, Integer signVerify, Integer lowestSignNum,
                            Integer needPay, Integer onlinePay, String title,
                            String content, Integer totalSignNum, Integer warZoneId, String imageUrl, String poster, String qrCode,
                            List<contentList> iterms, String code, Double chargeMoney
        );
    }

    /**
     * 场地-举报
     */
    public interface ReportView extends RequireLoginView {

        void getVenueReportTypeListSuccess(List<VenueReportTypeVo> venueReportTypeVoList);

        /**
         * This carries an int index, as uploadImage takes one, so the view can see which upload
         * finished.
         */
        void uploadImageSuccess(String imageUrl, int index);

        void reportVenueSuccess(String message);

        /**
         * Report success and failure both carry a String.
         */
        void reportVenueFail(String msg);
    }

    public interface ReportPresenter {
        void getVenueReportTypeList();

        /**
         * reportVenue takes reportTypeId and venueId as Long, while ReportVideoPresenter.report takes
         * all four arguments as String.
         */
        void reportVenue(Long reportTypeId, String content, String imageUrls, Long venueId);

        /**
         * index lets the view match each uploadImageSuccess(imageUrl, index) to its upload.
         */
        void uploadImage(File file, int index);
    }

    /**
     * 视频-举报
     */
    public interface ReportVideoView extends RequireLoginView {
        /**
         * Same type-list and upload callbacks as ReportView.
         */
        void getVenueReportTypeListSuccess(List<VenueReportTypeVo> venueReportTypeVoList);

        void uploadImageSuccess(String imageUrl, int index);

        void reportVideoSuccess(String message);

        void reportVideoFail(String msg);
    }

    public interface ReportVideoPresenter {
        void getVenueReportTypeList();

        /**
         * All four arguments are String, so none of their positions is checked by the compiler.
         */
        void report(String associatedId, String type, String reportTypeId, String reason);

        void uploadImage(File file, int index);
    }

    /**
     * 场地-用户评论
     */
    public interface VenueUserCommentView extends RequireLoginView {

        /**
         * First page and load-more both take VenueConmentInfo.
         */
        void getVenueCommentListSuccess(VenueConmentInfo venueConmentInfo);

        void loadMoreVenueCommentList(VenueConmentInfo venueConmentInfo);

        void getCountVenueCommentTypeSuccess(VenueCommentNumberInfo venueCommentNumberInfo);
    }

    public interface VenueUserCommentPresenter {
        void getVenueCommentList(Integer venueId, Integer page, Integer pageSize, Integer searchType);

        /**
         * venueId is a primitive int here but a boxed Integer in getVenueCommentList.
         */
        void getCountVenueCommentType(int venueId);
    }

}
