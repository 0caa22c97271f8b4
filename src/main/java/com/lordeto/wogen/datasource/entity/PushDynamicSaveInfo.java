/*
 * Holds a post being composed: its text, its selected topics and its attached pictures, each
 * picture kept as an id with a local File, a URL or both. Every field has a setter, so the client
 * builds and edits the object field by field. Being Serializable, it can be stored or passed
 * whole, and java.io.File is itself Serializable, so the pictures' file paths travel with it.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class PushDynamicSaveInfo implements Serializable {

    private List<dynamicTopic> dynamicTopics;
    private List<pictureTemp> pictureTemps;
    private String text;

    public List<dynamicTopic> getDynamicTopics() {
        return dynamicTopics;
    }

    public void setDynamicTopics(List<dynamicTopic> dynamicTopics) {
        this.dynamicTopics = dynamicTopics;
    }

    public List<pictureTemp> getPictureTemps() {
        return pictureTemps;
    }

    public void setPictureTemps(List<pictureTemp> pictureTemps) {
        this.pictureTemps = pictureTemps;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * This dynamicTopic is its own type, separate from the same-named nested class in
     * PushVideoDynamicSaveInfo, so objects of one cannot be put into a list typed for the other.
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

    public static class pictureTemp implements Serializable {

        private Integer id;
        private File picFile;
        private String picURL;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public File getPicFile() {
            return picFile;
        }

        public void setPicFile(File picFile) {
            this.picFile = picFile;
        }

        public String getPicURL() {
            return picURL;
        }

        public void setPicURL(String picURL) {
            this.picURL = picURL;
        }
    }
}
