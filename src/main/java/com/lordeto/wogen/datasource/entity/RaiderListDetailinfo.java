/*
 * Holds a list of rows, each with an id, title, image URL, nickname and avatar, all read-only and
 * null on a new instance.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class RaiderListDetailinfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * Has the same fields as SearchResultRaiderInfo.Rows but is a distinct type, so a row of one
     * cannot be passed where the other is expected.
     */
    public static class Rows implements Serializable {

        private String avatar;
        private Integer id;
        private String image_url;
        private String nickname;
        private String title;

        public String getAvatar() {
            return avatar;
        }

        public Integer getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }
    }
}
