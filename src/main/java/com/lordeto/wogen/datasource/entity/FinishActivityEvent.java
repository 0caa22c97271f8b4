/*
 * Serializable holder of an activityName string with a getter and a setter; the name is null until
 * set.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class FinishActivityEvent implements Serializable {

    private String activityName;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}
