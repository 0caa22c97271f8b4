/*
 * Holds a list of rows, each naming a user with profile fields, a praise id and a creation time.
 * Neither the class nor its rows has setters, so a fresh instance returns null from every getter
 * until it is filled by reflection or deserialization.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class PersonalLikeInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private String area_name;
        private String avatar;
        /**
         * A Long rather than a long, so a missing time reads as null, not zero.
         */
        private Long create_time;
        private String nickname;
        private Integer praise_id;
        private Integer sex;
        private Integer user_id;

        public String getArea_name() {
            return area_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getPraise_id() {
            return praise_id;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getUser_id() {
            return user_id;
        }
    }
}
