/*
 * Mutable carrier of album, team, user and user-type ids. It can be built empty and filled through
 * setters, or partly filled through the three-argument constructor.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class AlbumDetailJumpVo implements Serializable {

    private Integer albumId;
    private Integer teamId;
    private Integer userId;
    private Integer userType;

    /**
     * Used for setter-based building; every id starts null.
     */
    public AlbumDetailJumpVo() {
    }

    /**
     * Argument order is albumId, userType, userId, not field order, and teamId stays null. For
     * example, new AlbumDetailJumpVo(5, 1, 42) gives albumId 5, userType 1, userId 42.
     */
    public AlbumDetailJumpVo(Integer albumId, Integer userType, Integer userId) {
        this.albumId = albumId;
        this.userType = userType;
        this.userId = userId;
    }

    public Integer getAlbumId() {
        return albumId;
    }

    public void setAlbumId(Integer albumId) {
        this.albumId = albumId;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
