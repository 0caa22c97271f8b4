/*
 * Selectable comment label for a venue. It has label text, an Integer id, a count and a checkFlag
 * that the UI can flip through its setter. checkFlag and labelNumber are primitives, so they
 * default to false and 0.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class VenueCommentLabelInfo implements Serializable {

    private boolean checkFlag;
    private Integer id;
    /**
     * A primitive behind Integer accessors. getLabelNumber boxes the value and never returns null,
     * while setLabelNumber unboxes, so passing null throws NullPointerException.
     */
    private int labelNumber;
    private String labelText;

    public boolean isCheckFlag() {
        return checkFlag;
    }

    /**
     * Stores the selection state on the label itself, so every holder of this instance sees the
     * change.
     */
    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLabelNumber() {
        return labelNumber;
    }

    public void setLabelNumber(Integer labelNumber) {
        this.labelNumber = labelNumber;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }
}
