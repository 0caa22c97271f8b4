/*
 * Serializable list item that implements MultiItemEntity, so a multi-type adapter can read
 * getItemType. It carries text content and one nested topic with an id and a title.
 */
package com.lordeto.wogen.datasource.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AttentionTopic implements Serializable, MultiItemEntity {

    private String content;
    /**
     * A primitive int, so an item without a type reports 0.
     */
    private int itemType;
    private TopicListBean topicList;

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TopicListBean getTopicList() {
        return topicList;
    }

    public static class TopicListBean implements Serializable {

        private Integer id;
        private String title;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
