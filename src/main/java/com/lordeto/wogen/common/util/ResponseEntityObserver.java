/*
 * Adapts an RxJava Observer to the app's ApiCallBack: each response item is handed to
 * ResponseUtil.callBackEntityResponse, which chooses success, login timeout or failure, and a
 * stream error becomes a fixed network-error failure.
 */
package com.lordeto.wogen.common.util;

import android.util.Log;

import com.lordeto.wogen.api.ApiCallBack;
import com.lordeto.wogen.datasource.entity.ResponseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 带实体的响应
 * @param <T>
 */
public class ResponseEntityObserver<T> implements Observer<ResponseModel<T>> {

    private static final String TAG = "ResponseEntityObserver";

    private ApiCallBack<T> mCallBack;

    public ResponseEntityObserver(ApiCallBack<T> callBack) {
        this.mCallBack = callBack;
    }

    /**
     * The Disposable is not kept, so this observer holds no handle to the subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseModel<T> responseModel) {
        ResponseUtil.callBackEntityResponse(responseModel,mCallBack);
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
