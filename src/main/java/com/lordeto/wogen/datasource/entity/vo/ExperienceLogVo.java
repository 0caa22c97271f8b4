/*
 * One experience log line with a Long createTime, a title, an Integer inOutType code and a
 * BigDecimal amount. BigDecimal keeps decimal amounts exact, for example 0.1 plus 0.2 equals 0.3,
 * unlike double.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExperienceLogVo implements Serializable {

    private Long createTime;
    private BigDecimal experience;
    private Integer inOutType;
    private String title;

    public Long getCreateTime() {
        return createTime;
    }

    public BigDecimal getExperience() {
        return experience;
    }

    public Integer getInOutType() {
        return inOutType;
    }

    public String getTitle() {
        return title;
    }
}
