/*
 * Models a page of rows, each with several ids, an avatar, create time, description, title, type
 * and status. Status is the only field with a setter, so it is the single value callers can change
 * after a row is populated.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;
import java.util.List;

public class SystemTeamMessageInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private Integer status;
        private Integer associate_id;
        private Integer associate_user_id;
        private String avatar;
        private Long create_time;
        private String description;
        private Integer id;
        private Integer second_associate_id;
        private String title;
        private Integer type;

        public Integer getStatus() {
            return status;
        }

        /**
         * Changes this row in place, so anything else holding the same row object sees the new
         * status; a null argument is stored as is.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getAssociate_id() {
            return associate_id;
        }

        public Integer getAssociate_user_id() {
            return associate_user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public Integer getSecond_associate_id() {
            return second_associate_id;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }
    }
}
