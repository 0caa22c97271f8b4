/*
 * Read-only snapshot of a team. It holds identity, name, avatar, address, region, introduction,
 * newcomer text, a WeChat handle, a member count, several Integer-coded settings and a list of
 * TeamUserBean members. Only getters exist, so fields are set reflectively or through
 * deserialization, and any field that is absent reads as null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class TeamInfo implements Serializable {

    private String address;
    private String avatar;
    private Integer blbumsOnlyTeammate;
    private Integer id;
    private String introduction;
    /**
     * This and the other Integer settings have no value mapping here, and they may be null, so
     * unboxing them without a check throws NullPointerException.
     */
    private Integer joinIdentification;
    private Integer messageNotify;
    private String name;
    private String newcomerContent;
    /**
     * Stored separately from teamUser, and nothing here keeps it equal to that list's size.
     */
    private Integer peopleNum;
    private String region;
    /**
     * May be null when absent. Each element is a TeamUserBean, which declares no fields, so
     * entries carry no data through this class.
     */
    private List<TeamUserBean> teamUser;
    private Integer userPagehomeShow;
    private String wechat;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getBlbumsOnlyTeammate() {
        return blbumsOnlyTeammate;
    }

    public Integer getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getJoinIdentification() {
        return joinIdentification;
    }

    public Integer getMessageNotify() {
        return messageNotify;
    }

    public String getName() {
        return name;
    }

    public String getNewcomerContent() {
        return newcomerContent;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public String getRegion() {
        return region;
    }

    public List<TeamUserBean> getTeamUser() {
        return teamUser;
    }

    public Integer getUserPagehomeShow() {
        return userPagehomeShow;
    }

    public String getWechat() {
        return wechat;
    }

    /**
     * Empty class. Being Serializable, its instances do not block serializing a TeamInfo that
     * holds them.
     */
    public static class TeamUserBean implements Serializable {
    }
}
