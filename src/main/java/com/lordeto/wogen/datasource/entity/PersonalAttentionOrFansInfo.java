/*
 * Holds a list of user rows for a follow or fan listing, each with ids, profile fields and follow
 * flags. Only clickStatus and fan_status have setters, so they are the only values the client can
 * change on a row after it is loaded; the rest are read-only here.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class PersonalAttentionOrFansInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        /**
         * A primitive boolean, so it reads false when never set, while the Integer fields below
         * read null.
         */
        private boolean clickStatus;
        /**
         * Boxed, so it may be null, and unboxing a null into an int throws NullPointerException.
         */
        private Integer fan_status;
        private String area_name;
        private String avatar;
        private Integer fan_id;
        private Integer id;
        private Integer is_attention;
        private String nickname;
        private Integer sex;
        private Integer user_id;

        public boolean isClickStatus() {
            return clickStatus;
        }

        public void setClickStatus(boolean clickStatus) {
            this.clickStatus = clickStatus;
        }

        public Integer getFan_status() {
            return fan_status;
        }

        public void setFan_status(Integer fan_status) {
            this.fan_status = fan_status;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public Integer getFan_id() {
            return fan_id;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIs_attention() {
            return is_attention;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getUser_id() {
            return user_id;
        }
    }
}
