/*
 * Turns a ResponseModel into exactly one callback call: a success code gives onSuccess, the
 * no-login code on an ApiRequireLoginCallBack gives onLoginTimeOut, and every other code gives
 * onFail with a message. A null model counts as a network failure. Messages come from
 * getResponseMessageByCode, which prefers a localized string resource registered for the code over
 * the server's text.
 */
package com.lordeto.wogen.common.util;

import com.lordeto.wogen.api.ApiCallBack;
import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.MyApplication;
import com.lordeto.wogen.common.constant.Const;
import com.lordeto.wogen.common.constant.ResponseCode;
import com.lordeto.wogen.datasource.entity.ResponseModel;

public class ResponseUtil {


    /**
     * 带实体的响应
     * @param responseModel
     * @param callBack
     * @param <T>
     */
    public static <T> void callBackEntityResponse(ResponseModel<T> responseModel,ApiCallBack<T> callBack) {
        if(responseModel!=null){
            if((responseModel.getCode().intValue())==ResponseCode.SUCCESS.getCode()){

                callBack.onSuccess(responseModel.getData());
            }else {
                // The login-timeout branch applies only when the callback implements
                // ApiRequireLoginCallBack; a plain ApiCallBack receives the same code through
                // onFail.
                if (callBack instanceof ApiRequireLoginCallBack && Const.RESPONSE_NO_LOGIN.equals(responseModel.getCode())) {

                    ((ApiRequireLoginCallBack) callBack).onLoginTimeOut();
                } else {
                    callBack.onFail(getResponseMessageByCode(responseModel.getCode(), responseModel.getMessage()));
                }
            }
        }else{
            callBack.onFail("网络异常");
        }
    }

    /**
     * 带消息或者没实体的响应
     * @param responseModel
     * @param callBack
     */
    public static void callBackMessageResponse(ResponseModel<Object> responseModel,ApiCallBack<String> callBack) {
        if(responseModel!=null){
            if((responseModel.getCode().intValue())==ResponseCode.SUCCESS.getCode()){

                // On success the callback gets a message, not the data: the resource string for
                // the success code if one exists, otherwise the server's message.
                callBack.onSuccess(getResponseMessageByCode(responseModel.getCode(),responseModel.getMessage()));
            }else {
                if (callBack instanceof ApiRequireLoginCallBack && Const.RESPONSE_NO_LOGIN.equals(responseModel.getCode())) {

                    ((ApiRequireLoginCallBack) callBack).onLoginTimeOut();
                } else {
                    callBack.onFail(getResponseMessageByCode(responseModel.getCode(), responseModel.getMessage()));
                }
            }
        }else{
            callBack.onFail("网络异常");
        }
    }

    /**
     * Looks up a string resource id for the code through ResponseCode; with no id, the server
     * message is returned unchanged.
     */
    private static String getResponseMessageByCode(int code, String message) {
        Integer messageId = ResponseCode.getMessageIdByCode(code);
        return messageId == null ? message : MyApplication.getContextObject().getResources().getString(messageId);
    }
}
