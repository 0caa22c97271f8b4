/*
 * Serializable holder for a pair of Integer ids. Both ids may be null, since neither the
 * constructors nor the setters check their values.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

/**
 * short_info: comment页面跳转需要的数据
 */

public class CommentJumpVo implements Serializable{

    /**
     * Set through the two-argument constructor or the setter; it stays null after the no-argument
     * constructor.
     */
    private Integer dynamicId;

    private Integer parentId;

    public CommentJumpVo() {
    }

    public CommentJumpVo(Integer dynamicId, Integer parentId) {
        this.dynamicId = dynamicId;
        this.parentId = parentId;
    }

    public Integer getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Integer dynamicId) {
        this.dynamicId = dynamicId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
