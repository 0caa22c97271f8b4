/*
 * Holds what comes back from an activity sign-up: two Boolean flags about online payment and sign
 * verification, one venueOrderItem, and a list of further venueOrderItem entries. Each
 * venueOrderItem records a venue period and stock, the related activity and task IDs, and a type.
 * It also has a start and end as Long values, people counts, three price strings, and a logo and
 * title.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @function:  报名后的返回值
 */
public class signUpActivityBackInfo implements Serializable {

    /**
     * Both flags are Boolean and not boolean, so a missing flag is null and unboxing it in an if
     * test throws a NullPointerException; comparing with Boolean.TRUE treats null as false.
     */
    private Boolean need_online_pay;
    private Boolean need_sign_verify;
    /**
     * The single item and the list use the same nested type and are set independently; nothing
     * here says whether the single item also appears in the list.
     */
    private venueOrderItem venue_order_item;
    private List<venueOrderItem> task_venue_order_item_list;

    public venueOrderItem getVenue_order_item() {
        return venue_order_item;
    }

    public void setVenue_order_item(venueOrderItem venue_order_item) {
        this.venue_order_item = venue_order_item;
    }

    public Boolean getNeed_online_pay() {
        return need_online_pay;
    }

    public void setNeed_online_pay(Boolean need_online_pay) {
        this.need_online_pay = need_online_pay;
    }

    public Boolean getNeed_sign_verify() {
        return need_sign_verify;
    }

    public void setNeed_sign_verify(Boolean need_sign_verify) {
        this.need_sign_verify = need_sign_verify;
    }

    public List<venueOrderItem> getTask_venue_order_item_list() {
        return task_venue_order_item_list;
    }

    public void setTask_venue_order_item_list(List<venueOrderItem> task_venue_order_item_list) {
        this.task_venue_order_item_list = task_venue_order_item_list;
    }

    /**
     * Declared static, so instances need no outer object. It must stay Serializable because the
     * outer class holds it in fields, and serializing the outer object writes those fields as
     * well.
     */
    public static class venueOrderItem implements Serializable{

        private Integer id;
        private Integer venue_period_id;
        private Integer venue_period_stock_id;
        private Integer venue_id;
        private Integer activity_id;
        private Integer activity_task_id;
        private Integer type;
        /**
         * Start and end are Long here, while VenuePeriodStockInfo.today keeps its start_time and
         * end_time as Strings, so values moved between the two need converting.
         */
        private Long start_time;
        private Long end_time;
        /**
         * people_num and current_people_num are independent Integers; nothing here checks one
         * against the other.
         */
        private Integer people_num;
        private Integer current_people_num;
        /**
         * The three price strings are stored as given. total_price is not computed from price or
         * people_num in this class, and any arithmetic on them needs parsing first.
         */
        private String price;
        private String pay_price;
        private String total_price;
        private Integer venue_order_id;
        private String logo;
        private String title;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getVenue_period_id() {
            return venue_period_id;
        }

        public void setVenue_period_id(Integer venue_period_id) {
            this.venue_period_id = venue_period_id;
        }

        public Integer getVenue_period_stock_id() {
            return venue_period_stock_id;
        }

        public void setVenue_period_stock_id(Integer venue_period_stock_id) {
            this.venue_period_stock_id = venue_period_stock_id;
        }

        public Integer getVenue_id() {
            return venue_id;
        }

        public void setVenue_id(Integer venue_id) {
            this.venue_id = venue_id;
        }

        public Integer getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(Integer activity_id) {
            this.activity_id = activity_id;
        }

        public Integer getActivity_task_id() {
            return activity_task_id;
        }

        public void setActivity_task_id(Integer activity_task_id) {
            this.activity_task_id = activity_task_id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Long getStart_time() {
            return start_time;
        }

        public void setStart_time(Long start_time) {
            this.start_time = start_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Long end_time) {
            this.end_time = end_time;
        }

        public Integer getPeople_num() {
            return people_num;
        }

        public void setPeople_num(Integer people_num) {
            this.people_num = people_num;
        }

        public Integer getCurrent_people_num() {
            return current_people_num;
        }

        public void setCurrent_people_num(Integer current_people_num) {
            this.current_people_num = current_people_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public Integer getVenue_order_id() {
            return venue_order_id;
        }

        public void setVenue_order_id(Integer venue_order_id) {
            this.venue_order_id = venue_order_id;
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
    }
}
