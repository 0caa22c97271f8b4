/*
 * Adds onLoginTimeOut as a third outcome beside onSuccess and onFail.
 */
package com.lordeto.wogen.api;

public interface ApiRequireLoginCallBack<T> extends ApiCallBack<T>{
    void onLoginTimeOut();
}
