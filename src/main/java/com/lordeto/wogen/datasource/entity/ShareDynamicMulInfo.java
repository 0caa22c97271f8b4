/*
 * Holds one entry of a mixed-type shared-post list. It has an optional nested AssociatedArr with
 * content, image URL, nickname and title, a nullable associated_id, and an itemType. Every field
 * has a getter and setter, so a caller builds an entry by setting the parts it needs and leaves
 * the rest null.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ShareDynamicMulInfo implements Serializable, MultiItemEntity {

    private AssociatedArr associatedArr;
    /**
     * Boxed Integer, so an unset id reads as null rather than 0; check before unboxing.
     */
    private Integer associated_id;
    /**
     * Primitive int, so it defaults to 0 until setItemType is called; every entry built without
     * that call reports view type 0.
     */
    private int itemType;

    public AssociatedArr getAssociatedArr() {
        return associatedArr;
    }

    public void setAssociatedArr(AssociatedArr associatedArr) {
        this.associatedArr = associatedArr;
    }

    public Integer getAssociated_id() {
        return associated_id;
    }

    public void setAssociated_id(Integer associated_id) {
        this.associated_id = associated_id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Static and Serializable, so it can be built on its own and does not stop the outer entry
     * from being serialized when associatedArr is set.
     */
    public static class AssociatedArr implements Serializable {

        private String content;
        private String imageUrl;
        private String nickname;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
