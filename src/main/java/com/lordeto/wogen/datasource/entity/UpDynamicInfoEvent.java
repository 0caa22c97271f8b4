/*
 * Carries one nullable Integer id. setId stores it as given and getId returns it, with null
 * meaning no id was set.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class UpDynamicInfoEvent implements Serializable {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
