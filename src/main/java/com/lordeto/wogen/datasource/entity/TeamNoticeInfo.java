/*
 * Wraps a list of notice rows, each with an id, a title and an Integer isRead marker. Everything
 * is read-only here, so values come from reflective filling and may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class TeamNoticeInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private Integer id;
        /**
         * Integer, not boolean. The class gives no meaning for its values and null is possible, so
         * unboxing it unchecked throws NullPointerException.
         */
        private Integer isRead;
        private String title;

        public Integer getId() {
            return id;
        }

        public Integer getIsRead() {
            return isRead;
        }

        public String getTitle() {
            return title;
        }
    }
}
