/*
 * Pairs each order screen's view callbacks with the presenter requests that feed them. Presenter
 * methods return void, so every result reaches the screen through a method on the matching view
 * interface. The five list screens, from OrderListAllView to OrderListAfterSaleView, declare
 * identical method sets under separate types, so a change to one must be copied to the others by
 * hand. Every view extends RequireLoginView, while no presenter extends a shared type.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.ApplyRefundSuccessInfo;
import com.lordeto.wogen.datasource.entity.OrderDetailInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;

import java.io.File;

public interface OrderContract {
    /**
     * Answers getVenueOrderDetail(orderId) with the whole OrderDetailInfo, and
     * cancelVenueOrder(orderId) with a message only.
     */
    interface OrderDetailWebView extends RequireLoginView {
        void getVenueOrderDetailSuccess(OrderDetailInfo orderDetailInfo);

        /**
         * Receives the server's success message as a String, not the cancelled order's id.
         */
        void cancelVenueOrderSuccess(String message);
    }

    interface OrderDetailWebPresenter {
        /**
         * orderId is a primitive int, so callers cannot pass null here, unlike the boxed Integer
         * arguments of getVenueOrderList.
         */
        void getVenueOrderDetail(int orderId);

        void cancelVenueOrder(int orderId);
    }


    /**
     * One OrderListInfo type comes through two callbacks. The implementing presenter decides which
     * one a response goes to, so a view can tell a first page from an appended one only by which
     * method is called.
     */
    interface OrderListAllView extends RequireLoginView {
        void getVenueOrderListSuccess(OrderListInfo orderListInfo);

        void loadMoreGetVenueOrderList(OrderListInfo orderListInfo);

        void cancelVenueOrderSuccess(String message);

        void getCommentExperienceSuccess(String experience);
    }

    interface OrderListAllPresenter {
        /**
         * status, page and pageSize are boxed and may be null; this interface sets no range or
         * default for any of them.
         */
        void getVenueOrderList(Integer status, Integer page, Integer pageSize);

        void cancelVenueOrder(int orderId);

        /**
         * Takes no order id; the matching success callback reports the experience as a String.
         */
        void getCommentExperience();
    }


    /**
     * Declares the same four callbacks as OrderListAllView, but the two share no supertype besides
     * RequireLoginView, so neither can stand in for the other.
     */
    interface OrderListUnPayView extends RequireLoginView {
        void getVenueOrderListSuccess(OrderListInfo orderListInfo);

        void loadMoreGetVenueOrderList(OrderListInfo orderListInfo);

        void cancelVenueOrderSuccess(String message);

        void getCommentExperienceSuccess(String experience);
    }

    /**
     * Its getVenueOrderList also takes status, so the list type alone does not fix which status is
     * requested.
     */
    interface OrderListUnPayPresenter {
        void getVenueOrderList(Integer status, Integer page, Integer pageSize);

        void cancelVenueOrder(int orderId);

        void getCommentExperience();
    }


    interface OrderListUnUseView extends RequireLoginView {
        void getVenueOrderListSuccess(OrderListInfo orderListInfo);

        void loadMoreGetVenueOrderList(OrderListInfo orderListInfo);

        void cancelVenueOrderSuccess(String message);

        void getCommentExperienceSuccess(String experience);
    }

    interface OrderListUnUsePresenter {
        void getVenueOrderList(Integer status, Integer page, Integer pageSize);

        void cancelVenueOrder(int orderId);

        void getCommentExperience();
    }


    interface OrderListUnCommentView extends RequireLoginView {
        void getVenueOrderListSuccess(OrderListInfo orderListInfo);

        void loadMoreGetVenueOrderList(OrderListInfo orderListInfo);

        void cancelVenueOrderSuccess(String message);

        void getCommentExperienceSuccess(String experience);
    }

    interface OrderListUnCommentPresenter {
        void getVenueOrderList(Integer status, Integer page, Integer pageSize);

        void cancelVenueOrder(int orderId);

        void getCommentExperience();
    }


    interface OrderListAfterSaleView extends RequireLoginView {
        void getVenueOrderListSuccess(OrderListInfo orderListInfo);

        void loadMoreGetVenueOrderList(OrderListInfo orderListInfo);

        void cancelVenueOrderSuccess(String message);

        void getCommentExperienceSuccess(String experience);
    }

    interface OrderListAfterSalePresenter {
        void getVenueOrderList(Integer status, Integer page, Integer pageSize);

        void cancelVenueOrder(int orderId);

        void getCommentExperience();
    }


    /**
     * Refund results come back as a structured object, unlike the plain String messages of the
     * cancel and comment callbacks.
     */
    interface RefundApplyView extends RequireLoginView {
        /**
         * Receives a whole ApplyRefundSuccessInfo object.
         */
        void requestRefundSuccess(ApplyRefundSuccessInfo applyRefundSuccessInfo);
    }

    interface RefundApplyPresenter {
        /**
         * reason and description are separate Strings, and neither has a length or null rule at
         * this level.
         */
        void requestRefund(int orderId, String reason, String description);
    }


    /**
     * Neither RefundView nor RefundPresenter declares a method, so RefundView adds nothing to
     * RequireLoginView.
     */
    interface RefundView extends RequireLoginView {

    }

    interface RefundPresenter {

    }


    interface OrderPushCommentView extends RequireLoginView {
        void commentVenueOrderSuccess(String message);

        /**
         * Returns an int itemId beside the url, which lets a view tell which of several pending
         * uploads a url belongs to.
         */
        void uploadDetailImageSuccess(String url, int itemId);
    }

    interface OrderPushCommentPresenter {
        /**
         * imageUrls is one String, so uploaded urls must be joined into it before this call.
         * Neither anonymous nor star has a range enforced here.
         */
        void commentVenueOrder(int orderId, String content, int anonymous, int star, String imageUrls);

        /**
         * Its result comes back through uploadDetailImageSuccess, which carries a single int
         * beside the url, although this request passes both type and id.
         */
        void uploadImage(File file, int type, int id);
    }

}
