/*
 * Holds a list of post rows from a search, each with author fields, text, media URLs, counts,
 * flags, topics, an album and a linked item. Only the interaction fields attention, collection,
 * collection_num, fanStatus, like_num and praise have setters, so they are the only values the
 * client can change on a loaded row. AlbumList entries implement the adapter library's
 * MultiItemEntity and have a settable itemType, so a multi-type list can pick a view for each
 * entry. Nothing here links the counts to the flags, so setting praise leaves like_num unchanged.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SearchResultDynamicInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        /**
         * Boolean rather than boolean, so an absent value is null, and a direct test such as if
         * (getAttention()) then throws NullPointerException; the same holds for collection and
         * praise.
         */
        private Boolean attention;
        private Boolean collection;
        /**
         * Counts are Integer and may be null, and setCollection_num stores whatever it is given,
         * so a change such as adding one must handle null first; nothing here rejects a negative
         * value.
         */
        private Integer collection_num;
        private Integer fanStatus;
        private Integer like_num;
        private Boolean praise;
        private String address;
        /**
         * Each entry holds an image URL, a video path or both, plus an id and a view type; the
         * list may be null as well as empty.
         */
        private List<AlbumList> albumList;
        /**
         * A single object, not a list, with its own content, title, image URL, nickname and
         * creation time.
         */
        private AssociatedArr associatedArr;
        private Integer associated_id;
        private String avatar;
        private Integer comments_num;
        private String content;
        private String cover_url;
        /**
         * A Long, so a missing time reads as null rather than zero; AssociatedArr's createTime is
         * a Long as well.
         */
        private Long create_time;
        private Integer dynamic_type;
        private Integer id;
        private String nickname;
        private Integer show_location;
        private List<TopicList> topicList;
        private Integer type;
        private Integer user_id;
        private String video_url;

        public Boolean getAttention() {
            return attention;
        }

        public void setAttention(Boolean attention) {
            this.attention = attention;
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

        public Integer getFanStatus() {
            return fanStatus;
        }

        public void setFanStatus(Integer fanStatus) {
            this.fanStatus = fanStatus;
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

        public Integer getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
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
         * itemType is a primitive int and defaults to 0, so an entry whose setItemType was never
         * called reports type 0 to the adapter.
         */
        public static class AlbumList implements Serializable, MultiItemEntity {

            private String imageUrl;
            private int itemType;
            private String videoPath;
            private Integer id;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * Short of reflection, the only way to give an entry a nonzero view type, so call it
             * before the entry is shown.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }

            public Integer getId() {
                return id;
            }
        }

        /**
         * A topic id and title with getters only; this is a different type from
         * SelecteDynamicInfo.Rows.TopicList, which has more fields and also has setters.
         */
        public static class TopicList implements Serializable {

            private Integer id;
            private String title;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Its fields have getters only, so a linked item is read exactly as it was loaded; note
         * that it names its time createTime, while the row uses create_time.
         */
        public static class AssociatedArr implements Serializable {

            private String content;
            private Long createTime;
            private String imageUrl;
            private String nickname;
            private String title;

            public String getContent() {
                return content;
            }

            public Long getCreateTime() {
                return createTime;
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
        }
    }
}
