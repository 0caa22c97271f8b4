/*
 * Groups five category summaries, each a MessageBean with a create time, a description and an
 * unread count. SystemMessageIndexInfo uses MessageBean as its field type too, so changing this
 * nested class changes both models.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;

public class MessageIndexInfo implements Serializable {

    private MessageBean activity;
    private MessageBean article;
    private MessageBean dynamic;
    private MessageBean monthly;
    private MessageBean system;

    public MessageBean getActivity() {
        return activity;
    }

    public MessageBean getArticle() {
        return article;
    }

    public MessageBean getDynamic() {
        return dynamic;
    }

    public MessageBean getMonthly() {
        return monthly;
    }

    public MessageBean getSystem() {
        return system;
    }

    public static class MessageBean implements Serializable {

        private Long create_time;
        private String description;
        /**
         * Boxed, so a missing count reads as null rather than 0, and unboxing it without a check
         * throws NullPointerException.
         */
        private Integer no_read_count;

        public Long getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public Integer getNo_read_count() {
            return no_read_count;
        }
    }
}
