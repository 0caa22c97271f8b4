/*
 * Models a page of rows, each wrapping one user record with id, nickname, avatar, sex, war_zone
 * and fan_status. Only fan_status has a setter, so it is the one value a caller can change after
 * the record is populated.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;
import java.util.List;

public class MessageDynamicFansInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean implements Serializable {

            private Integer fan_status;
            private String avatar;
            private Integer id;
            private String nickname;
            private Integer sex;
            private String war_zone;

            public Integer getFan_status() {
                return fan_status;
            }

            /**
             * Mutates the record in place, so everything holding a reference to this object sees
             * the new value at once; a null argument is stored as is.
             */
            public void setFan_status(Integer fan_status) {
                this.fan_status = fan_status;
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

            public String getWar_zone() {
                return war_zone;
            }
        }
    }
}
