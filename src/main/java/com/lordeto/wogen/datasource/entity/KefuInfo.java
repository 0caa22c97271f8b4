/*
 * Carries one phone string, readable only through its getter.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class KefuInfo implements Serializable {

    private String phone;

    public String getPhone() {
        return phone;
    }
}
