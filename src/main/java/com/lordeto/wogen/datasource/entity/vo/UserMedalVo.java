/*
 * A serializable medal summary in three nested levels. The top object holds a count, a ratio and a
 * list of groups (MedalInfoBean). Each group holds a GroupBean with its name, two counts and a
 * list of medals (MedalBean). Only the two Boolean flags appIsExpand on a group and appIsSelect on
 * a medal have setters; every other field is read-only here.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;
import java.util.List;

public class UserMedalVo implements Serializable {

    /**
     * These wrapper fields, like those in the nested classes, stay null when nothing fills them,
     * so unboxing them needs a null check.
     */
    private Integer count_user_medal;
    private List<MedalInfoBean> medal_info;
    private Integer ratio;

    public Integer getCount_user_medal() {
        return count_user_medal;
    }

    public List<MedalInfoBean> getMedal_info() {
        return medal_info;
    }

    public Integer getRatio() {
        return ratio;
    }

    /**
     * One medal group. appIsExpand is its only mutable field, and because it is a Boolean it reads
     * null rather than false until it is set.
     */
    public static class MedalInfoBean implements Serializable {

        private Boolean appIsExpand;
        private Integer count;
        /**
         * May be null, in which case getGroup().getName() throws.
         */
        private GroupBean group;
        private Integer have_count;
        private List<MedalBean> medal;

        public Boolean getAppIsExpand() {
            return appIsExpand;
        }

        public void setAppIsExpand(Boolean appIsExpand) {
            this.appIsExpand = appIsExpand;
        }

        public Integer getCount() {
            return count;
        }

        public GroupBean getGroup() {
            return group;
        }

        public Integer getHave_count() {
            return have_count;
        }

        public List<MedalBean> getMedal() {
            return medal;
        }

        /**
         * A single medal with two separate image URLs. appIsSelect is its only field with a
         * setter, so a selection state can be kept on the object itself.
         */
        public static class MedalBean implements Serializable {

            private Boolean appIsSelect;
            private String description;
            private Long have_time;
            private String image_url;
            private String image_url2;
            /**
             * An Integer flag rather than a Boolean, so callers compare it against a number and
             * must handle null.
             */
            private Integer is_have;
            private String name;
            private Integer number;
            private Integer speed_progress;

            public Boolean getAppIsSelect() {
                return appIsSelect;
            }

            public void setAppIsSelect(Boolean appIsSelect) {
                this.appIsSelect = appIsSelect;
            }

            public String getDescription() {
                return description;
            }

            public Long getHave_time() {
                return have_time;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getImage_url2() {
                return image_url2;
            }

            public Integer getIs_have() {
                return is_have;
            }

            public String getName() {
                return name;
            }

            public Integer getNumber() {
                return number;
            }

            public Integer getSpeed_progress() {
                return speed_progress;
            }
        }

        /**
         * Holds only the group name.
         */
        public static class GroupBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
