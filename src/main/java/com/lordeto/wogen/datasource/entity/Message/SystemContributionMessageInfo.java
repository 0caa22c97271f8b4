/*
 * Models a page of rows, each holding only a create time, a description and a title, read through
 * getters. It has the same shape as SystemExperienceMessageInfo.Rows but is a distinct class.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;
import java.util.List;

public class SystemContributionMessageInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private Long create_time;
        private String description;
        private String title;

        public Long getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }
}
