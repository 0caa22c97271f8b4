/*
 * Serializable holder of a teamId and a rankType, both Integer and both unchecked. The class does
 * not restrict which rankType values are allowed.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class TeamLeaderboardJumpVo implements Serializable {

    private Integer teamId;

    /**
     * Stored exactly as given, with no range check.
     */
    private Integer rankType;

    public TeamLeaderboardJumpVo() {
    }

    public TeamLeaderboardJumpVo(Integer teamId, Integer rankType) {
        this.teamId = teamId;
        this.rankType = rankType;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public Integer getRankType() {
        return rankType;
    }

    public void setRankType(Integer rankType) {
        this.rankType = rankType;
    }
}
