/*
 * Mutable height and type pair. height is boxed and may be null; type is a primitive that starts
 * at 0.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class HotDynamicInfo implements Serializable {

    private Integer height;
    private int type;

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
