/*
 * Holds a total count and a list of users that carry only avatars; total is a separate field, so
 * nothing makes it equal the list's size.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class SameWarZonePushDynamicUserInfo implements Serializable {

    private Integer total;
    private List<UserBean> user;

    public Integer getTotal() {
        return total;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public static class UserBean implements Serializable {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
