package com.lordeto.wogen.common.constant;

/**
 * Constants shared by the response handling.
 */
public class Const {

    /**
     * Reply code of an expired login. An Integer, because ResponseUtil compares it with the
     * reply's Integer code through equals.
     */
    public static final Integer RESPONSE_NO_LOGIN = 201;
}
