/*
 * Generic callback contract where onSuccess receives the parsed result and onFail receives an
 * error string.
 */
package com.lordeto.wogen.api;

public interface ApiCallBack<T> {
    void onSuccess(T res);
    void onFail(String err);
}
