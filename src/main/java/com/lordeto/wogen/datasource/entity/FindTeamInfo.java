/*
 * Serializable page of team rows. Each row has an id, name, avatar, introduction, level,
 * people_num, distance, camp, country, wazone and a team_user list of member avatars. Every field
 * is read-only here and boxed or string, so each may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class FindTeamInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private String avatar;
        private String camp;
        private String country;
        /**
         * A boxed Integer, so unboxing a missing distance for sorting or formatting throws
         * NullPointerException.
         */
        private Integer distance;
        private Integer id;
        private String introduction;
        private Integer level;
        private String name;
        /**
         * Stored separately from team_user, so it need not equal that list's size.
         */
        private Integer people_num;
        private List<TeamUserBean> team_user;
        private String wazone;

        public String getAvatar() {
            return avatar;
        }

        public String getCamp() {
            return camp;
        }

        public String getCountry() {
            return country;
        }

        public Integer getDistance() {
            return distance;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public Integer getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public Integer getPeople_num() {
            return people_num;
        }

        public List<TeamUserBean> getTeam_user() {
            return team_user;
        }

        public String getWazone() {
            return wazone;
        }

        /**
         * Each member entry carries only an avatar URL string.
         */
        public static class TeamUserBean implements Serializable {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
