/*
 * Models a page of flat rows, each with an associated id, avatar, create time, description, order
 * number, order type and title, all read through getters only.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;
import java.util.List;

public class SystemOrderMessageInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private Integer associate_id;
        private String avatar;
        private Long create_time;
        private String description;
        /**
         * Order number is held as text rather than as a number, so leading zeros and non-digit
         * characters survive exactly as given.
         */
        private String order_no;
        /**
         * Boxed; null when absent.
         */
        private Integer order_type;
        private String title;

        public Integer getAssociate_id() {
            return associate_id;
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

        public String getOrder_no() {
            return order_no;
        }

        public Integer getOrder_type() {
            return order_type;
        }

        public String getTitle() {
            return title;
        }
    }
}
