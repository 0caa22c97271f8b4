/*
 * Holds a video post being composed: its text, its chosen topics, and the locations of the video,
 * its cover and its first frame, all kept as path strings. Every field has a setter, so the client
 * fills the object step by step; nothing here checks that a path is set or points to an existing
 * file.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class PushVideoDynamicSaveInfo implements Serializable {

    /**
     * Paths are plain Strings rather than File objects, unlike the picture entries in
     * PushDynamicSaveInfo.
     */
    private String coverPath;
    private List<dynamicTopic> dynamicTopics;
    private String firstFramePath;
    private String text;
    private String videoPath;

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public List<dynamicTopic> getDynamicTopics() {
        return dynamicTopics;
    }

    public void setDynamicTopics(List<dynamicTopic> dynamicTopics) {
        this.dynamicTopics = dynamicTopics;
    }

    public String getFirstFramePath() {
        return firstFramePath;
    }

    public void setFirstFramePath(String firstFramePath) {
        this.firstFramePath = firstFramePath;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * A separate type from PushDynamicSaveInfo.dynamicTopic despite having identical fields, so a
     * list of one cannot hold the other without copying.
     */
    public static class dynamicTopic implements Serializable {

        private Integer topicId;
        private String topicText;

        public Integer getTopicId() {
            return topicId;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
        }

        public String getTopicText() {
            return topicText;
        }

        public void setTopicText(String topicText) {
            this.topicText = topicText;
        }
    }
}
