/*
 * Holds four comment counts for a venue (all, praise, bad review and has-image) as boxed Integers
 * whose accessors keep the snake_case names. Nothing here ties the counts together: all_count is
 * not computed from the other three, and any of them may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class VenueCommentNumberInfo implements Serializable {

    private Integer all_count;
    private Integer praise_count;
    private Integer bad_review_count;
    private Integer has_image_count;

    public Integer getAll_count() {
        return all_count;
    }

    public void setAll_count(Integer all_count) {
        this.all_count = all_count;
    }

    public Integer getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(Integer praise_count) {
        this.praise_count = praise_count;
    }

    public Integer getBad_review_count() {
        return bad_review_count;
    }

    public void setBad_review_count(Integer bad_review_count) {
        this.bad_review_count = bad_review_count;
    }

    public Integer getHas_image_count() {
        return has_image_count;
    }

    public void setHas_image_count(Integer has_image_count) {
        this.has_image_count = has_image_count;
    }
}
