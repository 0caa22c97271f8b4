package com.lordeto.wogen.common.base;

/**
 * Callback of code login and phone binding: a newly registered user (code 203) goes to
 * callbackHint with the data the server sent.
 */
public interface BaseRegisterHintCallback<T> extends BaseCallback<T> {
    void callbackHint(T data);
}
