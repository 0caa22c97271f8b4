package com.lordeto.wogen.common.base;

/**
 * Data source callback: success carries the data, failure a message to show.
 */
public interface BaseCallback<T> {
    void callbackSuccess(T data);

    void callbackFail(String errorMessage);
}
