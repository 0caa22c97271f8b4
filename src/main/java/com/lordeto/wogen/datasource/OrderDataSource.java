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
 * int orderId. anonymous is an int flag rather than a boolean. imageUrls travels as a single String.
 * getCommentExperience returns its count as a String.
 */
public interface OrderDataSource {

    /**
     * 营地订单列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    void getVenueOrderList(Integer status,
                           Integer page,
                           Integer pageSize,
                           @NonNull BaseLoginCallback<OrderListInfo> callback);

    /**
     * 订单支付
     *
     * @param orderId
     * @param payType
     * @param callback
     */
    void payVenueOrder(int orderId,
                       int payType,
                       @NonNull BaseLoginCallback<PayOrderInfo> callback);

    /**
     * 取消订单
     *
     * @param orderId
     * @param callback
     */
    void cancelVenueOrder(int orderId,
                          @NonNull BaseLoginCallback<String> callback);

    /**
     * 评论营地订单
     *
     * @param orderId
     * @param content
     * @param anonymous
     * @param star
     * @param imageUrls
     * @param callback
     */
    void commentVenueOrder(int orderId,
                           String content,
                           int anonymous,
                           int star,
                           String imageUrls,
                           @NonNull BaseLoginCallback<String> callback);

    /**
     * 申请退款
     *
     * @param orderId
     * @param reason
     * @param description
     * @param callback
     */
    void requestRefund(int orderId,
                       String reason,
                       String description,
                       @NonNull BaseLoginCallback<ApplyRefundSuccessInfo> callback);

    /**
     * 查看营地订单详情
     *
     * @param orderId
     * @param callback
     */
    void getVenueOrderDetail(int orderId,
                             @NonNull BaseLoginCallback<OrderDetailInfo> callback);

    /**
     * 营地可评论的次数
     *
     * @param callback
     */
    void getCommentExperience(@NonNull BaseLoginCallback<String> callback);

}
