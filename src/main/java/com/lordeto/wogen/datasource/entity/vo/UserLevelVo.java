/*
 * A serializable record of one user level: its number, name and image, its creation time, the
 * growth value it needs and the user's total, and the user's current level. Only appIsGetLevel and
 * create_time have setters; every other field is read-only here.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class UserLevelVo implements Serializable {

    /**
     * A Boolean wrapper, so it is null rather than false until setAppIsGetLevel runs, and unboxing
     * it to boolean would throw.
     */
    private Boolean appIsGetLevel;
    private Long create_time;
    private Integer current_level;
    private String image_url;
    private Integer level;
    private String level_name;
    /**
     * Both growth values are Doubles and may be null, so a comparison between them needs a null
     * check first.
     */
    private Double need_growth_value;
    private Double total_growth_value;

    public Boolean getAppIsGetLevel() {
        return appIsGetLevel;
    }

    public void setAppIsGetLevel(Boolean appIsGetLevel) {
        this.appIsGetLevel = appIsGetLevel;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public Integer getCurrent_level() {
        return current_level;
    }

    public String getImage_url() {
        return image_url;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public Double getNeed_growth_value() {
        return need_growth_value;
    }

    public Double getTotal_growth_value() {
        return total_growth_value;
    }
}
