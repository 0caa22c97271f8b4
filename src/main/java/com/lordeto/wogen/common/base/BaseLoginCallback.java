package com.lordeto.wogen.common.base;

/**
 * Callback of requests that need a login: a login timeout (code 201) goes to onLoginTimeOut.
 */
public interface BaseLoginCallback<T> extends BaseCallback<T> {
    void onLoginTimeOut();
}
