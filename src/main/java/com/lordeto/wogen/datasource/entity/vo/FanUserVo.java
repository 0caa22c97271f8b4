/*
 * Fan entry with avatar, nickname and Long fan and user ids. appCheck is the only field with a
 * setter, so it can change on an existing instance.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class FanUserVo implements Serializable {

    /**
     * Boxed Boolean; unboxing null throws NullPointerException, so Boolean.TRUE.equals is the
     * null-tolerant test.
     */
    private Boolean appCheck;
    private String avatar;
    private Long fan_id;
    private String nickname;
    private Long user_id;

    public Boolean getAppCheck() {
        return appCheck;
    }

    public void setAppCheck(Boolean appCheck) {
        this.appCheck = appCheck;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getFan_id() {
        return fan_id;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getUser_id() {
        return user_id;
    }
}
