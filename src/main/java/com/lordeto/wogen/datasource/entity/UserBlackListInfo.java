/*
 * List result of blocked users. It has a rows list plus a total count, and each row gives an area
 * name, avatar, blocked user id, nickname and an Integer sex code. There are only getters, so all
 * values come from reflective filling and any of them may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class UserBlackListInfo implements Serializable {

    private List<Rows> rows;
    /**
     * Reported separately from rows, and nothing here ties the two, so it need not equal
     * rows.size() and may be null.
     */
    private Integer total;

    public List<Rows> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public static class Rows implements Serializable {

        private String area_name;
        private String avatar;
        private Integer black_user_id;
        private String nickname;
        /**
         * Integer code with no mapping defined in this class; it may be null.
         */
        private Integer sex;

        public String getArea_name() {
            return area_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public Integer getBlack_user_id() {
            return black_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getSex() {
            return sex;
        }
    }
}
