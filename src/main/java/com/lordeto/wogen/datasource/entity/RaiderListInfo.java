/*
 * An id and a name with getters only; both are null on a new instance.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class RaiderListInfo implements Serializable {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
