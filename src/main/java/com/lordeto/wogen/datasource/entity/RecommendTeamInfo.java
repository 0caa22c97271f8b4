/*
 * Holds a list of team rows, each with profile text, numbers such as level, distance and
 * peopleNum, and a nested list of member avatars. Every type here has getters only, so values come
 * in by reflection or deserialization, and a new instance returns null from every getter.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendTeamInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private String avatar;
        private String camp;
        private String country;
        private String coverUrl;
        /**
         * Boxed like level and peopleNum, so each may be null, and unboxing a null into an int
         * throws NullPointerException.
         */
        private Integer distance;
        private Integer id;
        private String introduction;
        private Integer level;
        private String name;
        private Integer peopleNum;
        /**
         * Each entry carries only an avatar string, and the list may be null as well as empty.
         */
        private List<TeamUserBean> teamUser;
        private String warzone;

        public String getAvatar() {
            return avatar;
        }

        public String getCamp() {
            return camp;
        }

        public String getCountry() {
            return country;
        }

        public String getCoverUrl() {
            return coverUrl;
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

        public Integer getPeopleNum() {
            return peopleNum;
        }

        public List<TeamUserBean> getTeamUser() {
            return teamUser;
        }

        public String getWarzone() {
            return warzone;
        }

        /**
         * Static nested, so an entry can exist without any enclosing Rows instance.
         */
        public static class TeamUserBean implements Serializable {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
