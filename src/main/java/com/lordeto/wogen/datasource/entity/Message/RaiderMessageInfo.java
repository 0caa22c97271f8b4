/*
 * Models a page of rows, each holding an associated id, a create time, an associated item with
 * image_url and title, and a user record with only an avatar. Fields are private with getters
 * only, and the static nested classes are Serializable.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;
import java.util.List;

public class RaiderMessageInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        /**
         * Not the same as the same-named classes in the dynamic message models: this one has
         * image_url and title, with no content or nickname.
         */
        private AssociateArrBean associate_arr;
        private Integer associate_id;
        private Long create_time;
        private UserInfoBean user_info;

        public AssociateArrBean getAssociate_arr() {
            return associate_arr;
        }

        public Integer getAssociate_id() {
            return associate_id;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class AssociateArrBean implements Serializable {

            private String image_url;
            private String title;

            public String getImage_url() {
                return image_url;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class UserInfoBean implements Serializable {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
