/*
 * Read-only team summary with avatar, camp, country, id and name; every value may be null because
 * there are no setters.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class WarZoneTeamCreatInfo implements Serializable {

    private String avatar;
    private String camp;
    private String country;
    private Integer id;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getCamp() {
        return camp;
    }

    public String getCountry() {
        return country;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
