/*
 * Selectable date entry. It has a primitive checked flag, a Long time whose unit is not fixed
 * here, and a settable Integer id.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class VenueModelDateInfo implements Serializable {

    /**
     * Primitive, so each new entry starts unchecked; setChecked stores the selection on the
     * instance.
     */
    private boolean checked;
    private Integer id;
    private Long time;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
