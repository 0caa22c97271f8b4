/*
 * Collects the inputs for creating a team before they are submitted. These are a cover and name/ID
 * pairs for address, camp, country and war zone, then personal contact fields, then a province,
 * city and country selection with coordinates. Each field is written by its own setter and nothing
 * here checks that all of them are filled, so a reader must handle null for any part not yet
 * entered. Names and IDs sit in separate fields, so a caller that changes one half of a pair has
 * to update the other to keep them matching.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

/**
 * @function: 俱乐部 创建提交。临时存放类
 */
public class TeamCreateTempInfo implements Serializable {

    //第一页
    private String teamCover;
    /**
     * Each team *Name field below has a matching Integer *Id field with its own setter, so the two
     * can drift apart if only one is updated.
     */
    private String teamName;
    private String teamIntroduce;
    private String teamAddressName;
    private Integer teamAddressId;
    private String teamCampName;
    private Integer teamCampId;
    private String teamCountryName;
    private Integer teamCountryId;
    private String teamWarZoneName;
    private Integer teamWarZoneId;


    //第二页
    private String realName;
    /**
     * Contact and identity values are kept as raw strings; no format or length check happens in
     * this class.
     */
    private String phone;
    private String email;
    private String idCard;
    private String wechatNumber;

    //地址
    private String mProvinceName;
    /**
     * These m-prefixed fields are reached through accessors without the prefix, such as
     * mProvinceName through getProvinceName, so search for the accessor name as well as the field
     * name.
     */
    private Integer mProvinceId;
    private String mCityName;
    private Integer mCityId;
    /**
     * mCountryName and mCountryId are separate from teamCountryName and teamCountryId;
     * getCountryName reads this field, not the team one.
     */
    private String mCountryName;
    private Integer mCountryId;
    /**
     * Double and not double, so an unset coordinate is null rather than 0.0, which would otherwise
     * be a valid position.
     */
    private Double mLat;
    private Double mLng;

    public String getTeamCover() {
        return teamCover;
    }

    public void setTeamCover(String teamCover) {
        this.teamCover = teamCover;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamIntroduce() {
        return teamIntroduce;
    }

    public void setTeamIntroduce(String teamIntroduce) {
        this.teamIntroduce = teamIntroduce;
    }

    public String getTeamAddressName() {
        return teamAddressName;
    }

    public void setTeamAddressName(String teamAddressName) {
        this.teamAddressName = teamAddressName;
    }

    public Integer getTeamAddressId() {
        return teamAddressId;
    }

    public void setTeamAddressId(Integer teamAddressId) {
        this.teamAddressId = teamAddressId;
    }

    public String getTeamCampName() {
        return teamCampName;
    }

    public void setTeamCampName(String teamCampName) {
        this.teamCampName = teamCampName;
    }

    public Integer getTeamCampId() {
        return teamCampId;
    }

    public void setTeamCampId(Integer teamCampId) {
        this.teamCampId = teamCampId;
    }

    public String getTeamCountryName() {
        return teamCountryName;
    }

    public void setTeamCountryName(String teamCountryName) {
        this.teamCountryName = teamCountryName;
    }

    public Integer getTeamCountryId() {
        return teamCountryId;
    }

    public void setTeamCountryId(Integer teamCountryId) {
        this.teamCountryId = teamCountryId;
    }

    public String getTeamWarZoneName() {
        return teamWarZoneName;
    }

    public void setTeamWarZoneName(String teamWarZoneName) {
        this.teamWarZoneName = teamWarZoneName;
    }

    public Integer getTeamWarZoneId() {
        return teamWarZoneId;
    }

    public void setTeamWarZoneId(Integer teamWarZoneId) {
        this.teamWarZoneId = teamWarZoneId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public Integer getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(Integer provinceId) {
        mProvinceId = provinceId;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public Integer getCityId() {
        return mCityId;
    }

    public void setCityId(Integer cityId) {
        mCityId = cityId;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    public Integer getCountryId() {
        return mCountryId;
    }

    public void setCountryId(Integer countryId) {
        mCountryId = countryId;
    }

    public Double getLat() {
        return mLat;
    }

    public void setLat(Double lat) {
        mLat = lat;
    }

    public Double getLng() {
        return mLng;
    }

    public void setLng(Double lng) {
        mLng = lng;
    }
}
