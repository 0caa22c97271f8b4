/*
 * Bridges RxJava to ApiCallBack for responses whose payload is not delivered. Each item goes to
 * ResponseUtil.callBackMessageResponse, so on success the callback receives a message string. Any
 * stream error is logged and reported as a fixed network-error failure.
 */
package com.lordeto.wogen.common.util;

import android.util.Log;

import com.lordeto.wogen.api.ApiCallBack;
import com.lordeto.wogen.datasource.entity.ResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 带消息的响应
 */
public class ResponseMessageObserver implements Observer<ResponseModel<Object>> {

    private static final String TAG = "ResponseMessageObserver";

    private ApiCallBack<String> mCallBack;

    public ResponseMessageObserver(ApiCallBack<String> callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseModel<Object> responseModel) {
        ResponseUtil.callBackMessageResponse(responseModel,mCallBack);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ",e );
        mCallBack.onFail("网络异常");
    }

    @Override
    public void onComplete() {

    }
}
