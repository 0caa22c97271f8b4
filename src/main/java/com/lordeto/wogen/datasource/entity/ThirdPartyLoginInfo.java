/*
 * Holds one openId string from a third-party login result. There is only a getter, so the value
 * stays null unless it is filled reflectively.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class ThirdPartyLoginInfo implements Serializable {

    private String openId;

    public String getOpenId() {
        return openId;
    }
}
