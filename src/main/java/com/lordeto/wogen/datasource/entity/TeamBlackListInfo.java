/*
 * Carries a single nullable total count. With no setter or constructor it is filled only
 * reflectively, so a plain new instance returns null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class TeamBlackListInfo implements Serializable {

    private Integer total;

    public Integer getTotal() {
        return total;
    }
}
