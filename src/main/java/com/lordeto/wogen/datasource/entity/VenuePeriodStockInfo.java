/*
 * Describes ticket stock for a venue's time periods as a list of today entries, one per period,
 * plus a single Long time for the whole set. Each today entry carries its own start and end as
 * strings and a price as a string. It also holds total and remaining counts, special-date
 * settings, a week string, a stock ID with its remaining stock, and a current_time.
 * VenueShopCarInfo points at one of these entries, and VenueRVInfo holds a list of these objects.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @function:  时间场次 票库存信息实体
 */
public class VenuePeriodStockInfo implements Serializable {

    private List<today> list;
    private Long time;

    public List<today> getList() {
        return list;
    }

    public void setList(List<today> list) {
        this.list = list;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Declared as a public static class, so it can be built and serialized without an outer
     * instance; elsewhere it is referenced as VenuePeriodStockInfo.today.
     */
    public static class today implements Serializable{

        private Integer id;
        /**
         * Start and end times are plain strings, so ordering or comparing periods needs parsing
         * outside this class.
         */
        private String start_time;
        private String end_time;
        /**
         * Price is a String, so parsing and any arithmetic are left to the caller.
         */
        private String price;
        private Integer total_num;
        /**
         * remaining_num and remaining_stock are separate fields with no link in this class, and
         * nothing keeps either of them at or below total_num.
         */
        private Integer remaining_num;
        /**
         * is_show and is_open_special are Integers and not booleans, so a missing value reads back
         * as null.
         */
        private Integer is_show;
        private Integer venue_id;
        private Integer start_special_date;
        private Integer end_special_date;
        private Integer is_open_special;
        private String week;
        private Integer stock_id;
        private Integer remaining_stock;
        private Long current_time;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getTotal_num() {
            return total_num;
        }

        public void setTotal_num(Integer total_num) {
            this.total_num = total_num;
        }

        public Integer getRemaining_num() {
            return remaining_num;
        }

        public void setRemaining_num(Integer remaining_num) {
            this.remaining_num = remaining_num;
        }

        public Integer getIs_show() {
            return is_show;
        }

        public void setIs_show(Integer is_show) {
            this.is_show = is_show;
        }

        public Integer getVenue_id() {
            return venue_id;
        }

        public void setVenue_id(Integer venue_id) {
            this.venue_id = venue_id;
        }

        public Integer getStart_special_date() {
            return start_special_date;
        }

        public void setStart_special_date(Integer start_special_date) {
            this.start_special_date = start_special_date;
        }

        public Integer getEnd_special_date() {
            return end_special_date;
        }

        public void setEnd_special_date(Integer end_special_date) {
            this.end_special_date = end_special_date;
        }

        public Integer getIs_open_special() {
            return is_open_special;
        }

        public void setIs_open_special(Integer is_open_special) {
            this.is_open_special = is_open_special;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public Integer getStock_id() {
            return stock_id;
        }

        public void setStock_id(Integer stock_id) {
            this.stock_id = stock_id;
        }

        public Integer getRemaining_stock() {
            return remaining_stock;
        }

        public void setRemaining_stock(Integer remaining_stock) {
            this.remaining_stock = remaining_stock;
        }

        public Long getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(Long current_time) {
            this.current_time = current_time;
        }
    }
}
