package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.datasource.entity.ApplyRefundSuccessInfo;
import com.lordeto.wogen.datasource.entity.OrderDetailInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;

/**
 * Venue order calls, all answered through BaseLoginCallback. getVenueOrderList takes boxed Integer
 * status and paging, so null can be passed. Every other call identifies the order by a primitive
 * int id. isAnonymity is an int flag rather than a boolean. images travels as a single String.
 * getCommentExperience returns its count as a String.
 */
public interface OrderDataSource {

    /**
     * 营地订单列表
     *
     * @param pageNum
     * @param pageSize
     * @param callback
     */
    void getVenueOrderList(Integer status,
                           Integer pageNum,
                           Integer pageSize,
                           @NonNull BaseLoginCallback<OrderListInfo> callback);

    /**
     * 订单支付
     *
     * @param id
     * @param orderType
     * @param callback
     */
    void payVenueOrder(int id,
                       int orderType,
                       @NonNull BaseLoginCallback<PayOrderInfo> callback);

    /**
     * 取消订单
     *
     * @param id
     * @param callback
     */
    void cancelVenueOrder(int id,
                          @NonNull BaseLoginCallback<String> callback);

    /**
     * 评论营地订单
     *
     * @param id
     * @param comment
     * @param isAnonymity
     * @param targetId
     * @param images
     * @param callback
     */
    void commentVenueOrder(int id,
                           String comment,
                           int isAnonymity,
                           int targetId,
                           String images,
                           @NonNull BaseLoginCallback<String> callback);

    /**
     * 申请退款
     *
     * @param id
     * @param reason
     * @param refundNote
     * @param callback
     */
    void requestRefund(int id,
                       String reason,
                       String refundNote,
                       @NonNull BaseLoginCallback<ApplyRefundSuccessInfo> callback);

    /**
     * 查看营地订单详情
     *
     * @param id
     * @param callback
     */
    void getVenueOrderDetail(int id,
                             @NonNull BaseLoginCallback<OrderDetailInfo> callback);

    /**
     * 营地可评论的次数
     *
     * @param callback
     */
    void getCommentExperience(@NonNull BaseLoginCallback<String> callback);

}
