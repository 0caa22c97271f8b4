/*
 * Result type of WarZoneDataSource.judgeUserTeam, holding two Integer codes, is_join and
 * user_type, whose value meanings are not defined in this class; both read null until set.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class JudgeJoinTeamInfo implements Serializable {


    private Integer is_join;
    private Integer user_type;

    public Integer getIs_join() {
        return is_join;
    }

    public void setIs_join(Integer is_join) {
        this.is_join = is_join;
    }

    public Integer getUser_type() {
        return user_type;
    }

    public void setUser_type(Integer user_type) {
        this.user_type = user_type;
    }
}
