/*
 * Holds one country name, read-only and null unless filled reflectively.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class WarZoneCountryInfo implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
