/*
 * A read-only serializable user entry with an id, nickname, avatar, area name and an integer sex
 * code; with no setters or constructor arguments, every getter returns null unless something
 * outside these methods fills the fields.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class TeamBlackVo implements Serializable {

    private String areaName;
    private String avatar;
    private Long id;
    private String nickname;
    private Integer sex;

    public String getAreaName() {
        return areaName;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getSex() {
        return sex;
    }
}
