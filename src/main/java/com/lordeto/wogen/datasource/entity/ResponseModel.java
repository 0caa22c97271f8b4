/*
 * Wraps a reply as a numeric code, a message and a payload of type T, all read-only and null on a
 * new instance.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class ResponseModel<T> implements Serializable {

    private Integer code;
    private String message;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
