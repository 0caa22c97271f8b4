/*
 * Holds a list of user rows with profile fields and a follow status; fanStatus alone has a setter,
 * so it is the one value the client can change on a loaded row.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class SearchResultUserInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        /**
         * An Integer, so it can be null; unboxing a null into an int throws NullPointerException,
         * so check it before comparing it with a primitive.
         */
        private Integer fanStatus;
        private String areaName;
        private String avatar;
        private Integer id;
        private String nickname;
        private Integer sex;

        public Integer getFanStatus() {
            return fanStatus;
        }

        public void setFanStatus(Integer fanStatus) {
            this.fanStatus = fanStatus;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAvatar() {
            return avatar;
        }

        public Integer getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getSex() {
            return sex;
        }
    }
}
