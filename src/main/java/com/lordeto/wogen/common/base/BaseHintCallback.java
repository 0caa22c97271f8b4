package com.lordeto.wogen.common.base;

/**
 * Callback of password login and password reset: an account not registered yet (code 203)
 * goes to callbackHint with a message.
 */
public interface BaseHintCallback<T> extends BaseCallback<T> {
    void callbackHint(String message);
}
