/*
 * An id and a name with getters only, so both stay null until filled by reflection or
 * deserialization.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class PushRaiderClassifyInfo implements Serializable {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
