/*
 * Read-only reply holding an isAttention value and a userId, both boxed Integers and null when
 * absent.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class AttentionListOperateBackInfo implements Serializable {

    private Integer isAttention;
    private Integer userId;

    public Integer getIsAttention() {
        return isAttention;
    }

    public Integer getUserId() {
        return userId;
    }
}
