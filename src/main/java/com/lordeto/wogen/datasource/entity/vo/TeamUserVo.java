/*
 * A serializable record of a team member: user id and type, nickname, avatar, title, area name,
 * sex code and a WeChat handle. The getters keep the underscores of the snake_case field names.
 * fanStatus is the only field with a setter, so it alone can change after the object is filled.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class TeamUserVo implements Serializable {

    /**
     * An Integer wrapper, so it is null rather than 0 until set; unboxing it to int would throw.
     */
    private Integer fanStatus;
    private String area_name;
    private String avatar;
    private String nickname;
    private Integer sex;
    private String title;
    private Long user_id;
    private Integer user_type;
    private String wechat;

    public Integer getFanStatus() {
        return fanStatus;
    }

    public void setFanStatus(Integer fanStatus) {
        this.fanStatus = fanStatus;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public Long getUser_id() {
        return user_id;
    }

    public Integer getUser_type() {
        return user_type;
    }

    public String getWechat() {
        return wechat;
    }
}
