/*
 * Collects the pieces of one raider entry: a title, a classifi id and text, a list of raiderTopic
 * entries and a list of raiderText blocks that each pair text with an optional local File and a
 * raiderBackUrl string. Every type here implements Serializable, and String and File are
 * serializable too, so the whole object can be written as long as the lists supplied are
 * serializable implementations.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class PushRaiderSaveInfo implements Serializable {

    private String title;
    /**
     * classifiId is a primitive int, so an unset id reads 0 and cannot be told apart from a real
     * id of 0.
     */
    private int classifiId;
    private String classifiText;
    /**
     * Both lists may be null until set, are stored by reference, and each setter replaces the
     * whole list rather than merging entries.
     */
    private List<raiderTopic> mRaiderTopics;
    private List<raiderText> mRaiderTexts;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getClassifiId() {
        return classifiId;
    }

    public void setClassifiId(int classifiId) {
        this.classifiId = classifiId;
    }

    public String getClassifiText() {
        return classifiText;
    }

    public void setClassifiText(String classifiText) {
        this.classifiText = classifiText;
    }

    public List<raiderTopic> getRaiderTopics() {
        return mRaiderTopics;
    }

    public void setRaiderTopics(List<raiderTopic> raiderTopics) {
        mRaiderTopics = raiderTopics;
    }

    public List<raiderText> getRaiderTexts() {
        return mRaiderTexts;
    }

    public void setRaiderTexts(List<raiderText> raiderTexts) {
        mRaiderTexts = raiderTexts;
    }

    public static class raiderText implements Serializable {

        private int id;
        /**
         * raiderText starts as an empty string and raiderURL as null, so a fresh block reports
         * empty text rather than null and has no file attached.
         */
        private String raiderText = "";
        private File raiderURL = null;


        private String raiderBackUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRaiderText() {
            return raiderText;
        }

        public void setRaiderText(String raiderText) {
            this.raiderText = raiderText;
        }

        public File getRaiderURL() {
            return raiderURL;
        }

        public void setRaiderURL(File raiderURL) {
            this.raiderURL = raiderURL;
        }

        public String getRaiderBackUrl() {
            return raiderBackUrl;
        }

        public void setRaiderBackUrl(String raiderBackUrl) {
            this.raiderBackUrl = raiderBackUrl;
        }
    }

    public static class raiderTopic implements Serializable {

        /**
         * topicId is a primitive int and reads 0 until set; topicText stays null until set.
         */
        private int topicId;
        private String topicText;

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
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
