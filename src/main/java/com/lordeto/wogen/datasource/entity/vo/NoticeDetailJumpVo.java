/*
 * Serializable pair of Integer ids, teamId and noticeId. The values pass through unchecked, so
 * null ids stay null.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class NoticeDetailJumpVo implements Serializable{

    /**
     * Filled by the two-argument constructor or setTeamId; it stays null after the empty
     * constructor.
     */
    private Integer teamId;

    private Integer noticeId;

    public NoticeDetailJumpVo() {
    }

    public NoticeDetailJumpVo(Integer teamId, Integer noticeId) {
        this.teamId = teamId;
        this.noticeId = noticeId;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(Integer noticeId) {
        this.noticeId = noticeId;
    }
}
