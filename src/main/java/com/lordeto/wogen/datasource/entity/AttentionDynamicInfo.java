/*
 * Serializable page of Rows, each one feed item with author data, counters, media fields, and
 * nested album, topic and associated-item objects. Rows implements MultiItemEntity from the
 * com.chad.library adapter library, whose multi-type adapter reads getItemType to pick a row
 * layout. itemType has no setter, so it comes in with the other fields. The collection and praise
 * flags and the like and collection counts are the only Rows fields with setters, so only they can
 * be changed on a held row.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AttentionDynamicInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    /**
     * All counters and flags here are boxed, so each may be null, and unboxing a null one into a
     * primitive throws NullPointerException.
     */
    public static class Rows implements Serializable, MultiItemEntity {

        /**
         * A Boolean, not a boolean, so a condition like if (getCollection()) throws when the value
         * is null.
         */
        private Boolean collection;
        private Integer collection_num;
        private Integer like_num;
        private Boolean praise;
        private String address;
        /**
         * null when absent, so a caller must check it before iterating or reading its size.
         */
        private List<AlbumList> albumList;
        /**
         * A single nested object with its own content, title, sized image, nickname and
         * createTime, kept apart from this row's own fields.
         */
        private AssociatedArr associatedArr;
        private Integer associated_id;
        private Boolean attention;
        private String avatar;
        private Integer comments_num;
        private String content;
        private String cover_url;
        /**
         * A boxed Long, so it needs a null check before it is turned into a date or compared as a
         * long.
         */
        private Long create_time;
        private Integer dynamic_type;
        /**
         * Goes with frame_width and frame_url. Both sizes are boxed, so a ratio needs null checks.
         * An int division by a zero width throws ArithmeticException.
         */
        private Integer frame_height;
        private String frame_url;
        private Integer frame_width;
        private Integer id;
        /**
         * A primitive int, so a row that arrives without a type reports 0 to the adapter.
         */
        private int itemType;
        private String nickname;
        private String shareImageUrl;
        private Integer share_num;
        private Integer show_location;
        private List<TopicList> topicList;
        private Integer type;
        private Integer user_id;
        private String video_url;

        public Boolean getCollection() {
            return collection;
        }

        /**
         * This setter, together with setCollection_num, setLike_num and setPraise, updates the
         * held row in place, for example after a toggle.
         */
        public void setCollection(Boolean collection) {
            this.collection = collection;
        }

        public Integer getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(Integer collection_num) {
            this.collection_num = collection_num;
        }

        public Integer getLike_num() {
            return like_num;
        }

        public void setLike_num(Integer like_num) {
            this.like_num = like_num;
        }

        public Boolean getPraise() {
            return praise;
        }

        public void setPraise(Boolean praise) {
            this.praise = praise;
        }

        public String getAddress() {
            return address;
        }

        public List<AlbumList> getAlbumList() {
            return albumList;
        }

        public AssociatedArr getAssociatedArr() {
            return associatedArr;
        }

        public Integer getAssociated_id() {
            return associated_id;
        }

        public Boolean getAttention() {
            return attention;
        }

        public String getAvatar() {
            return avatar;
        }

        public Integer getComments_num() {
            return comments_num;
        }

        public String getContent() {
            return content;
        }

        public String getCover_url() {
            return cover_url;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public Integer getDynamic_type() {
            return dynamic_type;
        }

        public Integer getFrame_height() {
            return frame_height;
        }

        public String getFrame_url() {
            return frame_url;
        }

        public Integer getFrame_width() {
            return frame_width;
        }

        public Integer getId() {
            return id;
        }

        @Override
        public int getItemType() {
            // Returns the stored type unchanged; the adapter uses it to choose the row's view
            // type.
            return itemType;
        }

        public String getNickname() {
            return nickname;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public Integer getShare_num() {
            return share_num;
        }

        public Integer getShow_location() {
            return show_location;
        }

        public List<TopicList> getTopicList() {
            return topicList;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        /**
         * One album media entry. imageUrl has a getter and a setter, videoPath only a setter, and
         * width, height and id only getters.
         */
        public static class AlbumList implements Serializable {

            private String imageUrl;
            private String videoPath;
            private Integer height;
            private Integer id;
            private Integer width;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }

            public Integer getHeight() {
                return height;
            }

            public Integer getId() {
                return id;
            }

            public Integer getWidth() {
                return width;
            }
        }

        /**
         * One topic linked to the row. hot and quantity are strings, not numbers, so arithmetic on
         * them needs parsing first. is_enable is a boxed Integer, not a boolean.
         */
        public static class TopicList implements Serializable {

            private Long create_time;
            /**
             * Sits beside create_time; both are boxed Longs and null when absent.
             */
            private Long delete_time;
            private String hot;
            private Integer id;
            private String introduction;
            private Integer is_enable;
            private String large_picture;
            private String quantity;
            private String small_picture;
            private String title;
            private Integer user_id;

            public Long getCreate_time() {
                return create_time;
            }

            public Long getDelete_time() {
                return delete_time;
            }

            public String getHot() {
                return hot;
            }

            public Integer getId() {
                return id;
            }

            public String getIntroduction() {
                return introduction;
            }

            public Integer getIs_enable() {
                return is_enable;
            }

            public String getLarge_picture() {
                return large_picture;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSmall_picture() {
                return small_picture;
            }

            public String getTitle() {
                return title;
            }

            public Integer getUser_id() {
                return user_id;
            }
        }

        /**
         * Holds one nested item, not a list. Its createTime is camelCase while Rows uses
         * create_time, so the two keys are spelled differently.
         */
        public static class AssociatedArr implements Serializable {

            private String content;
            private Long createTime;
            private Integer height;
            private String imageUrl;
            private String nickname;
            private String title;
            private Integer width;

            public String getContent() {
                return content;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public Integer getHeight() {
                return height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTitle() {
                return title;
            }

            public Integer getWidth() {
                return width;
            }
        }
    }
}
