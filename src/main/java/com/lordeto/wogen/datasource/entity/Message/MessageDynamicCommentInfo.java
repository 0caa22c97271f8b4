/*
 * Models a page of rows, each holding ids, a create time, an associated item, a comment text and
 * the acting user's avatar and nickname. Fields are private with getters only, so values come from
 * outside population and stay read-only to callers. The static nested classes are Serializable so
 * the row tree can be Java-serialized. Its CommentBean has only content, unlike the same-named
 * class in MessageDynamicAtMeInfo, which also carries a nickname.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;
import java.util.List;

public class MessageDynamicCommentInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        /**
         * Holds content, image_url, nickname and a boxed Integer type that may be null.
         */
        private AssociateArrBean associate_arr;
        private Integer associate_id;
        private Integer associate_user_id;
        private CommentBean comment;
        private Long create_time;
        private Integer id;
        private Integer second_associate_id;
        private UserInfoBean user_info;

        public AssociateArrBean getAssociate_arr() {
            return associate_arr;
        }

        public Integer getAssociate_id() {
            return associate_id;
        }

        public Integer getAssociate_user_id() {
            return associate_user_id;
        }

        public CommentBean getComment() {
            return comment;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public Integer getId() {
            return id;
        }

        public Integer getSecond_associate_id() {
            return second_associate_id;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class AssociateArrBean implements Serializable {

            private String content;
            private String image_url;
            private String nickname;
            private Integer type;

            public String getContent() {
                return content;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getNickname() {
                return nickname;
            }

            public Integer getType() {
                return type;
            }
        }

        /**
         * Carries only the comment text; it is a different class from the AtMe CommentBean, so
         * values move between them only by copying field by field.
         */
        public static class CommentBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class UserInfoBean implements Serializable {

            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
