/*
 * Full detail of one venue: identity, logo, title, address, booking notice, licence text, opening
 * time, a score, coordinates, a collection flag, a comment count with a preview list, main
 * pictures and configuration items. id, is_collection, logo and title have setters, so those can
 * change on an existing instance; the rest are read-only and come from reflective filling. All
 * fields are boxed or lists, so any may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class VenueDetailInfo implements Serializable {

    private Integer id;
    /**
     * Boxed Boolean, so unboxing null throws NullPointerException; Boolean.TRUE.equals treats null
     * as false.
     */
    private Boolean is_collection;
    private String logo;
    private String title;
    private String address;
    private String booking_notice;
    private String business_license;
    /**
     * Preview entries only; each CommentListBean carries just anonymous and avatar.
     */
    private List<CommentListBean> commentList;
    /**
     * Separate from commentList, so it can exceed the preview list's size.
     */
    private Integer comment_num;
    private Integer contact_number;
    /**
     * When latitude and longitude are passed to MapNavigationJumpVo, its constructor takes
     * longitude before latitude, and both are Double, so swapping them compiles silently.
     */
    private Double latitude;
    private Double longitude;
    private List<mainPictureList> main_picture_list;
    private String open_time;
    /**
     * Text, not a number. Double.parseDouble("4.5") gives 4.5, while null throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    private String score;
    /**
     * Each venueConfigList item has id, image_url and title, the same data as VenueConfigInfo but
     * as a separate type with a snake_case image field.
     */
    private List<venueConfigList> venue_config_list;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(Boolean is_collection) {
        this.is_collection = is_collection;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public String getBooking_notice() {
        return booking_notice;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public Integer getComment_num() {
        return comment_num;
    }

    public Integer getContact_number() {
        return contact_number;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public List<mainPictureList> getMain_picture_list() {
        return main_picture_list;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getScore() {
        return score;
    }

    public List<venueConfigList> getVenue_config_list() {
        return venue_config_list;
    }

    /**
     * One main picture, held only as its image URL.
     */
    public static class mainPictureList implements Serializable {

        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }

    public static class venueConfigList implements Serializable {

        private Integer id;
        private String image_url;
        private String title;

        public Integer getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Trimmed comment preview with only an anonymous marker and an avatar.
     */
    public static class CommentListBean implements Serializable {

        private Integer anonymous;
        private String avatar;

        public Integer getAnonymous() {
            return anonymous;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
