/*
 * Serializable list of advert rows. Each row holds an image URL plus jump_id, jump_type and
 * jump_url values, all read-only and null when absent.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class AdvertInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private String img_url;
        private Integer jump_id;
        /**
         * A boxed Integer, so callers must check for null before unboxing it into an int.
         */
        private Integer jump_type;
        private String jump_url;

        public String getImg_url() {
            return img_url;
        }

        public Integer getJump_id() {
            return jump_id;
        }

        public Integer getJump_type() {
            return jump_type;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
