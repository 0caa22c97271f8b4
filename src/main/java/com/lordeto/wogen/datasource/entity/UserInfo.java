/*
 * Profile and session record for one user. It holds identity, contact and display data, a team
 * link, attention, fan and praise counts, level and experience progress, a registration flag, a
 * token and display switches. Only nickname, signature, teamId and wechat have setters, so just
 * those four can be edited in place; the rest keep whatever the instance was filled with. Every
 * field is a boxed type, so any of them can be null and callers must check before unboxing.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String nickname;
    private String signature;
    /**
     * Nullable; null means no team link, which is distinct from a stored 0.
     */
    private Integer teamId;
    private String wechat;
    private String address;
    private Integer areaId;
    private String areaName;
    private Integer attentionNum;
    private String avatar;
    /**
     * Boxed Long with no unit fixed in this class; it may be null.
     */
    private Long birthday;
    private String camp;
    /**
     * A ratio such as experience over nextExperience needs null checks and a non-zero divisor. For
     * example, 30.0 / 100.0 gives 0.3, while 30.0 / 0.0 gives Infinity in double arithmetic.
     */
    private Double experience;
    private Integer fanNum;
    private Integer id;
    private String idNumber;
    private String invitationCode;
    private Integer level;
    private String levelName;
    private Double nextExperience;
    private String phone;
    private Integer praiseNum;
    private String realName;
    /**
     * Boxed Boolean, so a bare if (getRegister()) throws NullPointerException when it is null;
     * Boolean.TRUE.equals(getRegister()) treats null as false.
     */
    private Boolean register;
    private Integer sex;
    private String signPhone;
    private String token;
    /**
     * This and wechatShow are Integer switches whose values are not defined here and may be null.
     */
    private Integer watermarkSwitch;
    private Integer wechatShow;

    public String getNickname() {
        return nickname;
    }

    /**
     * Like the other three setters, it stores the value as given, with no trimming or null check.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getAttentionNum() {
        return attentionNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getCamp() {
        return camp;
    }

    public Double getExperience() {
        return experience;
    }

    public Integer getFanNum() {
        return fanNum;
    }

    public Integer getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public Double getNextExperience() {
        return nextExperience;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public String getRealName() {
        return realName;
    }

    public Boolean getRegister() {
        return register;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSignPhone() {
        return signPhone;
    }

    public String getToken() {
        return token;
    }

    public Integer getWatermarkSwitch() {
        return watermarkSwitch;
    }

    public Integer getWechatShow() {
        return wechatShow;
    }
}
