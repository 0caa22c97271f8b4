/*
 * Holds one page of results as a list of rows of any element type, read through its only getter.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class PageModel<T> implements Serializable {

    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}
