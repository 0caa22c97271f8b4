/*
 * Models a list of rows, each with an id, introduction, title, two picture strings, a join count,
 * a new flag and a list of avatar entries. Every field is private and has only a getter, so values
 * come only from outside population such as Gson, whose annotation is used here. The nested
 * classes are static and Serializable, so the whole tree can be Java-serialized as long as the
 * list implementations are serializable too.
 */
package com.lordeto.wogen.datasource.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotTopicListInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        private Integer id;
        private String introduction;
        private Integer joinCount;
        private List<JoinListBean> joinList;
        private String largePicture;
        /**
         * Gson maps the JSON key new onto isNew because new is a Java keyword and cannot be a
         * field name; without this annotation Gson would look for a key named isNew instead.
         */
        @SerializedName("new")
        private Boolean isNew;
        private String smallPicture;
        private String title;

        public Integer getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public Integer getJoinCount() {
            return joinCount;
        }

        public List<JoinListBean> getJoinList() {
            return joinList;
        }

        public String getLargePicture() {
            return largePicture;
        }

        /**
         * Returns the value read from the new key; it is null when the key was absent, so unboxing
         * it straight to boolean throws NullPointerException.
         */
        public Boolean getNew() {
            return isNew;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public String getTitle() {
            return title;
        }

        public static class JoinListBean implements Serializable {

            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
