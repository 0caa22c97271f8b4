/*
 * A read-only serializable report type with an id, title and description; with no setters, the
 * getters return whatever the fields were filled with.
 */
package com.lordeto.wogen.datasource.entity.vo;

import java.io.Serializable;

public class VenueReportTypeVo implements Serializable {

    private String description;
    private Long id;
    private String title;

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
