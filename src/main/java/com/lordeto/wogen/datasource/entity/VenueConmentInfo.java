/*
 * List result of venue comments: a rows list with a separate total. Each row has the author's
 * avatar and nickname, an Integer anonymous marker, content text, a Long create_time, an Integer
 * star score and a list of commentImageList entries. Each image entry has an id and an image URL.
 * There are only getters, so values come from reflective filling and any of them may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class VenueConmentInfo implements Serializable {

    private List<Rows> rows;
    /**
     * Reported apart from rows, so it need not match rows.size().
     */
    private Integer total;

    public List<Rows> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public static class Rows implements Serializable {

        /**
         * Integer marker with no mapping here; it may be null, so check before unboxing.
         */
        private Integer anonymous;
        private String avatar;
        /**
         * Not initialized here, so a comment without images may yield null rather than an empty
         * list.
         */
        private List<commentImageList> comment_image_list;
        private String content;
        /**
         * Boxed Long whose unit is not fixed in this class.
         */
        private Long create_time;
        private String nickname;
        /**
         * No range is enforced here, and the value may be null.
         */
        private Integer star;

        public Integer getAnonymous() {
            return anonymous;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<commentImageList> getComment_image_list() {
            return comment_image_list;
        }

        public String getContent() {
            return content;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getStar() {
            return star;
        }

        public static class commentImageList implements Serializable {

            private Integer id;
            private String image_url;

            public Integer getId() {
                return id;
            }

            public String getImage_url() {
                return image_url;
            }
        }
    }
}
