/*
 * Holds four boxed Integer fields behind getters; any of them may be null, so check before
 * unboxing to int.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;

public class BroadcastReceiverInfo implements Serializable {

    private Integer associate_id;
    private Integer group;
    private Integer is_system;
    private Integer type;

    public Integer getAssociate_id() {
        return associate_id;
    }

    public Integer getGroup() {
        return group;
    }

    public Integer getIs_system() {
        return is_system;
    }

    public Integer getType() {
        return type;
    }
}
