/*
 * Groups six category summaries, each reusing MessageIndexInfo.MessageBean with its create time,
 * description and unread count. Any category may be null if the source left it out, so check each
 * getter's result before reading its fields; a change to MessageBean changes this model too.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;

public class SystemMessageIndexInfo implements Serializable {

    private MessageIndexInfo.MessageBean activity_assistant;
    private MessageIndexInfo.MessageBean contribution;
    private MessageIndexInfo.MessageBean experience;
    private MessageIndexInfo.MessageBean order;
    private MessageIndexInfo.MessageBean system;
    private MessageIndexInfo.MessageBean team;

    public MessageIndexInfo.MessageBean getActivity_assistant() {
        return activity_assistant;
    }

    public MessageIndexInfo.MessageBean getContribution() {
        return contribution;
    }

    public MessageIndexInfo.MessageBean getExperience() {
        return experience;
    }

    public MessageIndexInfo.MessageBean getOrder() {
        return order;
    }

    public MessageIndexInfo.MessageBean getSystem() {
        return system;
    }

    public MessageIndexInfo.MessageBean getTeam() {
        return team;
    }
}
