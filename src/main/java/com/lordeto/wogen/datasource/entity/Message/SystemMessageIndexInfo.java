package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;

public class SystemMessageIndexInfo implements Serializable {

    private MessageBean activity_assistant;
    private MessageBean contribution;
    private MessageBean experience;
    private MessageBean order;
    private MessageBean system;
    private MessageBean team;

    public MessageBean getActivity_assistant() {
        return activity_assistant;
    }

    public MessageBean getContribution() {
        return contribution;
    }

    public MessageBean getExperience() {
        return experience;
    }

    public MessageBean getOrder() {
        return order;
    }

    public MessageBean getSystem() {
        return system;
    }

    public MessageBean getTeam() {
        return team;
    }

    public static class MessageBean implements Serializable {

        private Long create_time;
        private String description;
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
