/*
 * List of venues for display. Each row has title, logo, address, background and main pictures, a
 * distance, a score, total sales text and configuration titles. It also has a showFlag the UI can
 * flip. Only showFlag has a setter; all other values are read-only and may be null.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

public class VenueListInfo implements Serializable {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows implements Serializable {

        /**
         * Primitive, so every row starts with false until setShowFlag is called. It is the only
         * row state that can be changed in place.
         */
        private boolean showFlag;
        private String address;
        private String background_url;
        /**
         * distance, score and total_sales are all Strings, so they must be parsed before any
         * numeric sort or comparison; null or non-numeric text fails that parse.
         */
        private String distance;
        private Integer id;
        private String logo;
        private String main_picture;
        private String score;
        private String title;
        private String total_sales;
        /**
         * Holds titles only; may be null when a venue has no configuration entries.
         */
        private List<VenueConfigListBean> venue_config_list;

        public boolean isShowFlag() {
            return showFlag;
        }

        public void setShowFlag(boolean showFlag) {
            this.showFlag = showFlag;
        }

        public String getAddress() {
            return address;
        }

        public String getBackground_url() {
            return background_url;
        }

        public String getDistance() {
            return distance;
        }

        public Integer getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getMain_picture() {
            return main_picture;
        }

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_sales() {
            return total_sales;
        }

        public List<VenueConfigListBean> getVenue_config_list() {
            return venue_config_list;
        }

        /**
         * One configuration label, reduced to its title.
         */
        public static class VenueConfigListBean implements Serializable {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
