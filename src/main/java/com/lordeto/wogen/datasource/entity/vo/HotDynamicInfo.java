package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class HotDynamicInfo implements Serializable {

    private Integer height;
    private Integer type;

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
