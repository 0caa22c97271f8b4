/*
 * Holds a list of feed rows, each a post with author fields, text, media URLs and frame size,
 * counts, flags, topics, an album, a linked item and an ad bean. Rows implement the adapter
 * library's MultiItemEntity, so a multi-type list can ask each row for its view type, while the
 * row also keeps separate type, videoType and dynamic_type fields. Most row fields have setters so
 * the client can edit a loaded row, but ad, albumList, associatedArr, dynamic_type and itemType
 * have only getters. The nested types are Serializable too, which Java serialization requires for
 * every object a row reaches.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SelecteDynamicInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable, MultiItemEntity {

        /**
         * Boolean like collection and praise, so each may be null, and testing one directly as a
         * condition unboxes it and throws NullPointerException.
         */
        private Boolean attention;
        private String avatar;
        private Boolean collection;
        /**
         * Counts are Integer and may be null, and the setters store any value as given, so an
         * update such as adding one must handle null first; a count and its flag, like like_num
         * and praise, change only when each is set separately.
         */
        private Integer collection_num;
        private Integer comments_num;
        private String content;
        private String cover_url;
        /**
         * Frame size is Integer, so either side may be null or zero; for example, frame_width 1080
         * and frame_height 1920 give an aspect ratio of 1080 / 1920 = 0.5625, but dividing by a
         * zero or null height needs a check first.
         */
        private Integer frame_height;
        private String frame_url;
        private Integer frame_width;
        private Integer id;
        private Integer like_num;
        private String nickname;
        private Boolean praise;
        private String shareImageUrl;
        private Integer share_num;
        /**
         * Uses the TopicList nested below, which has more fields than SearchResultDynamicInfo's
         * TopicList, so lists of the two types are not interchangeable.
         */
        private List<TopicList> topicList;
        private Integer type;
        private Integer user_id;
        /**
         * videoType, type and dynamic_type are three separate Integer fields, each possibly null,
         * and none of them is derived from another here.
         */
        private Integer videoType;
        private String video_url;
        /**
         * Has a getter only and may be null, so check it before reading its fields.
         */
        private AdBean ad;
        private List<AlbumList> albumList;
        private AssociatedArr associatedArr;
        private Integer dynamic_type;
        /**
         * A primitive int with no setter, so a row reports view type 0 unless filled by reflection
         * or deserialization; setType changes type, not this field.
         */
        private int itemType;

        public Boolean getAttention() {
            return attention;
        }

        public void setAttention(Boolean attention) {
            this.attention = attention;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Boolean getCollection() {
            return collection;
        }

        public void setCollection(Boolean collection) {
            this.collection = collection;
        }

        public Integer getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(Integer collection_num) {
            this.collection_num = collection_num;
        }

        public Integer getComments_num() {
            return comments_num;
        }

        public void setComments_num(Integer comments_num) {
            this.comments_num = comments_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public Integer getFrame_height() {
            return frame_height;
        }

        public void setFrame_height(Integer frame_height) {
            this.frame_height = frame_height;
        }

        public String getFrame_url() {
            return frame_url;
        }

        public void setFrame_url(String frame_url) {
            this.frame_url = frame_url;
        }

        public Integer getFrame_width() {
            return frame_width;
        }

        public void setFrame_width(Integer frame_width) {
            this.frame_width = frame_width;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getLike_num() {
            return like_num;
        }

        public void setLike_num(Integer like_num) {
            this.like_num = like_num;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Boolean getPraise() {
            return praise;
        }

        public void setPraise(Boolean praise) {
            this.praise = praise;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public Integer getShare_num() {
            return share_num;
        }

        public void setShare_num(Integer share_num) {
            this.share_num = share_num;
        }

        public List<TopicList> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<TopicList> topicList) {
            this.topicList = topicList;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }

        public Integer getVideoType() {
            return videoType;
        }

        public void setVideoType(Integer videoType) {
            this.videoType = videoType;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public AdBean getAd() {
            return ad;
        }

        public List<AlbumList> getAlbumList() {
            return albumList;
        }

        public AssociatedArr getAssociatedArr() {
            return associatedArr;
        }

        public Integer getDynamic_type() {
            return dynamic_type;
        }

        /**
         * Returns itemType, the value the adapter library reads; the separate type field plays no
         * part here.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Each image entry carries its own width and height as Integers, each possibly null, with
         * getters only.
         */
        public static class AlbumList implements Serializable {

            private Integer height;
            private String imageUrl;
            private Integer width;

            public Integer getHeight() {
                return height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public Integer getWidth() {
                return width;
            }
        }

        /**
         * Only id and title have getters; the other fields can be set here but are read back only
         * by reflection or serialization.
         */
        public static class TopicList implements Serializable {

            /**
             * Both times are Long, so an unset time stays null, not zero.
             */
            private Long create_time;
            private Long delete_time;
            /**
             * hot and quantity are Strings rather than numbers, so any numeric use requires
             * parsing them first.
             */
            private String hot;
            private Integer id;
            private String introduction;
            private Integer is_enable;
            private String large_picture;
            private String quantity;
            private String small_picture;
            private String title;
            private Integer user_id;

            public void setCreate_time(Long create_time) {
                this.create_time = create_time;
            }

            public void setDelete_time(Long delete_time) {
                this.delete_time = delete_time;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setIs_enable(Integer is_enable) {
                this.is_enable = is_enable;
            }

            public void setLarge_picture(String large_picture) {
                this.large_picture = large_picture;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSmall_picture(String small_picture) {
                this.small_picture = small_picture;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_id(Integer user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * Every field has a getter only, so an ad is read exactly as loaded; type and
         * associated_id are Integers and may be null.
         */
        public static class AdBean implements Serializable {

            private Integer associated_id;
            private String avatar;
            private String image_url;
            private String link_url;
            private String nickname;
            private String title;
            private Integer type;

            public Integer getAssociated_id() {
                return associated_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTitle() {
                return title;
            }

            public Integer getType() {
                return type;
            }
        }

        /**
         * Holds one linked image with its width and height, the same shape as AlbumList but a
         * separate type.
         */
        public static class AssociatedArr implements Serializable {

            private Integer height;
            private String imageUrl;
            private Integer width;

            public Integer getHeight() {
                return height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public Integer getWidth() {
                return width;
            }
        }
    }
}
